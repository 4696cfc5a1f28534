package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	private static boolean drained(final ImageLoader loader) throws InterruptedException {
		for (int i = 0; i < 2000; i++) {
			synchronized (loader.pendingRequests) {
				if (loader.pendingRequests.isEmpty()) {
					return true;
				}
			}
			Thread.sleep(0, 1000);
		}
		return false;
	}

	@Test
	public void aRequestAddedWhileTheWorkerStopsIsStillTaken() throws Exception {
		final ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication());
		// A missing asset is dropped at once, so the worker stops after nearly every request and
		// the next one lands as it ends.
		for (int i = 0; i < 3000; i++) {
			loader.loadBitmap("none" + i + ".jpg", null);
			assertTrue("request " + i + " was stranded", drained(loader));
		}
	}
}

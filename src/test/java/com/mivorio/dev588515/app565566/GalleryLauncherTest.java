/*
 * Checks the launcher's list against the seven expected screens: how many rows there are, the
 * title of one row, and that tapping each row starts the matching activity with
 * FLAG_ACTIVITY_CLEAR_TOP, which then starts up when opened.
 */
package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryLauncherTest {

	/**
	 * Simple class names in list order: tapping row i must start SCREENS[i] in the app's package.
	 */
	private static final String[] SCREENS = {"Gallery79922", "Gallery79923", "Gallery82966", "Gallery82968",
			"Gallery82969", "Gallery91670", "Gallery91671"};

	@Test
	public void listsTheSevenGalleriesAndATapOpensEach() throws Exception {
		final ListView list = AppDriver.startLauncher().getListView();
		assertEquals(SCREENS.length, list.getAdapter().getCount());
		assertEquals("Gallery 82966", list.getAdapter().getItem(2));

		for (int i = 0; i < SCREENS.length; i++) {
			final Intent intent = AppDriver.tapGallery(i);
			assertEquals(Gallery79923.class.getPackage().getName() + "." + SCREENS[i], intent.getComponent().getClassName());
			assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			// Opening each started intent shows that the named screen builds and becomes visible
			// without throwing.
			AppDriver.open(intent);
		}
	}
}

/*
 * Exercises interstitial loading through the static LifecycleHelper.interstitialHelper slot, and
 * the fallback rotation in InterstitialManager. The slot is cleared before each test, so opening a
 * gallery is what fills it. The fallback index is a private static field, so it is read by
 * reflection.
 */
package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

	@Before
	public void startWithNoInterstitial() {
		LifecycleHelper.interstitialHelper = null;
	}

	@Test
	public void anInterstitialIsLoadedOnCreateAndShownOnBack() throws Exception {
		// Opening the gallery at position 1 creates the helper. Idling the looper lets its ad
		// finish loading.
		final Gallery79923 gallery = AppDriver.openGallery(1);
		shadowOf(Looper.getMainLooper()).idle();
		final InterstitialHelper helper = LifecycleHelper.interstitialHelper;
		final InterstitialAd shown = helper.interstitialAd;
		assertTrue(shown.isLoaded());

		// Back shows the loaded ad and finishes the screen. Afterwards the current context is
		// cleared and the helper holds a new ad, which loads once the looper idles.
		gallery.onBackPressed();
		assertTrue(gallery.isFinishing());
		// The stand-in's ad opened and closed; the next one is on its way.
		assertFalse(shown.isLoaded());
		assertNull(InterstitialHelperBase.currentContext);
		assertNotSame(shown, helper.interstitialAd);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(helper.interstitialAd.isLoaded());
	}

	@Test
	public void aFailedLoadGoesOnToTheNextAd() {
		final InterstitialHelper helper = new InterstitialHelper(RuntimeEnvironment.getApplication());
		helper.loadNextAd();
		final InterstitialAd failed = helper.interstitialAd;
		// A second request while an ad is held leaves that same ad in place.
		helper.loadNextAd();
		assertSame("one interstitial at a time", failed, helper.interstitialAd);

		// A failure reported through the listener makes the helper replace the failed ad with a
		// new one.
		new InterstitialAdListener(helper).onAdFailedToLoad(3);
		assertNotNull(helper.interstitialAd);
		assertNotSame(failed, helper.interstitialAd);
	}

	private static int fallbackIndex() throws Exception {
		final Field index = InterstitialManager.class.getDeclaredField("currentFallbackIndex");
		index.setAccessible(true);
		// getInt(null) reads the field as a static one.
		return index.getInt(null);
	}

	@Test
	public void theFallbackIndexMovesOnEachRequestWithAViewAndResets() throws Exception {
		final GalleryLauncher activity = AppDriver.startLauncher();
		final FrameLayout parent = new FrameLayout(activity);
		final View banner = new View(activity);
		parent.addView(banner);
		final InterstitialManager manager = new InterstitialManager();

		manager.resetFallbackIndex();
		// A null view leaves the index where it is. Each call with a view advances it by one, so
		// two calls reach 2.
		manager.getNextFallbackNetwork(activity, null);
		assertEquals(0, fallbackIndex());
		manager.getNextFallbackNetwork(activity, banner);
		manager.getNextFallbackNetwork(activity, banner);
		assertEquals(2, fallbackIndex());
		// No network is enabled, so the view stays where it is.
		assertSame(banner, parent.getChildAt(0));
		// The reset puts the rotation back at the first network.
		manager.resetFallbackIndex();
		assertEquals(0, fallbackIndex());
	}
}

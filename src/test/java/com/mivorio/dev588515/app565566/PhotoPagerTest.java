/*
 * Covers the photo pager screens at launcher positions 2 to 6: paging, titles and captions, the
 * overlay toggle shared across pages, the long-press menu for wallpaper and share, and the up
 * button. The helpers read a live page's view by its position. showPage idles the main looper
 * after setCurrentItem so that the new page is built before anything reads it.
 */
package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerTest {

	private static View page(final PhotoPagerActivity screen, final int position) {
		return screen.getLivePage(position).getView();
	}

	private static String text(final View page, final int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static ImageViewTouch photo(final PhotoPagerActivity screen) {
		return (ImageViewTouch) page(screen, screen.pager.getCurrentItem()).findViewById(R.id.photo);
	}

	private static void showPage(final PhotoPagerActivity screen, final int position) {
		screen.pager.setCurrentItem(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachPagerPagesThroughItsPhotosWithTitleAndCaption() throws Exception {
		// Launcher positions 2 to 6 map in order to these gallery numbers, which each caption
		// repeats.
		final String[] galleries = {"82966", "82968", "82969", "91670", "91671"};
		for (int i = 0; i < galleries.length; i++) {
			final PhotoPagerActivity screen = AppDriver.openGallery(2 + i);
			// Each pager holds three photos and starts at the first.
			assertEquals(3, screen.pager.getAdapter().getCount());
			assertEquals(0, screen.pager.getCurrentItem());
			assertEquals("Photo 1", text(page(screen, 0), R.id.photo_title));
			AppDriver.waitForImage(photo(screen));

			// Jumping to page 2 builds that page, and its image load is awaited as well.
			showPage(screen, 2);
			assertEquals("Photo 3", text(page(screen, 2), R.id.photo_title));
			assertEquals("Gallery " + galleries[i] + ", photo 3: a stripe", text(page(screen, 2), R.id.photo_caption));
			AppDriver.waitForImage(photo(screen));
		}
	}

	@Test
	public void tapTogglesTheOverlayOnLivePagesAndNewPagesFollow() throws Exception {
		final Gallery82966 screen = AppDriver.openGallery(2);
		// A click on the photo flips overlayVisible and applies it to every live page, including
		// page 1, which is off screen.
		photo(screen).performClick();
		assertFalse(screen.overlayVisible);
		assertEquals(View.GONE, page(screen, 0).findViewById(R.id.overlay).getVisibility());
		assertEquals(View.GONE, page(screen, 1).findViewById(R.id.overlay).getVisibility());

		showPage(screen, 2);
		// Page 2 is built after the toggle yet comes up hidden, so new pages follow the shared
		// flag.
		assertEquals(View.GONE, page(screen, 2).findViewById(R.id.overlay).getVisibility());
		photo(screen).performClick();
		assertTrue(screen.overlayVisible);
		assertEquals(View.VISIBLE, page(screen, 2).findViewById(R.id.overlay).getVisibility());
		// Showing the overlay again reaches the neighbouring page 1 too.
		assertEquals(View.VISIBLE, page(screen, 1).findViewById(R.id.overlay).getVisibility());
	}

	@Test
	public void longPressSetsThePhotoAsWallpaperOrSharesIt() throws Exception {
		final Gallery82968 screen = AppDriver.openGallery(3);
		// Page 1 holds photo2.jpg, the file that the share URI below names.
		showPage(screen, 1);
		assertTrue(photo(screen).performLongClick());
		shadowOf(Looper.getMainLooper()).idle();
		AppDriver.choose("Set as wallpaper");
		assertNotNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		// wallpaperPending stays set until ACTION_WALLPAPER_CHANGED is broadcast. The success
		// toast comes then, not when the bitmap is set.
		assertTrue(screen.wallpaperPending);
		screen.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.wallpaperPending);

		photo(screen).performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		AppDriver.choose("Share");
		// The started activity is a chooser, and it carries the ACTION_SEND intent in
		// EXTRA_INTENT.
		final Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		// The stream URI is the provider's authority followed by the asset path, which
		// openAssetFile resolves by dropping the leading slash.
		assertEquals("content://com.mivorio.dev588515.app565566.provider.FileAssetProvider/"
				+ "Gallery82968/gallery_565566_588515_82968/photo2.jpg", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
	}

	@Test
	public void aPhotoThatCannotBeReadIsNotSetAsWallpaper() throws Exception {
		final Gallery91670 screen = AppDriver.openGallery(5);
		photo(screen).performLongClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The path is swapped after the menu opens and before the choice is made, so the wallpaper
		// step tries to read an asset that does not exist.
		screen.selectedAssetPath = "Gallery91670/gallery_565566_588515_91670/none.jpg";
		AppDriver.choose("Set as wallpaper");
		assertEquals("Failed to set wallpaper", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.wallpaperPending);
	}

	@Test
	public void upInTheActionBarLeavesTheScreen() throws Exception {
		final Gallery91671 screen = AppDriver.openGallery(6);
		// android.R.id.home is the id that the action bar's up button delivers.
		screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
		assertTrue(screen.isFinishing());
	}
}

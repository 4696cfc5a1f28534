/*
 * Covers the thumbnail grid galleries at launcher positions 0 and 1: grid sizing, opening the
 * content pager, and the long-press menu's wallpaper and share paths. Set as wallpaper copies the
 * asset into a folder under the public Pictures directory, registers the copy with MediaStore and
 * offers an ACTION_ATTACH_DATA chooser. For that path each test first installs LegacyMediaStore
 * under the MediaStore authority. Share sends a FileAssetProvider URI, and one test installs that
 * provider to read the bytes back through a ContentResolver.
 */
package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivorio.dev588515.app565566.provider.FileAssetProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailGalleryTest {

	/**
	 * The provider's authority is its class name, and the share URI must start with it.
	 */
	private static final String PROVIDER = "com.mivorio.dev588515.app565566.provider.FileAssetProvider";
	/**
	 * The asset folder of Gallery79923's photos: grid cell n shows photo(n+1).jpg.
	 */
	private static final String PHOTOS_79923 = "Gallery79923/gallery_565566_588515_79923/";

	private static GridView grid(final Gallery79923 gallery) {
		return (GridView) gallery.findViewById(R.id.gridview);
	}

	@Before
	public void useLegacyMediaStore() {
		// Swaps in a MediaStore that accepts a file registered by its path and returns a content
		// URI for it.
		Robolectric.setupContentProvider(LegacyMediaStore.class, MediaStore.AUTHORITY);
	}

	private static void longPress(final Gallery79923 gallery, final int position) {
		final GridView grid = grid(gallery);
		// showContextMenuForChild is what a long press on a cell triggers. Idling the looper lets
		// the menu dialog appear.
		assertTrue(grid.showContextMenuForChild(grid.getChildAt(position)));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void gridShowsTheGallerysThumbnailsSizedFromTheDisplay() throws Exception {
		final Gallery79922 gallery = AppDriver.openGallery(0);
		final GridView grid = grid(gallery);
		assertEquals(3, grid.getAdapter().getCount());
		// 320 pixels wide: cells of min(320, 470) / 3 = 106 make 3.02 columns, rounded up to 4.
		assertEquals(4, grid.getNumColumns());
		// Each cell is the column width less 4 pixels: 320 / 4 - 4 = 76.
		assertEquals(320 / 4 - 4, gallery.galleryItemSize);

		final ImageView thumbnail = (ImageView) grid.getChildAt(2).findViewById(R.id.thumbnail);
		assertEquals(gallery.galleryItemSize, thumbnail.getLayoutParams().width);
		AppDriver.waitForImage(thumbnail);
		assertNull(thumbnail.getTag());
	}

	@Test
	public void tapOpensTheContentPagerAtThatPhoto() throws Exception {
		final Gallery79922 gallery = AppDriver.openGallery(0);
		final GridView grid = grid(gallery);
		// Tapping cell 2 starts the _Content pager with index_position 2.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		final Intent intent = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Gallery79922_Content.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("index_position", -1));

		final Gallery79922_Content content = AppDriver.open(intent);
		// The pager opens at that index, so the third photo's page is live.
		assertEquals(2, content.pager.getCurrentItem());
		final TextView title = (TextView) content.getLivePage(2).getView().findViewById(R.id.photo_title);
		assertEquals("Photo 3", title.getText().toString());
	}

	@Test
	public void setAsWallpaperCopiesThePhotoAndOffersTheChooser() throws Exception {
		final Gallery79923 gallery = AppDriver.openGallery(1);
		longPress(gallery, 1);
		AppDriver.choose("Set as wallpaper");

		// The copy goes into this folder under Pictures, and the first copy's name is
		// wallpaper.jpg.
		final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Kata Sedih");
		assertArrayEquals(AppDriver.asset(PHOTOS_79923 + "photo2.jpg"),
				AppDriver.readAll(new FileInputStream(new File(folder, "wallpaper.jpg"))));
		final Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
		assertEquals("image/*", attach.getType());
		// The attached data is the MediaStore URI that LegacyMediaStore's insert returned.
		assertTrue(attach.getData().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

		// The earlier copy is kept; the next one gets a new name.
		longPress(gallery, 0);
		AppDriver.choose("Set as wallpaper");
		// wallpaper.jpg already exists, so the second copy is named wallpaper1.jpg.
		assertArrayEquals(AppDriver.asset(PHOTOS_79923 + "photo1.jpg"),
				AppDriver.readAll(new FileInputStream(new File(folder, "wallpaper1.jpg"))));
	}

	@Test
	public void whenThePhotoCannotBeCopiedTheFailureIsShownAndNothingIsOffered() throws Exception {
		// A file where the folder belongs leaves storage unwritable.
		final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// mkdirs returns false when the folder already exists, hence the isDirectory check.
		assertTrue(pictures.mkdirs() || pictures.isDirectory());
		// A plain file under the folder's name makes the copy fail.
		assertTrue(new File(pictures, "Kata Sedih").createNewFile());
		final Gallery79923 gallery = AppDriver.openGallery(1);
		longPress(gallery, 1);
		AppDriver.choose("Set as wallpaper");

		assertEquals("Failed to set wallpaper", ShadowToast.getTextOfLatestToast());
		// After a failed copy no chooser is started.
		assertNull(shadowOf(gallery).getNextStartedActivity());
	}

	@Test
	public void withNoAppForTheChooserTheWallpaperIsSetAndOnlyThatChangeIsToasted() throws Exception {
		final Gallery79923 gallery = AppDriver.openGallery(1);
		// checkActivities(true) makes starting an activity that nothing handles fail. The chooser
		// therefore cannot open, and the wallpaper is set directly instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		longPress(gallery, 0);
		AppDriver.choose("Set as wallpaper");

		assertNotNull(shadowOf(WallpaperManager.getInstance(gallery)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertTrue(gallery.wallpaperPending);
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
		assertFalse(gallery.wallpaperPending);

		// A change the app did not ask for is not announced.
		gallery.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
		// Only the first broadcast raised a toast, because the second arrived with
		// wallpaperPending already false.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void shareSendsTheProviderUriWhichServesThePhoto() throws Exception {
		// Installs the provider under its authority so that the resolver can open the shared URI.
		Robolectric.setupContentProvider(FileAssetProvider.class, PROVIDER);
		final Gallery79923 gallery = AppDriver.openGallery(1);
		longPress(gallery, 2);
		AppDriver.choose("Share");

		final Intent chooser = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		final Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		final Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content://" + PROVIDER + "/" + PHOTOS_79923 + "photo3.jpg", uri.toString());

		final ContentResolver resolver = gallery.getContentResolver();
		// The provider reports image/jpeg for every URI.
		assertEquals("image/jpeg", resolver.getType(uri));
		assertArrayEquals(AppDriver.asset(PHOTOS_79923 + "photo3.jpg"), AppDriver.readAll(resolver.openInputStream(uri)));
		try {
			// openAssetFile turns the missing asset's IOException into a FileNotFoundException.
			resolver.openInputStream(Uri.parse("content://" + PROVIDER + "/" + PHOTOS_79923 + "none.jpg"));
			throw new AssertionError("a missing asset was served");
		} catch (FileNotFoundException expected) {
		}
	}
}

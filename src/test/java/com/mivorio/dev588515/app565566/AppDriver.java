package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Drives the app as a user does: from its launcher entry, through taps, to a screen.
 */
final class AppDriver {

	static GalleryLauncher startLauncher() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertNotNull("no MAIN/LAUNCHER activity", launch);
		return AppDriver.<GalleryLauncher>open(launch);
	}

	/**
	 * Taps the gallery's title in the launcher and returns the intent that the tap started.
	 */
	static Intent tapGallery(final int position) throws Exception {
		final GalleryLauncher launcher = startLauncher();
		final ListView list = launcher.getListView();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(launcher).getNextStartedActivity();
	}

	/**
	 * Starts the screen that the intent names, as the system would.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(final Intent intent) throws Exception {
		final Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().visible().get();
	}

	static <T extends Activity> T openGallery(final int position) throws Exception {
		return open(tapGallery(position));
	}

	/**
	 * Waits for the background loader to hand the image to the view.
	 */
	static void waitForImage(final ImageView view) throws InterruptedException {
		for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("image never loaded", view.getDrawable());
	}

	/**
	 * Picks the item with this title from the context menu that a long press opened.
	 */
	static void choose(final String title) {
		final ShadowAlertDialog menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			if (title.equals(menu.getAdapter().getItem(i).toString())) {
				menu.clickOnItem(i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	static byte[] readAll(final InputStream in) throws IOException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toByteArray();
	}

	static byte[] asset(final String path) throws IOException {
		return readAll(RuntimeEnvironment.getApplication().getAssets().open(path));
	}
}

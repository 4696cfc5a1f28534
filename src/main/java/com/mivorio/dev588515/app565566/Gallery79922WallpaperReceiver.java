/*
 * Shows a long toast confirming the wallpaper and calls the gallery activity's onWallpaperSet, but
 * only while its wallpaperPending flag is set.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * BroadcastReceiver that tells the user a wallpaper was set.
 */
final class Gallery79922WallpaperReceiver extends BroadcastReceiver {

	final Gallery79922 gallery;

    Gallery79922WallpaperReceiver(Gallery79922 gallery) {
		this.gallery = gallery;
	}

    public final void onReceive(Context context, Intent intent) {
		// Any other broadcast is ignored.
		if (gallery.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.onWallpaperSet();
		}
	}
}

/*
 * Shows a long toast that the wallpaper was set and calls back into the content activity, but only
 * while that activity's wallpaperPending flag is true.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * BroadcastReceiver that tells the user a wallpaper was set.
 */
final class Gallery79923ContentWallpaperReceiver extends BroadcastReceiver {

	final Gallery79923_Content content;

    Gallery79923ContentWallpaperReceiver(Gallery79923_Content gallery) {
		this.content = gallery;
	}

    public final void onReceive(Context context, Intent intent) {
		// Broadcasts that arrive while no wallpaper request is pending are ignored.
		if (content.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.onWallpaperSet();
		}
	}
}

/*
 * Confirms a wallpaper change when the broadcast arrives. It shows a success toast and passes the
 * gallery to Gallery91671.onWallpaperSet only while the gallery's wallpaperPending flag is set;
 * otherwise it ignores the broadcast.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery91671WallpaperReceiver extends BroadcastReceiver {

	final Gallery91671 gallery;
	
	Gallery91671WallpaperReceiver(final Gallery91671 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(
			final Context context, 
			final Intent intent) {
		
		if(this.gallery.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, 
					Toast.LENGTH_LONG).show();
			Gallery91671.onWallpaperSet(this.gallery);
		}
	}
}

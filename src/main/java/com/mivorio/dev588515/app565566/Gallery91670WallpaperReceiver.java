/*
 * Confirms a wallpaper change when the broadcast arrives. It shows a success toast and passes the
 * gallery to Gallery91670.onWallpaperSet only while the gallery's wallpaperPending flag is set;
 * otherwise it ignores the broadcast.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery91670WallpaperReceiver extends BroadcastReceiver {

	final Gallery91670 gallery;
	
	Gallery91670WallpaperReceiver(final Gallery91670 gallery) {
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(
			final Context context, 
			final Intent intent) {
		
		if(this.gallery.wallpaperPending) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, 
					Toast.LENGTH_LONG).show();
			Gallery91670.onWallpaperSet(this.gallery);
		}
	}
}

/*
 * Supplies the parts PhotoPagerActivity builds in onCreate: a receiver for wallpaper changes and
 * the pager's adapter, which is kept so getLivePage can read its cached pages. A static hook lets
 * a holder of this screen clear its pending-wallpaper flag.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Pager over the photos of gallery 82969.
 */
public final class Gallery82969 extends PhotoPagerActivity
{
	boolean visible = true;
	/**
	 * The photos' first fit (ImageViewTouch.FIT_WHOLE or FIT_FILL).
	 */
	int viewerMode = ImageViewTouch.FIT_WHOLE;
	private Gallery82969PagerAdapter adapter;

	/**
	 * Static route to onWallpaperSet, which sets wallpaperPending back to false.
	 */
	static void onWallpaperSet(final Gallery82969 gallery)
	{
		gallery.onWallpaperSet();
	}

	@Override
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery82969WallpaperReceiver(this);
	}

	@Override
	PagerAdapter createAdapter()
	{
		adapter = new Gallery82969PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	boolean toggleOverlay()
	{
		// The flag flips before it is returned: true becomes false on the first tap.
		visible = !visible;
		return visible;
	}

	@Override
	Fragment getLivePage(int position)
	{
		// Reads the adapter's cache; a null result is skipped by onPhotoTapped.
		return adapter.getCachedFragment(position);
	}
}

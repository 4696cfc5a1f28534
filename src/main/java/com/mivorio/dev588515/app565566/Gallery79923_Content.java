/*
 * Gives PhotoPagerActivity this gallery's parts: onCreate registers the receiver made here for
 * wallpaper changes and sets the adapter made here on the pager. The adapter is kept in a field,
 * which getLivePage needs, so createAdapter must come first.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Pager over the photos of gallery 79923, opened from its grid.
 */
public final class Gallery79923_Content extends PhotoPagerActivity
{
	boolean overlayVisible = true;
	/**
	 * The photos' first fit (ImageViewTouch.FIT_WHOLE or FIT_FILL).
	 */
	int viewerOption = ImageViewTouch.FIT_WHOLE;
	private Gallery79923PagerAdapter adapter;

	@Override
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery79923ContentWallpaperReceiver(this);
	}

	@Override
	PagerAdapter createAdapter()
	{
		// Saved before it is returned, for getLivePage.
		adapter = new Gallery79923PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	boolean toggleOverlay()
	{
		// Flipped first, so the new value goes back: true becomes false on the first tap.
		overlayVisible = !overlayVisible;
		return overlayVisible;
	}

	@Override
	Fragment getLivePage(int position)
	{
		return adapter.getFragment(position);
	}
}

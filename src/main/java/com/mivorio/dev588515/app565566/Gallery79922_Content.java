/*
 * Gives PhotoPagerActivity this gallery's parts. onCreate registers the receiver made here for
 * wallpaper changes and puts the adapter made here on the pager; the adapter is also kept here, so
 * getLivePage works only after createAdapter has run.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Pager over the photos of gallery 79922, opened from its grid.
 */
public final class Gallery79922_Content extends PhotoPagerActivity
{
	/**
	 * Starts true, and here only toggleOverlay changes it.
	 */
	boolean overlayVisible = true;
	/**
	 * The photos' first fit (ImageViewTouch.FIT_WHOLE or FIT_FILL).
	 */
	int viewerOption = ImageViewTouch.FIT_WHOLE;
	private Gallery79922PagerAdapter adapter;

	@Override
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery79922ContentWallpaperReceiver(this);
	}

	@Override
	PagerAdapter createAdapter()
	{
		adapter = new Gallery79922PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	boolean toggleOverlay()
	{
		// Flipped before it is returned, so the caller gets the new state: from true, the first
		// tap yields false.
		overlayVisible = !overlayVisible;
		return overlayVisible;
	}

	@Override
	Fragment getLivePage(int position)
	{
		return adapter.getFragment(position);
	}
}

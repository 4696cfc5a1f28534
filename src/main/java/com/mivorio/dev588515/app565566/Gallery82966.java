/*
 * Supplies the parts PhotoPagerActivity builds in onCreate: a receiver registered for wallpaper
 * changes and the pager's adapter. The adapter is also kept here, so getLivePage can reach its
 * pages once createAdapter has run.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

/**
 * Pager over the photos of gallery 82966.
 */
public final class Gallery82966 extends PhotoPagerActivity
{
	boolean overlayVisible = true;
	/**
	 * The photos' first fit (ImageViewTouch.FIT_WHOLE or FIT_FILL).
	 */
	int viewerOption = ImageViewTouch.FIT_WHOLE;
	private Gallery82966PagerAdapter adapter;

	@Override
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery82966WallpaperReceiver(this);
	}

	@Override
	PagerAdapter createAdapter()
	{
		adapter = new Gallery82966PagerAdapter(this, getSupportFragmentManager());
		return adapter;
	}

	@Override
	boolean toggleOverlay()
	{
		// The new value goes back, so true gives false on the first tap.
		overlayVisible = !overlayVisible;
		return overlayVisible;
	}

	@Override
	Fragment getLivePage(int position)
	{
		// onPhotoTapped asks for the current position and the one either side, and skips any null
		// result.
		return adapter.getFragment(position);
	}
}

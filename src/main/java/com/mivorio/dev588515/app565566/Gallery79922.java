/*
 * Fills the hooks of Gallery79923 with this gallery's parts: its layout, the asset folder and
 * array resource for its photos, and a wallpaper receiver, thumbnail adapter and click listener,
 * each built around this screen.
 */
package com.mivorio.dev588515.app565566;

import android.content.BroadcastReceiver;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * The thumbnail grid of gallery 79922: all that Gallery79923 does, on this gallery's photos.
 */
public final class Gallery79922 extends Gallery79923 
{
	@Override
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery79922WallpaperReceiver(this);
	}

	@Override
	int getLayoutId()
	{
		return R.layout.photo_index_gallery79922;
	}

	@Override
	String getPhotoPathPrefix()
	{
		// Ends in a slash.
		return "Gallery79922/gallery_565566_588515_79922/";
	}

	@Override
	int getPhotoFilesId()
	{
		return R.array.Gallery79922_photo_files;
	}

	@Override
	BaseAdapter createThumbnailAdapter()
	{
		// This screen is passed as both of the adapter's arguments.
		return new Gallery79922ThumbnailAdapter(this, this);
	}

	@Override
	AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery79922ItemClickListener(this);
	}
}

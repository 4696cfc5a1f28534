/*
 * Feeds a photo pager with one PhotoViewerFragment per entry in the gallery's photo file array,
 * taking the title and caption at the same index from two parallel arrays. instantiateItem records
 * each fragment the base class returns under its position, and destroyItem clears that record, so
 * getCachedFragment can reach a live page. The references are weak, so the map never keeps a page
 * alive.
 */
package com.mivorio.dev588515.app565566;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery91670PagerAdapter extends FragmentStatePagerAdapter {

	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();
	final Gallery91670 gallery;
	
	public Gallery91670PagerAdapter(
			Gallery91670 gallery, FragmentManager fm) {
		super(fm);
		this.gallery = gallery;
	}
	
	/**
	 * Returns null when the position was never instantiated, when its page was destroyed, or when
	 * the fragment was collected.
	 */
	public final Fragment getCachedFragment(final int position) {
		Fragment fragment = null;
		final WeakReference<Fragment> ref = this.fragmentRefs
				.get(position);
		if (ref != null) {
			fragment = ref.get();
		}
		return fragment;
	}

	@Override
	public final void destroyItem(
			final ViewGroup container, 
			final int position, 
			final Object object) {
		
		super.destroyItem(container, position, object);
		final WeakReference<Fragment> ref = this.fragmentRefs
				.get(position);
		if (ref != null) {
			ref.clear();
		}
	}

	@Override
	public final int getCount() {
		// The page count follows the files array alone, so the titles and captions arrays must be
		// at least as long.
		final String[] files = this.gallery.getResources()
				.getStringArray(R.array.Gallery91670_photo_files);
		return files.length;
	}

	@Override
	public final Fragment getItem(final int pos) {
		String title = null;
		String caption = null;
		Fragment fragment = null;
		final String basePath = "Gallery91670/gallery_565566_588515_91670/";
		String path = null;
		
		final Resources res = this.gallery.getResources();
		if(res != null) {
			final String[] files = res
					.getStringArray(R.array.Gallery91670_photo_files);
			final String[] titles = res
					.getStringArray(R.array.Gallery91670_photo_titles);
			final String[] captions = res
					.getStringArray(R.array.Gallery91670_photo_captions);
			if((files != null) 
					&& (titles != null) 
					&& (captions != null)) {
				// The path is the fixed folder prefix plus the file name at pos.
				path = basePath + files[pos];
				title = titles[pos];
				caption = captions[pos];
				fragment = PhotoViewerFragment.newInstance(path, title, caption,
						this.gallery.visible, this.gallery.viewerMode);
			}
		}
		return fragment;
	}

	@Override
	public final Object instantiateItem(
			final ViewGroup container, 
			final int position) {
		
		// The result may be a fragment restored from saved state; the cast assumes every page is a
		// PhotoViewerFragment.
		final Object fragment = super.instantiateItem(container, position);
		if (fragment != null) {
			final PhotoViewerFragment viewerFragment = 
					(PhotoViewerFragment) fragment;
			final WeakReference<Fragment> ref = this.fragmentRefs
					.get(position);
			if(ref != null) {
				ref.clear();
			}
			this.fragmentRefs.put(position,
					new WeakReference<Fragment>(viewerFragment));
		}
		return fragment;
	}
}

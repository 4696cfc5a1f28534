/*
 * Supplies a view pager with one PhotoViewerFragment per entry of the photo file array. Each page
 * is built from the parallel file, title and caption arrays and from the content activity's
 * overlay and viewer settings. Alongside the fragment manager's own bookkeeping, the adapter keeps
 * weak references to live fragments by position, so getFragment can return the page currently
 * shown, or null once it was destroyed or collected.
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

public final class Gallery79923PagerAdapter extends FragmentStatePagerAdapter {

	final Gallery79923_Content content;
	/**
	 * Maps a position to a weakly held fragment. Entries are cleared but never removed, so a
	 * lookup after destroyItem gives null.
	 */
	private Map<Integer, WeakReference<Fragment>> fragments = new HashMap<>();

	public Gallery79923PagerAdapter(Gallery79923_Content cntnt, FragmentManager fm) {
		super(fm);
		content = cntnt;
	}

	public final Fragment getFragment(int position) {
		WeakReference<Fragment> rFragment = fragments.get(position);
		Fragment fragment = null;
		if (rFragment != null) {
			fragment = rFragment.get();
		}
		return fragment;
	}

	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		WeakReference<Fragment> rFragment = fragments.get(position);
		if (rFragment != null) {
			rFragment.clear();
		}
	}

	public final int getCount() {
		Resources resources = content.getResources();
		// The page count comes from the file array alone, so the title and caption arrays must be
		// at least as long, or getItem throws for the last pages.
		String[] photos = resources.getStringArray(R.array.Gallery79923_photo_files);
		return photos.length;
	}

	public final Fragment getItem(int index) {
		PhotoViewerFragment fragment = null;
		Resources resources = content.getResources();
		if (resources != null) {
			String[] photos = resources.getStringArray(R.array.Gallery79923_photo_files);
			String[] photoTitles = resources.getStringArray(R.array.Gallery79923_photo_titles);
			String[] photoCaptions = resources.getStringArray(R.array.Gallery79923_photo_captions);
			if ((photos != null) && (photoTitles != null) && (photoCaptions != null)) {
                String strBasePhotoDir = "Gallery79923/gallery_565566_588515_79923" + "/";
				// The asset path is the gallery folder plus the file name; for example, an entry
				// "a.jpg" becomes the folder path followed by "/a.jpg".
				fragment = PhotoViewerFragment.newInstance(strBasePhotoDir + photos[index], photoTitles[index], photoCaptions[index], content.overlayVisible, content.viewerOption);
			}
		}
		return fragment;
	}

	public final Object instantiateItem(ViewGroup container, int pos) {
		Object oFragment = super.instantiateItem(container, pos);
		if (oFragment != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment) oFragment;
			WeakReference<Fragment> rFragment = fragments.get(pos);
			if (rFragment != null) {
				rFragment.clear();
			}
			rFragment = new WeakReference<Fragment>(fragment);
			fragments.put(pos, rFragment);
		}
		return oFragment;
	}


}

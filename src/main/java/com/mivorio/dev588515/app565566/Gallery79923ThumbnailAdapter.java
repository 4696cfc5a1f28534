package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Gallery index adapter (populates the grid)
 */
public final class Gallery79923ThumbnailAdapter extends BaseAdapter {

	final Gallery79923 gallery;
    private final LayoutInflater inflater;
    private Context context;
	private ImageLoader imageLoader = null;
	/**
	 * indexFiles is read once in the constructor, so a change to the array applies only to a new
	 * adapter.
	 */
	int photoIndexRes = R.array.Gallery79923_photo_index_files;
	Resources resources;
	String[] indexFiles;

    /**
     * Create the adapter
     *
     * @param gal The gallery activity whose thumbnails are shown
     * @param ctx The context in which to create the adapter
     */
    public Gallery79923ThumbnailAdapter(Gallery79923 gal, Context ctx) {
        super();
		gallery = gal;
		resources = gallery.getResources();
		indexFiles = resources.getStringArray(photoIndexRes);
		context = ctx;
        inflater = LayoutInflater.from(ctx);
        imageLoader = ImageLoader.create(ctx);
    }

	/**
	 * Gets the thumbnail at the specified position
	 *
	 * @param position The position of the thumbnail
	 * @param convertView The current view for this entry (could be null)
	 * @param parent The container in which the entry may be placed
	 *
	 * @return The View for this thumbnail entry or null if none could be created
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A negative position returns null.
		if (position >= 0) {
			if (convertView == null) {
				if (inflater != null) {
					// Inflated against parent without attaching it, so the grid's layout params
					// apply.
					view = inflater.inflate(R.layout.index_grid_entry, parent, false);
					if (view != null) {
						Gallery79923ThumbnailHolder holder = new Gallery79923ThumbnailHolder();
						holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
						// Each cell is a square with galleryItemSize on both sides.
						holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.galleryItemSize, gallery.galleryItemSize));
						view.setTag(holder);
					}
				}
			} else {
				// A recycled view already carries its holder in its tag.
				view = convertView;
			}
			if (view != null) {
				Gallery79923ThumbnailHolder holder = (Gallery79923ThumbnailHolder) view.getTag();
				if ((holder != null) && (holder.thumbnail != null)) {
                    // For example, index file "a.jpg" gives the asset
                    // Gallery79923/gallery_565566_588515_79923/a.jpg.
                    String assetName = "Gallery79923/gallery_565566_588515_79923" +  "/" + indexFiles[position];
					ImageViewTagDrawableCallback cb = new ImageViewTagDrawableCallback(holder.thumbnail, assetName);
					// The tag records which asset this view now waits for. It is cleared again
					// when loadBitmap returns a drawable at once.
					holder.thumbnail.setTag(assetName);
					BitmapDrawable bd = imageLoader.loadBitmap(assetName, cb);
					if (bd != null) {
						holder.thumbnail.setImageDrawable(bd);
						holder.thumbnail.setTag(null);
					}
				}
			}
		}
		
		return view;
	}

	/**
	 * No item objects are exposed, and ids are the positions themselves.
	 */
	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final int getCount() {
		return indexFiles.length;
	}
}

/*
 * Sets a loaded bitmap on an ImageView only while the softly held view still exists and its tag is
 * a String equal to the expected tag, ignoring case. The tag is then cleared, so any later load
 * for that tag is dropped.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTagDrawableCallback implements BitmapLoadCallback {

	private final SoftReference<ImageView> imageViewRef;
	private final String expectedTag;
	
	public ImageViewTagDrawableCallback(
			final ImageView imageView, 
			final String expected) {
		
		this.imageViewRef = new SoftReference<>(imageView);
		this.expectedTag = expected;
	}
	
	@Override
	public final void onBitmapLoaded(BitmapDrawable bmpDrawable) {
		final ImageView view = this.imageViewRef.get();
		if(view != null) {
			final Object object = view.getTag();
			if(object != null && object instanceof String) {
				final String tag = (String) object;
				if((tag != null && tag.equalsIgnoreCase(this.expectedTag)) 
						|| tag == null) {
					view.setImageDrawable(bmpDrawable);
					view.setTag(null);
				}
			}
		}
	}
}

/*
 * Decodes a bitmap from a stream at a power-of-two reduced size, so that neither side exceeds 1024
 * pixels or a smaller known texture limit. The stream is read twice, first for bounds only and
 * then for pixels, so it must support reset.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

	/**
	 * A value of zero or less means the limit is unknown, and 1024 is used in its place.
	 */
	static int maxTextureWidth;
	static int maxTextureHeight;
	
	private static int calculateSampleSize(
			BitmapFactory.Options options, 
			int width, 
			int height) {
				
		final int CONST_WIDTH = 1024;
		// For example, a 3000 by 2000 image with 1024 limits gets sample 4: at 2 the width 1500 is
		// still too big, and at 4 the size is 750 by 500.
		int sample = 1;
		int maxWidth;
		int maxHeight;
		int w = options.outWidth;
		int h = options.outHeight;
		
		if(ImageUtils.maxTextureWidth > 0) {
			maxWidth = ImageUtils.maxTextureWidth;
		} else {
			maxWidth = CONST_WIDTH;
		}
		if(ImageUtils.maxTextureHeight > 0) {
			maxHeight = ImageUtils.maxTextureHeight;
		} else {
			maxHeight = CONST_WIDTH;
		}
		
		if(CONST_WIDTH > maxWidth) {
			width = maxWidth;
		}
		if(CONST_WIDTH > maxHeight) {
			height = maxHeight;
		}
		
		// double the sample size until the scaled image fits the limits
		while((h / sample) > height || (w / sample) > width) {
			sample *= 2;
		}
		return sample;
	}
	
	public static Bitmap decodeSampledBitmap(final InputStream input) {
		int width;
		int height;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(input, null, options);
		
		width = 1024;
		height = 1024;
		options.inSampleSize = calculateSampleSize(options, width, height);
		options.inJustDecodeBounds = false;
		try {
			input.reset();
		} catch (IOException e) {
			Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
		}
		return BitmapFactory.decodeStream(input, null, options);
	}
}

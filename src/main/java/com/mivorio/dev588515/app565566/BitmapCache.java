/*
 * Key-to-bitmap store for ImageLoader, with a membership check kept separate from lookup.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.Bitmap;

public interface BitmapCache
{
  Bitmap get(final String key);
  
  void put(final String key, final Bitmap bitmap);
  
  boolean contains(final String key);
}

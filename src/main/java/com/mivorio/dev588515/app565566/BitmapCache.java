package com.mivorio.dev588515.app565566;

import android.graphics.Bitmap;

/**
 * Callers check both contains and a non-null get, since an entry can exist without a bitmap.
 */
public interface BitmapCache
{
  Bitmap get(final String p0);
  
  void put(final String p0, final Bitmap p1);
  
  boolean contains(final String p0);
}

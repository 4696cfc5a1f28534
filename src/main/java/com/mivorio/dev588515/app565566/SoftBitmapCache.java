/*
 * BitmapCache backed by a HashMap of soft references, so the garbage collector may reclaim bitmaps
 * under memory pressure while their keys remain in the map.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class SoftBitmapCache implements BitmapCache
{
  private final HashMap<String, SoftReference<Bitmap>> cacheMap = new HashMap<>();
  
  @Override
  public final boolean contains(final String key) {
    return this.cacheMap.containsKey(key);
  }
  
  @Override
  public final Bitmap get(final String key) {
    // Precondition: the key must be present, as callers check with contains; a present key still
    // yields null once its reference is cleared.
    return this.cacheMap.get(key).get();
  }
  
  @Override
  public final void put(final String key, final Bitmap referent) {
    // Putting an existing key replaces its old reference.
    final SoftReference<Bitmap> value = new SoftReference<Bitmap>(referent);
    this.cacheMap.put(key, value);
  }
}

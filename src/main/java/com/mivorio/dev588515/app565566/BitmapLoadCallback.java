/*
 * Receives the drawable once an asynchronous image load finishes.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapLoadCallback
{
  void onBitmapLoaded(final BitmapDrawable drawable);
}

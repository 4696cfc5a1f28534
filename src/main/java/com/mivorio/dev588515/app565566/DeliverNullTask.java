/*
 * Handles a request whose path was already cached when the worker reached it: on the handler's
 * thread it rereads the cache and hands a new drawable to the callback.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class DeliverNullTask implements Runnable
{
  final LoadWorker worker;
  final LoadRequest request;
  
  DeliverNullTask(final LoadWorker worker, final LoadRequest request) {
    this.worker = worker;
    this.request = request;
  }
  
  @Override
  public final void run() {
    if (this.request.callback != null) {
      // The soft reference may have been cleared since the worker checked, so null is tested again
      // and then nothing is delivered.
      final Bitmap value = this.worker.loader.cache.get(this.request.path);
      if (value != null) {
        this.request.callback.onBitmapLoaded(new BitmapDrawable(value));
      }
    }
  }
}

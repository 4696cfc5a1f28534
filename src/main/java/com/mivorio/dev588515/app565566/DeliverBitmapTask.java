/*
 * Posted to the loader's Handler so that a freshly decoded drawable reaches the request's callback
 * on the handler's thread.
 */
package com.mivorio.dev588515.app565566;

import android.graphics.drawable.BitmapDrawable;

final class DeliverBitmapTask implements Runnable
{
  final LoadWorker worker;
  final LoadRequest request;
  final BitmapDrawable drawable;
  
  DeliverBitmapTask(final LoadWorker worker, final LoadRequest request, final BitmapDrawable drawable) {
    this.worker = worker;
    this.request = request;
    this.drawable = drawable;
  }
  
  @Override
  public final void run() {
    // With a null callback the bitmap has already been cached, so nothing else needs doing.
    if (this.request.callback != null) {
      this.request.callback.onBitmapLoaded(this.drawable);
    }
  }
}

/*
 * Drains the ImageLoader's queue on a background thread. It takes requests one at a time under the
 * queue lock, decodes each uncached path from the app's assets, caches the bitmap, and posts
 * delivery to the loader's Handler. A path that is already cached gets a DeliverNullTask instead.
 */
package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class LoadWorker implements Runnable
{
  final ImageLoader loader;
  
  LoadWorker(final ImageLoader loader) {
    this.loader = loader;
  }
  
  @Override
  public final void run() {
    // Holding this worker's own monitor for the whole run means a newly started thread on the same
    // worker waits until the previous run has returned.
    synchronized (this) {
      while (true) {
        final LoadRequest loadRequest;
        // Stopping is decided under the queue's lock, so a request added after it finds no
        // worker and starts one.
        synchronized (this.loader.pendingRequests) {
          loadRequest = this.loader.pendingRequests.isEmpty() ? null : this.loader.pendingRequests.remove(0);
          // A null entry ends the whole run, leaving any later requests queued for the next thread.
          if (loadRequest == null) {
            this.loader.workerThread = null;
            return;
          }
        }
        // Both checks are needed: contains only shows the key exists, while the soft reference
        // behind it may already be cleared, in which case the path is decoded again.
        if (this.loader.cache.contains(loadRequest.path) && this.loader.cache.get(loadRequest.path) != null) {
          this.loader.handler.post(new DeliverNullTask(this, loadRequest));
        }
        else {
          Context context = null;
          // If the context has been collected, the request is dropped without any callback.
          if (this.loader.contextRef != null) {
            context = this.loader.contextRef.get();
          }
          if (context != null) {
            try {
              // The path is opened relative to the assets folder. An IOException from open or
              // close drops only this request, and the loop goes on.
              final InputStream open = context.getResources().getAssets().open(loadRequest.path);
              try {
                final Bitmap decodeSampledBitmap = ImageUtils.decodeSampledBitmap(open);
                // A null decode result is neither cached nor delivered.
                if (decodeSampledBitmap != null) {
                  this.loader.cache.put(loadRequest.path, decodeSampledBitmap);
                  final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), decodeSampledBitmap);
                  this.loader.handler.post(new DeliverBitmapTask(this, loadRequest, bitmapDrawable));
                }
              }
              finally {
                open.close();
              }
            }
            catch (IOException ex) {
            }
          }
        }
      }
    }
  }
}

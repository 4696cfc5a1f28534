package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads images from the app's assets on a background thread and caches decoded bitmaps by asset
 * path.
 */
public class ImageLoader
{
  WeakReference<Context> contextRef;
  final ArrayList<LoadRequest> pendingRequests;
  final BitmapCache cache;
  /**
   * Bound to the creating thread's Looper, so callbacks run on the thread that built the loader.
   */
  final Handler handler = new Handler();
  private final LoadWorker worker = new LoadWorker(this);
  /**
   * The thread that will take queued requests, or null once none will; read and written under the
   * lock of pendingRequests.
   */
  Thread workerThread;
  
  private ImageLoader(final BitmapCache cache, final Context context) {
    this.cache = cache;
    this.pendingRequests = new ArrayList<>();
    // Held weakly; once the context is collected, queued requests are dropped without a callback.
    this.contextRef = new WeakReference<>(context);
  }
  
  public static ImageLoader create(final Context context) {
    return new ImageLoader(new SoftBitmapCache(), context);
  }
  
  /**
   * A cache hit returns the drawable at once; otherwise this returns null and the callback
   * delivers later.
   */
  public final BitmapDrawable loadBitmap(final String str, final BitmapLoadCallback bitmapLoadCallback) {
    if (this.cache.contains(str)) {
      final Bitmap value = this.cache.get(str);
      if (value != null) {
        return new BitmapDrawable(value);
      }
    }
    final LoadRequest loadRequest = new LoadRequest(this, str, bitmapLoadCallback);
    synchronized (this.pendingRequests) {
      this.pendingRequests.add(loadRequest);
      // A Thread can only be started once, so once the worker has stopped taking requests a new
      // thread is started.
      if (this.workerThread == null) {
        this.workerThread = new Thread(this.worker);
        this.workerThread.start();
      }
    }
    return null;
  }
}

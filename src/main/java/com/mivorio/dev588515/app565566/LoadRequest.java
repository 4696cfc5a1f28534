/*
 * Holds one image load: the owning loader, the asset path to open, and the callback to notify,
 * which may be null.
 */
package com.mivorio.dev588515.app565566;

final class LoadRequest
{
  final ImageLoader loader;
  final String path;
  final BitmapLoadCallback callback;
  
  public LoadRequest(final ImageLoader loader, final String path, final BitmapLoadCallback callback) {
    this.loader = loader;
    this.path = path;
    this.callback = callback;
  }
}

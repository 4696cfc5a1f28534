/*
 * Enum of four player states; the constants carry no fields or methods.
 */
package com.mivorio.dev588515.app565566;

enum PlaybackState {
  Stopped,
  Preparing,
  Playing,
  Paused;
}

package com.mivorio.dev588515.app565566;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later without keeping the view alive; a collected view or one that is GONE
 * is skipped.
 */
final class StartAnimationTask implements Runnable
{
  private final WeakReference<View> viewRef;
  private final Animation animation;
  
  public StartAnimationTask(final View referent, final Animation animation) {
    this.viewRef = new WeakReference<>(referent);
    this.animation = animation;
  }
  
  @Override
  public final void run() {
    final View view = this.viewRef.get();
    final Animation animation = this.animation;
    if (view != null && animation != null && view.getVisibility() != View.GONE) {
      view.startAnimation(animation);
    }
  }
}

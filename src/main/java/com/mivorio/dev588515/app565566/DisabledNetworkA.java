/*
 * SlideOverlay that never appears: canShow, prepareView and show all return false, and the layout
 * id is 0. Unlike its siblings, this class is not final.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DisabledNetworkA extends SlideOverlay
{
  @Override
  protected final boolean canShow() {
    return false;
  }
  
  @Override
  protected final int getLayoutId() {
    // Zero is never a valid Android resource id, so this names no layout.
    return 0;
  }
  
  @Override
  protected final boolean prepareView(final Activity activity, final View view) {
    return false;
  }
  
  @Override
  public final boolean show(final Activity activity, final ViewGroup viewGroup, final SwipeDirection swipeDirection) {
    return false;
  }
}

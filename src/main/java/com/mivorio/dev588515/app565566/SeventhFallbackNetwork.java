/*
 * A SlideOverlay subclass that is always turned off. It reports that it cannot show, prepares no
 * view, and returns zero as its layout id.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class SeventhFallbackNetwork extends SlideOverlay {

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final boolean prepareView(Activity activity, final View contentView) {
        return false;
    }

    @Override
    public final boolean show(final Activity activity, final ViewGroup contentView, final SwipeDirection direction) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

}

package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Overlay that is never shown.
 *
 */
public final class NoOpSlideOverlay extends SlideOverlay {

    /**
     * Never shows the overlay.
     *
     * @param activity Your displaying activity
     * @param layout The container layout to which the overlay would be added
     * @param swipeDir The direction in which the overlay would slide out
     * @return always {@code false}
     */
    @Override
    public final boolean show(Activity activity, ViewGroup layout, SwipeDirection swipeDir) {
        // Returns before using the activity or layout, so nothing is inflated or added. Because of
        // this override, getLayoutId's 0 is never inflated.
        return false;
    }

    @Override
    protected final boolean prepareView(Activity activity, View view) {
        return false;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }


    @Override
    protected final int getLayoutId() {
        return 0;
    }
}

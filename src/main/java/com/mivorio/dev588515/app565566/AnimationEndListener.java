/*
 * An animation listener tied to one view: only the end callback acts, setting that view GONE,
 * while start and repeat do nothing.
 */
package com.mivorio.dev588515.app565566;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the slid-out view once its animation has ended.
 */
final class AnimationEndListener implements Animation.AnimationListener {

    private final View view;

    AnimationEndListener(final View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        // GONE rather than INVISIBLE, so the view also stops taking up room in its layout.
        view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}

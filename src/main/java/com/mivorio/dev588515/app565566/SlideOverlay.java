package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for an overlay view that is added to a container and, on small screens,
 * slid out of view after a delay.
 */
public abstract class SlideOverlay {

    /**
     * fallbackListener, shown and active are not read or written by show(); only subclasses or
     * other code in the package use them.
     */
    FallbackListener fallbackListener;
    boolean shown = false;
    private boolean active = false;

    protected void onAttach(Activity activity) {
    }

    /**
     * Shows the overlay.
     *
     * @param activity Your displaying activity
     * @param layout   The container layout to which the overlay is added
     * @param swipeDir The direction in which the overlay slides out
     * @return {@code true} if shown; {@code false} if not shown.
     */
    public boolean show(Activity activity, ViewGroup layout, SwipeDirection swipeDir) {
        // Stays false unless a view was inflated and added to the layout.
        boolean rtrn = false;

        // A null activity or layout returns false without inflating anything.
        if ((activity != null) && (layout != null)) {
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutId = getLayoutId();

            View view = null;
            // canShow() is checked before inflating, so a subclass that refuses to show never
            // creates a view. The result of prepareView() does not affect whether the view is
            // added.
            if (canShow() && (inflater != null)) {
                // Inflated with no parent; addView below attaches it to the container.
                view = inflater.inflate(layoutId, null);
                if (view != null) {
                    prepareView(activity, view);
                }
            }

            if (view != null) {
                layout.addView(view);

                // On a small screen, set a timer to slide the overlay away
                switch (swipeDir) {
                    case DOWN:
                        if (ScreenUtils.isSmallScreen(activity)) {
                            // Slide the view out after a delay
                            final View bannerContainer = view;
                            // A no-argument Handler binds to the calling thread's Looper, so
                            // show() must run on a thread that has one.
                            Handler handler = new Handler();
                            // X stays fixed while Y moves from 0 to 1.0 of the view's own height,
                            // which slides it down by exactly its height.
                            TranslateAnimation slideAnim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    1.0f);
                            slideAnim.setDuration(500);
                            slideAnim.setInterpolator(new AccelerateInterpolator(1.f));
                            slideAnim.setAnimationListener(new AnimationEndListener(bannerContainer));
                            // The 500 ms slide starts after 20000 ms (20 s). AnimationEndListener
                            // receives the end of the animation.
                            handler.postDelayed(new StartAnimationTask(bannerContainer, slideAnim), 20000);
                        }
                        break;
                    case UP:
                        if (ScreenUtils.isSmallScreen(activity)) {
                            // Slide the view out after a delay
                            final View bannerContainer = view;
                            Handler handler = new Handler();
                            // Same as DOWN, but Y ends at -1.0 of the view's height, so the view
                            // moves up by its height.
                            TranslateAnimation slideAnim = new TranslateAnimation(
                                    Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    0.0f, Animation.RELATIVE_TO_SELF,
                                    -1.0f);
                            slideAnim.setDuration(500);
                            slideAnim.setInterpolator(new AccelerateInterpolator(1.f));
                            slideAnim.setAnimationListener(new AnimationEndListener(bannerContainer));
                            handler.postDelayed(new StartAnimationTask(bannerContainer, slideAnim), 20000);
                        }
                        break;
                }
                // true once the view is added, whether or not a slide was scheduled.
                rtrn = true;
            }
        }

        return rtrn;
    }

    protected void onPause(Activity activity) {
    }

    protected void onDetach(Activity activity) {
    }

    protected abstract boolean prepareView(Activity activity, View view);

    protected abstract boolean canShow();

    protected abstract int getLayoutId();
}

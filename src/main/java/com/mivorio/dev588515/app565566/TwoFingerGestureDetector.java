package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks a two finger gesture by comparing the previous and the current motion event.
 *
 */
public final class TwoFingerGestureDetector {
    /**
     * Span values are pointer 1 minus pointer 0. The lengths are cached, and -1 marks a length as
     * not yet computed for the current update.
     */
    private float prevSpanX;
    private float prevSpanY;
    private float spanX;
    private float spanY;
    private float spanLength;
    private float prevSpanLength;

    float edgeSlop;
    float spanSlope;
    float prevPressureSum;
    float focusX;
    float focusY;
    float prevFocusX;
    float prevFocusY;
    float pressureSum;
    long timeDelta;
    boolean ignoring;
    boolean active;

    Context context;
    ScaleGestureListener listener;
    private MotionEvent currEvent;
    MotionEvent prevEvent;

    /**
     * Construct the two finger event detector
     * @param ctx Context where listener is created
     * @param listener Scale gesture listener for scale-related events
     */
    public TwoFingerGestureDetector(Context ctx, ScaleGestureListener listener)
    {
        // The edge slop is in pixels, already scaled for the device density.
        ViewConfiguration config = ViewConfiguration.get(ctx);
        context = ctx;
        this.listener = listener;
        edgeSlop = config.getScaledEdgeSlop();
    }

    /**
     * Feeds one touch event. A second finger going down starts the gesture; each move while two
     * fingers stay down is compared with the previous one and handed to the listener, which keeps
     * the previous event unless it accepts the move. A finger going up ends the gesture.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        if (!active) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
                reset();
                prevEvent = MotionEvent.obtain(event);
                update(event);
                active = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            update(event);
            if (listener.onScale(this)) {
                prevEvent.recycle();
                prevEvent = MotionEvent.obtain(event);
            }
        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL) {
            reset();
        }
        return true;
    }

    /**
     * True from the second finger going down until a finger goes up.
     */
    public final boolean isInProgress() {
        return active;
    }

    static float focusXOf(MotionEvent ev){
        return ev.getX() - ev.getRawX() + ev.getX(1);
    }

    static float focusYOf(MotionEvent ev){
        return ev.getY() - ev.getRawY() + ev.getY(1);
    }

    /**
     * Recycles both held events so their pooled objects are released. The fields are nulled, so a
     * second call recycles nothing.
     */
    final void reset() {
        if(prevEvent != null){
            prevEvent.recycle();
            prevEvent = null;
        }
        if(currEvent != null){
            currEvent.recycle();
            currEvent = null;
        }

        ignoring = false;
        active = false;
    }

    /**
     * Return the current distance between the two pointers forming the
     * gesture in progress.
     *
     * @return Distance between pointers in pixels.
     */
    public final float getSpan() {
        // Computed on first call after update() and then cached. For example, spanX 3 and spanY 4
        // give 5.
        if(spanLength == -1)
        {
            spanLength = (float) Math.sqrt(spanX*spanX+spanY*spanY);
        }
        return spanLength;
    }

    /**
     * Return the previous distance between the two pointers forming the
     * gesture in progress.
     *
     * @return Previous distance between pointers in pixels.
     */
    public final float getPrevSpan() {
        // Cached the same way as getSpan(), from the previous event's pointer difference.
        if(prevSpanLength == -1)
        {
            prevSpanLength = (float) Math.sqrt(prevSpanX*prevSpanX+prevSpanY*prevSpanY);
        }
        return prevSpanLength;
    }

    /**
     * prevEvent must already hold an earlier event, and both events need at least two pointers, or
     * the reads below throw. This method never sets prevEvent itself.
     */
    final void update(MotionEvent curr){
        // obtain() makes a new pooled copy, so the old copy is recycled first.
        if(currEvent != null){
            currEvent.recycle();
        }

        currEvent = MotionEvent.obtain(curr);
        // -1 invalidates the cached lengths so the getters recompute them from the new spans.
        spanLength = -1;
        prevSpanLength = -1;
        spanSlope = -1;

        final MotionEvent prev = prevEvent;
        final float px0 = prev.getX(0);
        final float py0 = prev.getY(0);
        final float px1 = prev.getX(1);
        final float py1 = prev.getY(1);
        final float cx0 = curr.getX(0);
        final float cy0 = curr.getY(0);
        final float cx1 = curr.getX(1);
        final float cy1 = curr.getY(1);
        final float pvx = px1 - px0;
        final float pvy = py1 - py0;
        final float cvx = cx1 - cx0;
        final float cvy = cy1 - cy0;
        prevSpanX = pvx;
        prevSpanY = pvy;
        spanX = cvx;
        spanY = cvy;
        // Focus is the midpoint of the current pointers. For example, x0 100 and x1 300 give 200.
        focusX = cx0 + cvx*0.5f;
        focusY = cy0 + cvy*0.5f;
        // Milliseconds elapsed between the previous and the current event.
        timeDelta = curr.getEventTime() - prev.getEventTime();
        pressureSum = curr.getPressure(0) + curr.getPressure(1);
        prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }
}

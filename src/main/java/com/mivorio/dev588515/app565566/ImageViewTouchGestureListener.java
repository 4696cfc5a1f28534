/*
 * Turns gestures on an ImageViewTouch into zoom, pan, click and long-click actions, and reads and
 * writes the view's scale fields that the scale listener also updates. A double tap moves to the
 * next scale. Flings and drags move the image only with a single pointer and no pinch under way. A
 * long press is ignored while the view's scaling flag is set.
 */
package com.mivorio.dev588515.app565566;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageViewTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final ImageViewTouch view;
	
	ImageViewTouchGestureListener(final ImageViewTouch view) {
		this.view = view;
	}
	
	@Override
	public final boolean onDoubleTap(final MotionEvent event) {
		boolean retVal;
		float currentScale;
		float scale;
		
		currentScale = this.view.getScale();
		scale = this.view.nextDoubleTapScale(
				currentScale, this.view.getMaxZoom());
		// The scale is clamped to the range from 0.9 to the maximum zoom; for example, a suggested
		// 0.5 becomes 0.9.
		scale = Math.min(this.view.getMaxZoom(),
				Math.max(scale, 0.9f));
		
		this.view.currentScaleFactor = scale;
		this.view.animateZoomTo(
				this.view.currentScaleFactor, event.getX(), event.getY(), 200.0f);
		this.view.invalidate();
		retVal = super.onDoubleTap(event);
		return retVal;
	}
	
	@Override
	public final boolean onFling(
			MotionEvent e1, 
			MotionEvent e2,
			float velocityX, 
			float velocityY) {
		
		boolean retVal = false;
		
		// Flings act only with one pointer and no pinch in progress. Velocity is cut to a third,
		// so 1500 becomes 500. The first event may be null, as in onScroll.
		if(e1 != null && e1.getPointerCount() <= 1 
				&& e2.getPointerCount() <= 1
				&& !this.view.scaleDetector.isInProgress()) {
			this.view.flingBy(velocityX / 3.0f, velocityY / 3.0f);
			this.view.invalidate();
			retVal = super.onFling(e1, e2, velocityX, velocityY);
		}
		return retVal;
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		
		if(!this.view.scaling) {
			this.view.performLongClick();
			ImageViewTouch.onLongClickPerformed();
		}
	}
	
	@Override
	public final boolean onScroll(
			MotionEvent e1, 
			MotionEvent e2,
			float distanceX, 
			float distanceY) {
		
		boolean retVal = false;
		
		if((e1 != null && e2 != null)
				&& (e1.getPointerCount() <= 1 
						&& e2.getPointerCount() <= 1)
				&& (!this.view.scaleDetector.isInProgress()
					&& this.view.getScale() != 1.0f)) {
				// Drags pan only when the scale is not exactly 1.0. The distances are negated
				// because GestureDetector reports them as the previous position minus the current
				// one.
				this.view.panBy(-distanceX, -distanceY);
				this.view.invalidate();
				retVal = super.onScroll(e1, e2, distanceX, distanceY);
		}
		return retVal;
	}
	
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		boolean retVal;
		
		// A tap that a click listener handles consumes the event.
		if(this.view.performClick()) {
			retVal = true;
		} else {
			retVal = super.onSingleTapConfirmed(event);
		}
		return retVal;
	}
}

/*
 * Applies each pinch step to an ImageViewTouch: the step multiplies the stored scale, which is
 * clamped to the range from 0.9 to the maximum zoom. It also sets the scaling flag, which blocks
 * long presses.
 */
package com.mivorio.dev588515.app565566;

final class ImageViewTouchScaleListener implements ScaleListener {
	
	final ImageViewTouch view;
	
	ImageViewTouchScaleListener(
			final ImageViewTouch view) {
		this.view = view;
	}
	
	@Override
	public final boolean onScale(
			final float scaleFactor,
			final float focusX,
			final float focusY) {
		
		view.scaling = true;
		float scale = view.currentScaleFactor * scaleFactor;
		scale = Math.min(view.getMaxZoom(),
				Math.max(scale, 0.9f));
		view.zoomTo(scale, focusX, focusY);
		view.currentScaleFactor = Math.min(view.getMaxZoom(),
				Math.max(scale, 0.9f));
		view.doubleTapDirection = 1;
		view.invalidate();
		return true;
	}
}

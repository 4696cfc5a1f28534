package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A photo that can be zoomed with a double tap or a pinch, and panned and flung while zoomed.
 * The photo is first fitted to the view (whole, or filling it, as the viewer mode says); the
 * scale is the user's zoom on top of that fit, 1 being the fit itself.
 */
public class ImageViewTouch extends ImageView {

	/**
	 * Viewer modes: the whole photo is shown, or the photo fills the view and is cropped.
	 */
	static final int FIT_WHOLE = 0;
	static final int FIT_FILL = 1;

	private static final float MAX_ZOOM = 4.0f;
	private static final float FLING_DURATION = 300.0f;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix zoomMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];
	private final GestureDetector gestureDetector;
	private int viewerMode = FIT_WHOLE;

	/**
	 * The scale that a pinch multiplies; set by the gesture listeners.
	 */
	float currentScaleFactor = 1.0f;
	/**
	 * 1 while double taps zoom in, -1 once the next one zooms back out.
	 */
	int doubleTapDirection = 1;
	/**
	 * Set while a pinch scales the photo, until the fingers are lifted.
	 */
	boolean scaling = false;
	final TwoFingerGestureDetector scaleDetector;

	public ImageViewTouch(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new ImageViewTouchGestureListener(this));
		final ScaleListener scaleListener = new ImageViewTouchScaleListener(this);
		scaleDetector = new TwoFingerGestureDetector(context, new SimpleScaleListener() {
			@Override
			public boolean onScale(final TwoFingerGestureDetector detector) {
				return scaleListener.onScale(detector.getSpan() / detector.getPrevSpan(), detector.focusX, detector.focusY);
			}
		});
	}

	/**
	 * Nothing more to do once the long click has opened the photo's menu.
	 */
	static void onLongClickPerformed() {
	}

	void setViewerMode(final int mode) {
		viewerMode = mode;
		fitImage();
	}

	@Override
	public void setImageDrawable(final Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			fitImage();
		}
	}

	/**
	 * Fits the photo to the view and drops any zoom; waits until both the photo and the size are
	 * known.
	 */
	private void fitImage() {
		final Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		final float width = drawable.getIntrinsicWidth();
		final float height = drawable.getIntrinsicHeight();
		final float widthScale = getWidth() / width;
		final float heightScale = getHeight() / height;
		final float scale = viewerMode == FIT_FILL ? Math.max(widthScale, heightScale) : Math.min(widthScale, heightScale);
		baseMatrix.setScale(scale, scale);
		baseMatrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
		zoomMatrix.reset();
		currentScaleFactor = 1.0f;
		doubleTapDirection = 1;
		setImageMatrix(getDisplayMatrix());
	}

	private Matrix getDisplayMatrix() {
		displayMatrix.set(baseMatrix);
		displayMatrix.postConcat(zoomMatrix);
		return displayMatrix;
	}

	float getScale() {
		zoomMatrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_X];
	}

	float getMaxZoom() {
		return MAX_ZOOM;
	}

	/**
	 * The scale a double tap goes to: twice the current one while zooming in, up to maxZoom; the
	 * tap after reaching maxZoom goes back to 1.
	 */
	float nextDoubleTapScale(final float scale, final float maxZoom) {
		if (doubleTapDirection == 1) {
			if (scale * 2 < maxZoom) {
				return scale * 2;
			}
			doubleTapDirection = -1;
			return maxZoom;
		}
		doubleTapDirection = 1;
		return 1.0f;
	}

	void zoomTo(final float scale, final float centerX, final float centerY) {
		final float delta = scale / getScale();
		zoomMatrix.postScale(delta, delta, centerX, centerY);
		keepInside();
	}

	void panBy(final float dx, final float dy) {
		zoomMatrix.postTranslate(dx, dy);
		keepInside();
	}

	/**
	 * Moves the photo back within the view: centred along a side where it is smaller than the
	 * view, and with no gap at its edges where it is larger.
	 */
	private void keepInside() {
		final RectF rect = getPhotoRect();
		if (rect != null) {
			zoomMatrix.postTranslate(insideOffset(rect.left, rect.right, getWidth()), insideOffset(rect.top, rect.bottom, getHeight()));
		}
		setImageMatrix(getDisplayMatrix());
	}

	/**
	 * Where the photo is drawn in the view, or null while there is no photo.
	 */
	private RectF getPhotoRect() {
		final Drawable drawable = getDrawable();
		if (drawable == null) {
			return null;
		}
		final RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		getDisplayMatrix().mapRect(rect);
		return rect;
	}

	private static float insideOffset(final float start, final float end, final float size) {
		if (end - start <= size) {
			return (size - end - start) / 2;
		}
		if (start > 0) {
			return -start;
		}
		return end < size ? size - end : 0;
	}

	/**
	 * Zooms to scale around the point, eased out over durationMs.
	 */
	void animateZoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
		final float startScale = getScale();
		post(new EasedStep(durationMs) {
			@Override
			void apply(final float fraction) {
				zoomTo(startScale + (scale - startScale) * fraction, centerX, centerY);
			}
		});
	}

	/**
	 * Glides the photo by the distance, slowing down to a stop.
	 */
	void flingBy(final float distanceX, final float distanceY) {
		post(new EasedStep(FLING_DURATION) {
			private float done = 0;

			@Override
			void apply(final float fraction) {
				panBy(distanceX * (fraction - done), distanceY * (fraction - done));
				done = fraction;
			}
		});
	}

	/**
	 * One frame of an animation: applies the eased fraction of the time gone, then posts itself
	 * again until the duration is over.
	 */
	private abstract class EasedStep implements Runnable {
		private final long startTime = SystemClock.uptimeMillis();
		private final float duration;

		EasedStep(final float duration) {
			this.duration = duration;
		}

		abstract void apply(float fraction);

		@Override
		public final void run() {
			final float time = Math.min(duration, SystemClock.uptimeMillis() - startTime);
			apply(Easing.easeOut(time, 1.0f, duration));
			if (time < duration) {
				postOnAnimation(this);
			}
		}
	}

	/**
	 * While zoomed, a drag that still has photo to show in its direction is the photo's, not the
	 * pager's.
	 */
	@Override
	public boolean canScrollHorizontally(final int direction) {
		final RectF rect = getPhotoRect();
		if (rect == null || getScale() <= 1.0f) {
			return false;
		}
		return direction < 0 ? rect.left < 0 : rect.right > getWidth();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		final int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			scaling = false;
		}
		return true;
	}
}

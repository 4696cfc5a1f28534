/*
 * Opens the gallery at launcher position 5 and waits for its first page's photo to load. Then it
 * feeds synthetic MotionEvents straight into that view's dispatchTouchEvent and checks the image
 * matrix, the scale and the screen's state. Time moves only through the main looper's idleFor. So
 * the double-tap gaps, the fling speed and the long-press delay are all set by the wait calls
 * placed between touches. downTime is shared state: each ACTION_DOWN sets it, and the events that
 * follow reuse it as their gesture start.
 */
package com.mivorio.dev588515.app565566;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Drives the photo of a pager page with touch events, as fingers would.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {

	private Gallery91670 screen;
	private ImageViewTouch photo;
	private long downTime;

	@Before
	public void openPhoto() throws Exception {
		// Launcher position 5 starts Gallery91670, and the assignment casts to it; its first page
		// is live once setup has finished.
		screen = AppDriver.openGallery(5);
		photo = (ImageViewTouch) screen.getLivePage(0).getView().findViewById(R.id.photo);
		// The loader fills the drawable in the background, and matrix checks made before it
		// arrives would have no image to measure.
		AppDriver.waitForImage(photo);
	}

	/**
	 * Moves the main looper's clock forward by ms and runs what falls due in that time, which is
	 * how the gesture detectors' timeouts elapse.
	 */
	private static void wait(final int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private void touch(final int action, final float... xy) {
		// Each event is stamped with the current looper time, so the gap between two touches is
		// exactly the waits placed between them.
		final long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		// xy holds x,y pairs. For example, (110,150,190,150) makes two pointers with ids 0 and 1.
		final int pointers = xy.length / 2;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
		}
		// With two pointers, POINTER_DOWN and POINTER_UP must name the finger that changed, and
		// shifting 1 into the index bits names pointer 1, the second finger. MOVE carries no
		// index.
		final int masked = pointers == 2 && action != MotionEvent.ACTION_MOVE ? action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : action;
		// The arguments after coords are metaState 0, buttonState 0, x and y precision 1, deviceId
		// 0, edgeFlags 0, source 0 and flags 0.
		photo.dispatchTouchEvent(MotionEvent.obtain(downTime, now, masked, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * The 50 ms gaps keep both taps inside the double-tap window. The closing 400 ms lets whatever
	 * the gesture posted run before the scale is read.
	 */
	private void doubleTap(final float x, final float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		wait(50);
		touch(MotionEvent.ACTION_UP, x, y);
		wait(50);
		touch(MotionEvent.ACTION_DOWN, x, y);
		wait(50);
		touch(MotionEvent.ACTION_UP, x, y);
		wait(400);
	}

	private float[] matrixValues() {
		final float[] values = new float[9];
		photo.getImageMatrix().getValues(values);
		return values;
	}

	/**
	 * The photo's own point that is drawn at (x, y).
	 */
	private float[] photoPointAt(final float x, final float y) {
		// Inverting the image matrix maps a view point back to drawable coordinates, so the same
		// spot can be mapped forward again after a gesture.
		final Matrix inverse = new Matrix();
		photo.getImageMatrix().invert(inverse);
		final float[] point = {x, y};
		inverse.mapPoints(point);
		return point;
	}

	private void assertDrawnAt(final float[] photoPoint, final float x, final float y) {
		final float[] point = photoPoint.clone();
		photo.getImageMatrix().mapPoints(point);
		// Half a pixel of slack absorbs float rounding in the matrix.
		assertEquals(x, point[0], 0.5f);
		assertEquals(y, point[1], 0.5f);
	}

	@Test
	public void doubleTapsZoomInAroundThePointUpToMaxThenBackOut() {
		// The drawable point under the finger is recorded before zooming, so the test can check
		// that the point stays under the finger afterwards.
		final float[] tapped = photoPointAt(100, 150);
		doubleTap(100, 150);
		// Each double tap steps the scale: 1 to 2, then 2 to the view's maximum zoom, then back to
		// 1.
		assertEquals(2.0f, photo.getScale(), 0.001f);
		assertDrawnAt(tapped, 100, 150);

		doubleTap(100, 150);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		doubleTap(100, 150);
		assertEquals(1.0f, photo.getScale(), 0.001f);
	}

	@Test
	public void pinchScalesAroundTheFocusWithinTheLimits() {
		touch(MotionEvent.ACTION_DOWN, 110, 150);
		// The two fingers start 80 pixels apart around x=150.
		touch(MotionEvent.ACTION_POINTER_DOWN, 110, 150, 190, 150);
		final float[] focus = photoPointAt(150, 150);
		// The span grows from 80 to 160, so the scale doubles to 2 and the focus (150,150) keeps
		// the same photo point under it.
		touch(MotionEvent.ACTION_MOVE, 70, 150, 230, 150);
		assertTrue(photo.scaleDetector.isInProgress());
		assertEquals(2.0f, photo.getScale(), 0.001f);
		assertDrawnAt(focus, 150, 150);

		touch(MotionEvent.ACTION_MOVE, 0, 150, 300, 150);
		// Spans of 300 and then 1100 would push past the maximum, so the scale is clamped at
		// getMaxZoom.
		touch(MotionEvent.ACTION_MOVE, -400, 150, 700, 150);
		assertEquals(photo.getMaxZoom(), photo.getScale(), 0.001f);
		// A span of 20 from 1100 would scale far below 1, but the scale stops at 0.9 instead of
		// following the span down.
		touch(MotionEvent.ACTION_MOVE, 140, 150, 160, 150);
		assertEquals(0.9f, photo.getScale(), 0.001f);

		touch(MotionEvent.ACTION_POINTER_UP, 140, 150, 160, 150);
		// Lifting the second finger ends the detector's gesture. After the last finger is up, the
		// view's scaling flag is clear.
		assertFalse(photo.scaleDetector.isInProgress());
		touch(MotionEvent.ACTION_UP, 140, 150);
		assertFalse(photo.scaling);
	}

	@Test
	public void whenZoomedADragPansAndAFlingGlidesWithinTheEdges() {
		// At scale 1 a drag is left to the pager; a fling whose down went unseen is ignored.
		final float fittedX = matrixValues()[Matrix.MTRANS_X];
		touch(MotionEvent.ACTION_MOVE, 200, 150);
		wait(10);
		touch(MotionEvent.ACTION_MOVE, 180, 150);
		touch(MotionEvent.ACTION_UP, 180, 150);
		touch(MotionEvent.ACTION_DOWN, 160, 150);
		touch(MotionEvent.ACTION_MOVE, 100, 150);
		touch(MotionEvent.ACTION_UP, 100, 150);
		wait(400);
		// At scale 1 neither gesture moved the image, and there is nothing to scroll to the right,
		// so a swipe here belongs to the pager.
		assertEquals(fittedX, matrixValues()[Matrix.MTRANS_X], 0);
		assertFalse(photo.canScrollHorizontally(1));

		// The double tap zooms to 2, which makes the image wider than the view so that it can pan.
		doubleTap(160, 150);
		final float startX = matrixValues()[Matrix.MTRANS_X];
		touch(MotionEvent.ACTION_DOWN, 160, 150);
		wait(100);
		touch(MotionEvent.ACTION_MOVE, 140, 150);
		wait(100);
		touch(MotionEvent.ACTION_MOVE, 120, 150);
		wait(150);
		// The finger rests before it is lifted, so nothing flings.
		touch(MotionEvent.ACTION_MOVE, 120, 150);
		touch(MotionEvent.ACTION_UP, 120, 150);
		wait(400);
		// The finger went from 160 to 120, so the image moved 40 pixels left with it.
		assertEquals(startX - 40, matrixValues()[Matrix.MTRANS_X], 0.5f);
		// Image now lies beyond the right edge, so the view claims horizontal scrolling.
		assertTrue(photo.canScrollHorizontally(1));

		// A fast swipe to the left glides on after the finger leaves, and stops at the photo's edge.
		touch(MotionEvent.ACTION_DOWN, 200, 150);
		wait(10);
		touch(MotionEvent.ACTION_MOVE, 180, 150);
		wait(10);
		// Steps of 20 and then 10 pixels, each 10 ms apart, give a fast leftward release.
		touch(MotionEvent.ACTION_UP, 170, 150);
		final float released = matrixValues()[Matrix.MTRANS_X];
		wait(400);
		assertTrue(matrixValues()[Matrix.MTRANS_X] < released);
		// The drawable's top-right corner, mapped into the view, must land on the view's right
		// edge: the glide stopped at the bound and left no gap.
		final float[] corner = {photo.getDrawable().getIntrinsicWidth(), 0};
		photo.getImageMatrix().mapPoints(corner);
		assertEquals(photo.getWidth(), corner[0], 0.5f);
		assertFalse(photo.canScrollHorizontally(1));
	}

	@Test
	public void aTapClicksAndALongPressOpensThePhotoMenu() {
		touch(MotionEvent.ACTION_DOWN, 160, 150);
		touch(MotionEvent.ACTION_UP, 160, 150);
		// A single tap is confirmed only after the double-tap window has passed, hence the 400 ms
		// before the hidden overlay is checked.
		wait(400);
		assertFalse(screen.visible);
		assertEquals(View.GONE, screen.getLivePage(0).getView().findViewById(R.id.overlay).getVisibility());

		touch(MotionEvent.ACTION_DOWN, 160, 150);
		// Holding the finger down for a full second passes the long-press timeout, which opens the
		// photo's menu dialog.
		wait(1000);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		touch(MotionEvent.ACTION_UP, 160, 150);
	}
}

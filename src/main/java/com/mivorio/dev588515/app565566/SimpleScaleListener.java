/*
 * Accepts every move, so spans always compare consecutive events.
 */
package com.mivorio.dev588515.app565566;

public class SimpleScaleListener implements ScaleGestureListener {

	@Override
	public boolean onScale(TwoFingerGestureDetector detector) {
		return true;
	}

}

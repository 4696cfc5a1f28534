/*
 * Receives two-finger moves; returning true makes the detector rebase on that move.
 */
package com.mivorio.dev588515.app565566;

public interface ScaleGestureListener {

    public boolean onScale(TwoFingerGestureDetector detector);
}

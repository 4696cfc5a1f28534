package com.mivorio.dev588515.app565566;

/**
 * Receives a pinch as a factor to apply to the current scale around the fingers' focus point.
 */
public interface ScaleListener {

    boolean onScale(float scaleFactor, float focusX, float focusY);
}

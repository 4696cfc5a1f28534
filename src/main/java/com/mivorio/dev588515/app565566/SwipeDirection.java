/*
 * Three swipe directions, taken by SlideOverlay's show method.
 */
package com.mivorio.dev588515.app565566;

public enum SwipeDirection {
    NONE,
    DOWN,
    UP
}

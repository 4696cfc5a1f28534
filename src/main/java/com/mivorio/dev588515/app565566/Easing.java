package com.mivorio.dev588515.app565566;

/**
 * Used for easing effects (time-based transitions)
 *
 */
public final class Easing {

    /**
     * Execute an easeOut movement for the supplied time and movement range
     * @param time The current time value for the movement
     * @param change The total change in value
     * @param duration The duration for which to execute the easing
     */
    public static float easeOut(float time, float change, float duration) {
        // Normalises time to the range 0..1. For example, time 0.5 and duration 1 give p1 -0.5 and a
        // result of 87.5% of change.
        time /= duration;
        float p1 = time - 1;
        return change * (p1 * p1 * p1 + 1);
    }

}

/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves: no network and no
 * real ads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

/**
 * A request for one ad; the stand-in asks nothing of it.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

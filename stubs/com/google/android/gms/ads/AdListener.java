/*
 * Stand-in for the Google Mobile Ads SDK, which no package registry serves: no network and no
 * real ads. Only the members that the app calls.
 */
package com.google.android.gms.ads;

/**
 * Receives an ad's events; each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}

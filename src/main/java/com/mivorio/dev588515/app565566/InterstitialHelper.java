package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial at a time: it is loaded ahead, shown once, and the next one is loaded
 * when it closes.
 */
final class InterstitialHelper extends InterstitialHelperBase
{
  private final Context context;
  InterstitialAd interstitialAd;
  private boolean loading;
  
  InterstitialHelper(final Context context) {
    this.context = context;
  }
  
  /**
   * Starts loading a new interstitial unless one is already loaded or loading.
   */
  final void loadNextAd() {
    if (this.interstitialAd == null && !this.loading) {
      this.loading = true;
      this.interstitialAd = new InterstitialAd(this.context);
      this.interstitialAd.setAdListener(new InterstitialAdListener(this));
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
  }
  
  final void onAdLoadFinished() {
    this.loading = false;
  }
  
  /**
   * Shows the loaded interstitial over the activity; returns false when none is ready.
   */
  final boolean show(final Activity activity) {
    if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
      return false;
    }
    InterstitialHelperBase.currentContext = activity;
    this.interstitialAd.show();
    return true;
  }
  
  final void onInterstitialClosed() {
    this.loadNextAd();
  }
}

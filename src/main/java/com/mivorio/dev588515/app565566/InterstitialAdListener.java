/*
 * Relays Google Mobile Ads events to its InterstitialHelper. Closing clears the held ad and the
 * shared context before notifying the owner. A failed load clears the ad and asks for the next
 * one. A successful load only reports that loading finished.
 */
package com.mivorio.dev588515.app565566;


import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener
{
  final InterstitialHelper owner;
  
  InterstitialAdListener(final InterstitialHelper owner) {
    super();
    this.owner = owner;
  }
  
  @Override
  public final void onAdClosed() {
    this.owner.interstitialAd = null;
    InterstitialHelperBase.currentContext = null;
    this.owner.onInterstitialClosed();
  }
  
  @Override
  public final void onAdFailedToLoad(final int errorCode) {
    this.owner.onAdLoadFinished();
    this.owner.interstitialAd = null;
    this.owner.loadNextAd();
  }
  
  @Override
  public final void onAdLoaded() {
    this.owner.onAdLoadFinished();
  }
}

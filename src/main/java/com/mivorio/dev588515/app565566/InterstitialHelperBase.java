package com.mivorio.dev588515.app565566;

import android.content.Context;

/**
 * Shared by the interstitial code: the context that is showing an interstitial, or null when none
 * is on screen.
 */
class InterstitialHelperBase
{
  static Context currentContext;
}

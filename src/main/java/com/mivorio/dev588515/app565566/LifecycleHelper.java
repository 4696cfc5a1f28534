package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Called from every screen's lifecycle methods: drives the overlay networks and the one
 * interstitial, which is loaded when a screen is created and shown when the user goes back.
 */
final class LifecycleHelper {

	static InterstitialHelper interstitialHelper;

	static void onCreate(final Activity activity, final LinearLayout contentLayout) {
		InterstitialManager.onCreateAll(activity);
		if (interstitialHelper == null) {
			interstitialHelper = new InterstitialHelper(activity.getApplicationContext());
		}
		interstitialHelper.loadNextAd();
	}

	static void onStart(final Activity activity) {
		InterstitialManager.onStartAll(activity);
	}

	static void onResume(final Activity activity) {
		InterstitialManager.onResumeAll(activity);
	}

	static void onPause(final Activity activity) {
	}

	static void onStop(final Activity activity) {
	}

	static void onDestroy(final Activity activity) {
		InterstitialManager.onDestroyAll();
	}

	static void onBackPressed(final Activity activity) {
		interstitialHelper.show(activity);
	}
}

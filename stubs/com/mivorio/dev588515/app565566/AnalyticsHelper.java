/*
 * Stand-in for the app's analytics: no analytics library is named anywhere, so nothing is sent
 * or recorded.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;

final class AnalyticsHelper {

	/**
	 * Called once a screen is created; the stand-in has nothing to start.
	 */
	static void start(final Activity activity) {
	}
}

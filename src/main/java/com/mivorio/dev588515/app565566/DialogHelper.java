package com.mivorio.dev588515.app565566;

import android.app.Activity;

/**
 * The app's settings for the wallpaper chooser and its notice.
 */
final class DialogHelper {

	/**
	 * Older releases set the wallpaper directly instead of offering a chooser.
	 */
	static boolean isChooserForced() {
		return false;
	}

	/**
	 * When no app takes the chooser the wallpaper is set directly rather than a notice shown.
	 */
	static boolean shouldShowNotice() {
		return false;
	}

	/**
	 * Shows dialog 0, which the screen's onCreateDialog builds with DialogFactory.
	 */
	static void showNotice(final Activity activity) {
		activity.showDialog(0);
	}
}

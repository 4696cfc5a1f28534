package com.mivorio.dev588515.app565566;

/**
 * The app's wallpaper setting.
 */
final class WallpaperSupport {

	/**
	 * The wallpaper action is offered in this app, so it is never disabled.
	 */
	static boolean isDisabled() {
		return false;
	}
}

/*
 * Decides whether the screen counts as small by reading display metrics, taken from the window's
 * default display for an Activity or from the context's resources otherwise.
 */
package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenUtils {
	public static boolean isSmallScreen(final Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		if (context != null) {
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				WindowManager wm = activity.getWindowManager();
				Display display = wm.getDefaultDisplay();
				display.getMetrics(dm);
			} else {
				Resources resources = context.getResources();
				dm = new DisplayMetrics();
				if (resources != null) {
					dm = resources.getDisplayMetrics();
				}
			}
		}
		// A null context gives false, and so does any height above 500 pixels. For example, 480
		// gives true, 500 gives true and 800 gives false.
		if (context == null || dm == null || dm.heightPixels > 500) {
			return false;
		}
		return true;
	}
}

package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the saved theme: the name of the colour resource that the action bar is drawn in.
 */
final class ThemeHelper {

	/**
	 * The saved theme name, or defaultValue when none has been saved.
	 */
	String getValue(final Context context, final String defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString("theme", defaultValue);
	}
}

package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up every screen's action bar. A theme is a colour resource named after it ("classic"), and
 * its id is that resource's id; 0 means no such theme, and the bar keeps its look.
 */
final class ActionBarHelper {

	static int getSavedThemeId(final Context context) {
		return getThemeId(context, new ThemeHelper().getValue(context, "classic"));
	}

	private static int getThemeId(final Context context, final String theme) {
		return context.getResources().getIdentifier(theme, "color", context.getPackageName());
	}

	static void configure(final ActionBar bar, final boolean homeAsUp, final String theme) {
		bar.setDisplayHomeAsUpEnabled(homeAsUp);
		refreshTheme(bar, getThemeId(bar.getThemedContext(), theme));
	}

	static void applyTheme(final Activity activity, final ActionBar bar, final int themeId) {
		refreshTheme(bar, themeId);
	}

	static void refreshTheme(final ActionBar bar, final int themeId) {
		if (bar != null && themeId != 0) {
			bar.setBackgroundDrawable(new ColorDrawable(bar.getThemedContext().getResources().getColor(themeId)));
		}
	}

	/**
	 * The screens add no options of their own; the bar only carries Up.
	 */
	static void inflateOptionsMenu(final MenuInflater inflater, final Menu menu) {
	}

	/**
	 * Up (the home item) finishes the screen, which goes back to the one below it.
	 */
	static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			activity.finish();
			return true;
		}
		return false;
	}
}

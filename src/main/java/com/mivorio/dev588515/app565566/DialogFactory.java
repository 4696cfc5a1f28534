package com.mivorio.dev588515.app565566;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {

	/**
	 * The notice shown when no app can set the wallpaper.
	 */
	static Dialog createDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage(R.string.wallpaper_notice)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}

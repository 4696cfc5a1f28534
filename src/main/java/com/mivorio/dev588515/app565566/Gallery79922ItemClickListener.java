/*
 * Turns a tap on a thumbnail into a launch of the content activity, passing the tapped grid
 * position as the "index_position" extra.
 */
package com.mivorio.dev588515.app565566;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Listener to handle user thumbnail selection
 */
final class Gallery79922ItemClickListener implements AdapterView.OnItemClickListener {

    final Gallery79922 gallery;

     Gallery79922ItemClickListener(Gallery79922 gallery) {
        this.gallery = gallery;
    }

    /**
	 * Called whenever a thumbnail is selected - opens content activity
	 */
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		Class<?> cls;
		try {
			// The target class is looked up by name at run time; if it cannot be found, the tap
			// does nothing.
			cls = Class.forName("com.mivorio.dev588515.app565566.Gallery79922_Content");
		} catch (ClassNotFoundException e) {
			return;
		}
		Intent intent = new Intent(gallery, cls);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("index_position", position);
		ActivityLauncher.launchIntent(gallery, intent);
	}

}

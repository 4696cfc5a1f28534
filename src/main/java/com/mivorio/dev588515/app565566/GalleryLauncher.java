/*
 * The start screen shows the gallery_titles array as a plain list. A tapped row's position picks
 * both its title and the class name at the same index in gallery_class_names, and ActivityLauncher
 * opens that screen with the title. Both arrays are read once in onCreate.
 */
package com.mivorio.dev588515.app565566;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * The app's start: lists the galleries by title; a tap opens that gallery's screen.
 */
public final class GalleryLauncher extends SherlockListActivity implements ExtendedClassNameProvider {

	private String[] titles;
	private String[] classNames;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titles = getResources().getStringArray(R.array.gallery_titles);
		// Read through this screen's own ExtendedClassNameProvider method.
		classNames = getClassNamesArray(this);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.gallery_class_names);
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		// The list position indexes both arrays, so the class-name array needs at least as many
		// entries as there are titles, in the same order; a missing entry throws here.
		ActivityLauncher.launchByName(this, classNames[position], titles[position]);
	}
}

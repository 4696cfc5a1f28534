package com.mivorio.dev588515.app565566;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a photo pager: the asset photo in a zoomable view, with its title and caption over
 * it while the overlay is visible. A tap toggles the screen's overlay; a long press opens the
 * screen's photo menu for this photo.
 */
public final class PhotoViewerFragment extends Fragment implements View.OnClickListener {

	private static final String ASSET_PATH = "assetPath";
	private static final String TITLE = "title";
	private static final String CAPTION = "caption";
	private static final String OVERLAY_VISIBLE = "overlayVisible";
	private static final String VIEWER_MODE = "viewerMode";

	private View overlay;

	public static PhotoViewerFragment newInstance(final String assetPath, final String title, final String caption,
			final boolean overlayVisible, final int viewerMode) {
		final Bundle args = new Bundle();
		args.putString(ASSET_PATH, assetPath);
		args.putString(TITLE, title);
		args.putString(CAPTION, caption);
		args.putBoolean(OVERLAY_VISIBLE, overlayVisible);
		args.putInt(VIEWER_MODE, viewerMode);
		final PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final View view = inflater.inflate(R.layout.photo_viewer, container, false);
		((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(TITLE));
		((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString(CAPTION));
		overlay = view.findViewById(R.id.overlay);
		setOverlayVisible(args.getBoolean(OVERLAY_VISIBLE));

		final ImageViewTouch photo = (ImageViewTouch) view.findViewById(R.id.photo);
		photo.setViewerMode(args.getInt(VIEWER_MODE));
		photo.setOnClickListener(this);
		registerForContextMenu(photo);

		// As in the thumbnail grids: the tag names the asset the view waits for until it arrives.
		final String assetPath = args.getString(ASSET_PATH);
		photo.setTag(assetPath);
		final BitmapDrawable bd = ((PhotoPagerActivity) getActivity()).imageLoader.loadBitmap(assetPath,
				new ImageViewTagDrawableCallback(photo, assetPath));
		if (bd != null) {
			photo.setImageDrawable(bd);
			photo.setTag(null);
		}
		return view;
	}

	/**
	 * Shows or hides the title and caption; a view made again later follows the last call.
	 */
	void setOverlayVisible(final boolean visible) {
		getArguments().putBoolean(OVERLAY_VISIBLE, visible);
		if (overlay != null) {
			overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onClick(final View view) {
		((PhotoPagerActivity) getActivity()).onPhotoTapped();
	}

	/**
	 * The screen builds the menu; it is told first which photo the menu is for.
	 */
	@Override
	public void onCreateContextMenu(final ContextMenu menu, final View view, final ContextMenu.ContextMenuInfo menuInfo) {
		((PhotoPagerActivity) getActivity()).selectedAssetPath = getArguments().getString(ASSET_PATH);
		super.onCreateContextMenu(menu, view, menuInfo);
	}
}

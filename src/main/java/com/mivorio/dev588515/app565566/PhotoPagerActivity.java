package com.mivorio.dev588515.app565566;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;

import java.io.IOException;
import java.io.InputStream;

/**
 * What every photo pager screen does: pages through one gallery's photos (opening at the
 * "index_position" extra), toggles their title and caption on a tap, offers to set a photo as
 * wallpaper or share it on a long press, and goes back on Up. Each screen gives its adapter,
 * its wallpaper receiver and its overlay flag.
 */
abstract class PhotoPagerActivity extends SherlockFragmentActivity
{
	private static ThemeHelper themeHelper = new ThemeHelper();
	private int themeId;

	private final boolean wallpaperEnabled = !WallpaperSupport.isDisabled();
	boolean wallpaperPending = false;
	private BroadcastReceiver wallpaperReceiver;

	ImageLoader imageLoader;
	ViewPager pager;
	/**
	 * The asset of the photo whose menu is open, set by its page.
	 */
	String selectedAssetPath;

	abstract BroadcastReceiver createWallpaperReceiver();

	abstract PagerAdapter createAdapter();

	/**
	 * Flips the screen's overlay flag, which new pages follow, and returns its new value.
	 */
	abstract boolean toggleOverlay();

	/**
	 * The live page at the position, or null.
	 */
	abstract Fragment getLivePage(int position);

	/**
	 * Called by the wallpaper receiver once it has told the user; the next change is not ours.
	 */
	void onWallpaperSet()
	{
		wallpaperPending = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.photo_pager);

		wallpaperReceiver = createWallpaperReceiver();
		this.registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));

		themeId = ActionBarHelper.getSavedThemeId(this);
		final ActionBar bar = getSupportActionBar();
		if (bar != null)
		{
			ActionBarHelper.configure(bar, true, themeHelper.getValue(this, "classic"));
			ActionBarHelper.applyTheme(this, bar, themeId);
		}

		imageLoader = ImageLoader.create(this);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(createAdapter());
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));

		LifecycleHelper.onCreate(this, (LinearLayout) findViewById(R.id.contentLayout));

		AnalyticsHelper.start(this);
	}

	/**
	 * A tap on a photo shows or hides the overlay on the current page and the live pages beside it.
	 */
	void onPhotoTapped()
	{
		final boolean visible = toggleOverlay();
		final int current = pager.getCurrentItem();
		for (int position = current - 1; position <= current + 1; position++)
		{
			final PhotoViewerFragment page = (PhotoViewerFragment) getLivePage(position);
			if (page != null)
			{
				page.setOverlayVisible(visible);
			}
		}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(R.string.photo_context_menu_title);
		// Group ids 1 and 3, as in the thumbnail grids.
		if (wallpaperEnabled)
		{
			menu.add(1, 0, 0, R.string.photo_context_menu_wallpaper);
		}
		menu.add(3, 0, 0, R.string.photo_context_menu_share);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		switch (item.getGroupId())
		{
			case 1: // Set as wallpaper
				try
				{
					// Set before setStream, so that the receiver sees it when the change arrives.
					wallpaperPending = true;
					InputStream imageStream = getAssets().open(selectedAssetPath);
					try
					{
						WallpaperManager.getInstance(this).setStream(imageStream);
					}
					finally
					{
						imageStream.close();
					}
				}
				catch (IOException e)
				{
					wallpaperPending = false;
					Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
				}
				return true;
			case 3: // Share, through the app's content provider, as the thumbnail grids do
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("image/jpeg");
				sendIntent.putExtra(Intent.EXTRA_STREAM,
						Uri.parse("content://com.mivorio.dev588515.app565566.provider.FileAssetProvider/" + selectedAssetPath));
				startActivity(Intent.createChooser(sendIntent, getString(R.string.share_using)));
				return true;
			default:
				return super.onContextItemSelected(item);
		}
	}

	@Override
	public void onBackPressed()
	{
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		ActionBarHelper.inflateOptionsMenu(getSupportMenuInflater(), menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem menuItem)
	{
		return ActionBarHelper.handleOptionsItem(this, menuItem) || super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.refreshTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onPause()
	{
		LifecycleHelper.onPause(this);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		LifecycleHelper.onStop(this);
	}

	@Override
	public void onDestroy()
	{
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
		this.unregisterReceiver(wallpaperReceiver);
	}
}

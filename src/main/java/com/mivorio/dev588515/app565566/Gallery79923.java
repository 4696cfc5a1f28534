/*
 * Shows a grid of photos bundled as assets and, from a long-press context menu, lets the user set
 * one as the wallpaper or share it. onCreate sizes the grid from the display, installs the adapter
 * and click listener from overridable factory methods, and registers a wallpaper-change receiver
 * that onDestroy unregisters. getAssetPath joins a path prefix with a name from a string-array
 * resource. Setting a wallpaper either writes the asset straight to WallpaperManager or copies it
 * to a public pictures folder under a free name and offers it to other apps. wallpaperPending is
 * raised before each direct write and lowered on failure or through onWallpaperSet.
 */
package com.mivorio.dev588515.app565566;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Gallery79923 extends SherlockActivity 
{
	/**
	 * Static, so every instance shares it; onCreate reads its "classic" value to configure the
	 * action bar.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
	/**
	 * -1 means no theme chosen yet; onCreate then loads the saved id, and onStart reapplies
	 * whatever id is held.
	 */
	int themeId = -1;

	/**
	 * Assigned in onCreate only when the layout has a grid view, otherwise it stays null.
	 */
	BaseAdapter photoAdapter;
	private int selectedPosition = -1;
	/**
	 * Fixed when the activity is constructed; it gates both the menu entry and the wallpaper
	 * handler.
	 */
	private boolean wallpaperEnabled = !WallpaperSupport.isDisabled();
	private boolean shareEnabled = true;

	/**
	 * True from just before a direct WallpaperManager write until that write fails or
	 * onWallpaperSet runs.
	 */
	boolean wallpaperPending = false;

	/**
	 * The factory runs during construction, before any subclass field initializers, so an override
	 * must not depend on subclass fields.
	 */
	private final BroadcastReceiver wallpaperReceiver = createWallpaperReceiver();
	
    /**
     * Pixel size of one grid cell, zero until onCreate computes it.
     */
    int galleryItemSize = 0;
    private int numGridColumns = 0;

	/**
	 * What differs between the thumbnail galleries; Gallery79922 gives its own.
	 */
	BroadcastReceiver createWallpaperReceiver()
	{
		return new Gallery79923WallpaperReceiver(this);
	}

	int getLayoutId()
	{
		return R.layout.photo_index_gallery79923;
	}

	String getPhotoPathPrefix()
	{
		return "Gallery79923/gallery_565566_588515_79923/";
	}

	int getPhotoFilesId()
	{
		return R.array.Gallery79923_photo_files;
	}

	BaseAdapter createThumbnailAdapter()
	{
		return new Gallery79923ThumbnailAdapter(this, this);
	}

	AdapterView.OnItemClickListener createItemClickListener()
	{
		return new Gallery79923ItemClickListener(this);
	}

	/**
	 * Called by the wallpaper receiver once it has told the user; the next change is not ours.
	 */
	void onWallpaperSet()
	{
		wallpaperPending = false;
	}
		
	private Uri saveAssetImage(int selectedPosition, boolean isSavingWallpaper) 
	{
		Uri fileUri = null;
		
		final String ASSET_FILE_PATH = getAssetPath(selectedPosition);
		if (ASSET_FILE_PATH != "")
		{
			Uri imageUri = Uri.parse(ASSET_FILE_PATH);
			if (imageUri != null)
			{
				String lastSegment = imageUri.getLastPathSegment();
				String IMAGE_FILE_NAME = lastSegment;
				// Keeps the extension from the last dot on, dot included: "cat.png" gives ".png".
				String IMAGE_FILE_EXTENSION = lastSegment.substring(lastSegment.lastIndexOf("."));
				if (isSavingWallpaper)
				{
					if ((lastSegment != null) && (!"".equals(lastSegment)))
					{
						IMAGE_FILE_NAME = "wallpaper";
						IMAGE_FILE_EXTENSION = lastSegment.substring(lastSegment.lastIndexOf("."));
					}
					else
					{
						IMAGE_FILE_NAME = "wallpaper";
						IMAGE_FILE_EXTENSION = ".jpg";
					}
				}
				else
				{						
					if ((lastSegment == null) || ("".equals(lastSegment)))
					{
						IMAGE_FILE_NAME = "image";
						IMAGE_FILE_EXTENSION = ".jpg";
					}
				}

				File myFilesDirectory;
		        // From API 8 the platform's public pictures directory is used; older builds
		        // compose the same subfolder under the external storage root.
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) 
		        {
		        	myFilesDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator + "Kata Sedih");
		        } 
		        else
		        {
		        	myFilesDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Kata Sedih");		        
		        }
		        // The folder is created on the first save and reused afterwards.
		        if (myFilesDirectory.exists() == false) 
		        {
		        	myFilesDirectory.mkdirs();
		        }

		        String filePath = myFilesDirectory.getAbsolutePath();
				if (filePath != null)
				{
					filePath = buildUniqueFileUri(filePath, IMAGE_FILE_NAME, IMAGE_FILE_EXTENSION);
				}

				if (filePath != null)
				{
					fileUri = Uri.parse(filePath);	
				}
				
				File imageFile = null;
				if (fileUri != null)
				{
					imageFile = new File(fileUri.getPath());
				}
				if (imageFile != null)		                
				{
					try 
					{
						AssetFileDescriptor afd = getResources().getAssets().openFd(ASSET_FILE_PATH);
						copyStream(afd, imageFile);
						
		        		// Asks the media scanner to index the copy; the wallpaper flow still
		        		// inserts a MediaStore row itself if no row is found yet.
		        		sendBroadcast(new Intent (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
						// No copy, no URI: a partly written file is removed.
						imageFile.delete();
						fileUri = null;
					}
				}
			}
		}
		
		return fileUri;
	}
	
	/**
	 * Looks up entry id of the string array and appends it to the prefix, e.g. name "a.jpg" gives
	 * prefix + "a.jpg". An id outside the array throws ArrayIndexOutOfBoundsException.
	 */
	private String getAssetPath(int id)
	{
		final String PHOTO_PATH_PREFIX = getPhotoPathPrefix();
		final String[] PHOTO_FILE_NAMES = getResources().getStringArray(getPhotoFilesId());
		
		String path = "";
		
		if (PHOTO_FILE_NAMES[id] != "")
		{
			path = PHOTO_PATH_PREFIX + PHOTO_FILE_NAMES[id];
		}
		
		return path;
	}
	
	/**
	 * Tries name+extension, then name1, name2 and so on until no file exists: with "wallpaper.jpg"
	 * and "wallpaper1.jpg" present it returns ".../wallpaper2.jpg".
	 */
	private static String buildUniqueFileUri(String parentFileUri, String newFileName, String fileExtension) 
	{
		// create output filename
		int counter = 0;
		String newFileNameExt = newFileName + fileExtension;			
		File file = new File(parentFileUri, newFileNameExt);

		// append a counter while the filename is already in use
		while (file.exists()) 
		{
			counter++;
			newFileNameExt = newFileName + counter + fileExtension;
			file = new File(parentFileUri, newFileNameExt);
		}

		return "file://" + parentFileUri + File.separator + newFileNameExt;
	}

	/**
	 * Streams the asset through an 8 KB buffer until read returns -1. Both streams are closed in
	 * finally, and an IOException from copying or closing is rethrown so saveAssetImage deletes
	 * the partial file and returns null.
	 */
	private static void copyStream(final AssetFileDescriptor assetFile, final File destinationFile) throws IOException 
	{
		InputStream fis = null;
		OutputStream fos = null;

		try 
		{
			byte[] buffer = new byte[8192];
			int length;

			fis = new BufferedInputStream(assetFile.createInputStream());
			fos = new BufferedOutputStream(new FileOutputStream(destinationFile));

			while ((length = fis.read(buffer)) != -1) 
			{
				fos.write(buffer, 0, length);
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			throw e;
		} 
		finally 
		{
			try 
			{
				if (fis != null) 
				{
					fis.close();
				}
				if (fos != null) 
				{
					fos.close();
				}
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
				throw e;
			}
		}
	}

	@Override
	public void onBackPressed()
	{
	    // The helper runs first, while the activity is still active, before the default handling
	    // finishes it.
	    LifecycleHelper.onBackPressed(this);
		super.onBackPressed();		
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		boolean success = false;
		
		// The item id carries the grid position stored in onCreateContextMenu; the group id picks
		// the action.
		int position = item.getItemId();
		if (position != -1) 
		{
			switch (item.getGroupId()) 
			{
				case 1: // Set as wallpaper
					if (wallpaperEnabled) 
					{
						if (wallpaperEnabled) 
						{						
					        // Below Gingerbread, unless the chooser is forced, the asset is
					        // written straight to WallpaperManager; otherwise a copy is saved and
					        // offered through an ACTION_ATTACH_DATA chooser.
					        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) && !DialogHelper.isChooserForced())
					        {
								final String ASSET_FILE_PATH = getAssetPath(position);
								if (ASSET_FILE_PATH != "")
								{
									try 
									{
										// Raised before the write so it is already true when the
										// resulting wallpaper-change broadcast arrives; lowered
										// again if opening or writing fails.
										wallpaperPending = true;
										InputStream imageStream = getResources().getAssets().open(ASSET_FILE_PATH);
										try
										{
											WallpaperManager.getInstance(Gallery79923.this).setStream(imageStream);
										}
										finally
										{
											// Closed in finally so the asset stream is released
											// even when setStream throws.
											imageStream.close();
										}
									} 
									catch (IOException e) 
									{
										wallpaperPending = false;
										Toast.makeText(Gallery79923.this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
									}
								}
					        }
					        else if (wallpaperEnabled) 
					        {	
								final String ASSET_FILE_PATH = getAssetPath(position);
								if (ASSET_FILE_PATH != "")
								{
									// wallpaperEnabled is true on this path, so the copy is named
									// "wallpaper" plus the asset's extension.
									Uri fileUri = saveAssetImage(position, wallpaperEnabled);
									if (fileUri == null)
									{
										Toast.makeText(Gallery79923.this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
										// The item is reported as handled even though the
										// wallpaper was not set, after the user has been told.
										return true;
									}
									
					                File imageFile = new File(fileUri.getPath());
					                String filePath = imageFile.getAbsolutePath();
					                
					                Uri imageUri = null;
					                // Looks up the MediaStore row whose DATA column equals the
					                // copy's path; a found row yields a content URI built from its
					                // _ID, and if no row exists yet but the file does, a new row
					                // is inserted to obtain one.
					                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
							          								new String[] {MediaStore.Images.Media._ID }, 
							           								MediaStore.Images.Media.DATA + "=? ",
							          								new String[] { filePath }, 
							          								null);
							        if (cursor != null && cursor.moveToFirst()) 
							        {
							            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
							            imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
							        }
							        else if (imageFile.exists()) 
							        {
							            ContentValues values = new ContentValues();
							            values.put(MediaStore.Images.Media.DATA, filePath);
							            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
							        }
							        if (cursor != null)
							        {
							            cursor.close();
							        }
									
							        if (imageUri != null)
							        {
										Intent setWallpaperIntent = new Intent(Intent.ACTION_ATTACH_DATA);
										setWallpaperIntent.setDataAndType(imageUri, "image/*");
										setWallpaperIntent.putExtra("mimeType", "image/*");
											
										Intent chooser = Intent.createChooser(setWallpaperIntent, getString(R.string.set_as_chooser_title));
										chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										
										try
										{
    										startActivity(chooser);
										}
										catch (ActivityNotFoundException e)
										{
										    // With no app able to take the chooser, either a
										    // notice is shown or the wallpaper is set directly
										    // from the asset as in the older-platform path.
										    if (DialogHelper.shouldShowNotice())
										    {
										        DialogHelper.showNotice(this);
										    }
										    else
										    {
												// fall back to setting the wallpaper directly
												try 
												{
													if (ASSET_FILE_PATH != "")
													{
														try 
														{
															wallpaperPending = true;
															InputStream imageStream = getResources().getAssets().open(ASSET_FILE_PATH);
															try
															{
																WallpaperManager.getInstance(Gallery79923.this).setStream(imageStream);
															}
															finally
															{
																imageStream.close();
															}
														} 
														catch (IOException e2) 
														{
															wallpaperPending = false;
															Toast.makeText(Gallery79923.this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
														}
													} 
												} 
												catch (NullPointerException npe)
												{
												}
											}
										}
									}
								}
							}
						}
					}
					// Case 1 reports the item handled even when wallpaper is disabled or the path
					// is empty.
					success = true;
					break;
				// onCreateContextMenu here adds only groups 1 and 3; group 2 is consumed without
				// any action.
				case 2:
					success = true;
					break;
				case 3: // Share
					if (shareEnabled) 
					{
						Intent shareIntent = null;

						if (shareEnabled)
						{						
							Intent sendIntent = new Intent(Intent.ACTION_SEND);
							// The MIME type is image/jpeg whatever the asset's extension.
							sendIntent.setType("image/jpeg");

							final String ASSET_FILE_PATH = getAssetPath(position);
							if (ASSET_FILE_PATH != "")
							{
								// Unlike the wallpaper flow, sharing copies nothing: the asset is
								// referenced through a content URI made from this provider prefix
								// and the asset path.
								final String CONTENT_FILE_PROVIDER_PREFIX = "content://com.mivorio.dev588515.app565566.provider.FileAssetProvider/";
								Uri uri = Uri.parse(CONTENT_FILE_PROVIDER_PREFIX + ASSET_FILE_PATH);								
								sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
								shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_using));
							}
						}
						
						if (shareIntent != null)
						{
							startActivity(shareIntent);
						}
					}
					success = true;
					break;
				default:
					success = super.onContextItemSelected(item);
			}
		}
		else
		{
			success = super.onContextItemSelected(item);
		}

		return success;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(getLayoutId());

		// Registered here and unregistered in onDestroy; the two must stay paired or the receiver
		// leaks.
		final IntentFilter wallpaperFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		this.registerReceiver(wallpaperReceiver, wallpaperFilter);
		
		// set Activity theme
		if (themeId == -1)
		{
			themeId = ActionBarHelper.getSavedThemeId(this);
		}			
			
		// set App title theme
		final ActionBar bar = getSupportActionBar();
		if (bar != null)
		{
	        ActionBarHelper.configure(bar, false, themeHelper.getValue(Gallery79923.this, "classic"));
			ActionBarHelper.applyTheme(Gallery79923.this, bar, themeId);
		}

		final GridView gridView = (GridView) findViewById(R.id.gridview);
		if (gridView != null)
		{
	        // get display dimensions
	        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	        Display display = wm.getDefaultDisplay();
	                
	        // calculate the approximate desired grid column size
	        galleryItemSize = Math.min(display.getWidth() / 3, display.getHeight() / 3);
	        
	        // adjust the number of grid columns to fill the display
	        numGridColumns = display.getWidth() / galleryItemSize;
	        // Integer division drops the remainder; comparing against the real quotient adds a
	        // column when one is left. For 700x480, 700/160 = 4 but 4.375 is larger, so 5 columns,
	        // and the cell becomes 700/5 − 4 = 136 pixels.
	        if (((double) numGridColumns) < ((double) display.getWidth() / galleryItemSize))
	        {
	            // add a partial gallery item to fill the display
	        	numGridColumns++;
	        }

	        // adjust the column size to evenly fill the display, less 4 pixels
        	galleryItemSize = (display.getWidth() / numGridColumns) - 4;

	        		
			
			photoAdapter = createThumbnailAdapter();
			gridView.setNumColumns(numGridColumns);
			gridView.setAdapter(photoAdapter);

			// The context menu is hooked up only when at least one of its actions can appear.
			if (wallpaperEnabled || shareEnabled)
			{
				registerForContextMenu(gridView);
			}

			gridView.setOnItemClickListener(createItemClickListener());
		}

		LifecycleHelper.onCreate(
			this, 
			(LinearLayout) findViewById(R.id.contentLayout)
		);

		AnalyticsHelper.start(this);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) 
	{
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle(R.string.photo_context_menu_title);

		// The grid supplies adapter info; the tapped position becomes each item's id so
		// onContextItemSelected can read it back.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;

		if (wallpaperEnabled)
		{
			menu.add(1, info.position, 0, R.string.photo_context_menu_wallpaper);
		}

		if (shareEnabled)
		{
			menu.add(3, info.position, 0, R.string.photo_context_menu_share);
		}
	}

	@Override
    protected Dialog onCreateDialog(int id) 
	{
        Dialog dialog = null;
        switch(id) 
        {
            // Dialog id 0 is built by DialogFactory; any other id goes to the default handling.
            case 0:
            	dialog = DialogFactory.createDialog(Gallery79923.this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		final MenuInflater menuInflater = getSupportMenuInflater();
		if (menuInflater != null)
		{
	        ActionBarHelper.inflateOptionsMenu(menuInflater, menu);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() 
	{
	    // The helper runs before the default teardown, and the wallpaper receiver is unregistered
	    // last.
	    LifecycleHelper.onDestroy(this);
	    super.onDestroy();
		this.unregisterReceiver(wallpaperReceiver);
	}

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem menuItem) 
    {
		// The helper gets first chance; the default handling runs only when the helper returns
		// false.
		return ActionBarHelper.handleOptionsItem(Gallery79923.this, menuItem) ||
			super.onOptionsItemSelected(menuItem);
    }

	@Override
    protected void onPause() 
    {
        LifecycleHelper.onPause(this);
        super.onPause();
    }

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
	    switch(id) 
	    {
	        default:
	            super.onPrepareDialog(id, dialog);
	            break;
	    }
	}

	@Override
	protected void onResume() 
	{
		super.onResume();

	    LifecycleHelper.onResume(this);
	}

	@Override
	protected void onStart() 
	{
		super.onStart();

	    LifecycleHelper.onStart(this);

	    // Reapplies the theme on every start, using the id loaded in onCreate.
	    ActionBarHelper.refreshTheme(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() 
	{
		super.onStop();

	    LifecycleHelper.onStop(this);
	}
}

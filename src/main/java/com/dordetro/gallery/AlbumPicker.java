/*
 * Builds an album-and-photo picker inside a given layout. The constructor queries MediaStore for
 * images, keeps one AlbumInfo per bucket, sorts the albums by name, binds the album list and photo
 * grid, and opens a default album. Opening an album means calling selectAlbum and then loadPhotos:
 * the album is marked selected, the list scrolls to it, and the grid is rebuilt from that bucket's
 * file paths, newest first. The albums and photoPaths lists are read directly by the adapters and
 * click listeners, and a photo tap passes its path to the PathCallback. The MediaStore queries run
 * synchronously inside these methods.
 */
package com.dordetro.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class AlbumPicker {
	private GridView photoGrid;
	PathCallback pathCallback;
	private LinearLayout albumContainer;
	private PhotoGridAdapter photoAdapter;
	ArrayList photoPaths;
	ArrayList albums;
	private LinearLayout rootLayout;
	boolean scrollEnabled = true;
	protected ImageLoader imageLoader;
	boolean albumsLoaded;
	private AlbumAdapter albumAdapter;
	private ArrayList pendingItems = new ArrayList();
	private TextView emptyView;
	ListView albumList;
	DisplayImageOptions displayOptions;

	public AlbumPicker(Context context, LinearLayout parentView,
			PathCallback callback) {
		rootLayout = parentView;
		imageLoader = ImageLoader.getInstance();
		pathCallback = callback;
		// loadAlbums reads rootLayout's context, so rootLayout is assigned first, and it creates
		// the albums list, so it must run before the adapter is built and the list is sorted.
		loadAlbums();
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
		albumAdapter = new AlbumAdapter(this, rootLayout.getContext(), albums);
		pendingItems = new ArrayList();
		albumList = (ListView) rootLayout.findViewById(R.id.listviewAlbum);
		photoGrid = (GridView) rootLayout.findViewById(R.id.gridviewAlbum);
		emptyView = (TextView) rootLayout.findViewById(R.id.textviewAlbum);
		albumList.setAdapter(albumAdapter);
		albumList.setOnScrollListener(new AlbumScrollListener(this));
		albumList.setOnItemClickListener(new AlbumClickListener(this));
		photoGrid.setOnItemClickListener(new PhotoClickListener(this));
		if (albums.size() > 0) {
			// The adapter holds this same ArrayList reference, so sorting it in place after the
			// adapter is built reorders the rows the adapter shows.
			Collections.sort(albums, new AlbumNameComparator(this));
		}
		// This runs after sorting so the chosen index refers to the sorted list, and after the
		// views are bound because it opens the album in them.
		selectDefaultAlbum();
	}

	/**
	 * Every flag is cleared before one is set, so only the entry at index stays selected; index
	 * must be within albums.
	 */
	void selectAlbum(int index) {
		if (albums == null || albums.size() <= 0)
			return;
		for (int i = 0; i < albums.size(); i++) {
			((AlbumInfo) albums.get(i)).setSelected(false);
		}
		((AlbumInfo) albums.get(index)).setSelected(true);
		if ((albumAdapter != null) && (albumList != null)) {
			albumAdapter.notifyDataSetChanged();
			// The scroll is posted so it runs later on the UI thread rather than inside this call.
			albumList.post(new ScrollToAlbumRunnable(this, index));
		}
	}

	private void addPhotoPath(Cursor cursor, int column) {
		// File.length returns 0 both for empty files and for files that do not exist, so both
		// kinds of row are left out of the grid.
		if (new File(cursor.getString(column)).length() != 0) {
			photoPaths.add(cursor.getString(column));
		}
	}

	/**
	 * Each call replaces photoPaths with a new list ordered newest first by DATE_TAKEN and builds
	 * a new grid adapter over it.
	 */
	void loadPhotos(String bucketId) {
		Context context = rootLayout.getContext();
		ContentResolver cr = context.getContentResolver();
		String[] projection = { MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID };
		String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
		String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
		Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, selection, new String[] { bucketId }, sortOrder);
		int dataColumn;
		photoPaths = new ArrayList();
		if (cursor != null) {
			dataColumn = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				addPhotoPath(cursor, dataColumn);
			}
			cursor.close();
		}
		emptyView.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);
		photoAdapter = new PhotoGridAdapter(this, rootLayout.getContext(), photoPaths);
		photoGrid.setAdapter(photoAdapter);
		// The grid is shown first and hidden again only when no paths were collected, for example
		// when every file was empty or the query returned null.
		if (photoPaths == null || photoPaths.size() <= 0) {
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the bucket's image row count, or -1 when the query returns null; -1 never beats the
	 * starting maximum of 0 in selectDefaultAlbum.
	 */
	private int countPhotos(String bucketId) {
		Context context = rootLayout.getContext();
		ContentResolver cr = context.getContentResolver();
		String[] projection = { MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID };
		String selection = MediaStore.Images.Media.BUCKET_ID + "=?";
		String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
		Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, selection, new String[] { bucketId }, sortOrder);
		int count;
		if (cursor == null) {
			count = -1;
		} else {
			count = cursor.getCount();
			cursor.close();
		}
		return count;
	}

	/**
	 * Keeps one entry per bucket id. The first row of a bucket supplies its name and path, and with
	 * DATE_TAKEN DESC that row is the newest image. Two buckets with the same display name stay two
	 * entries.
	 */
	private void loadAlbums() {
		albumsLoaded = true;
		albums = new ArrayList();
		Context context = rootLayout.getContext();
		ContentResolver cr = context.getContentResolver();
		String[] projection = { MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID,
				MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.BUCKET_ID };
		String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC ";
		Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				projection, null, null, sortOrder);
		HashSet bucketIds;
		String name;
		int nameColumn;
		int dataColumn;
		int bucketIdColumn;
		int i;
		bucketIds = new HashSet();
		dataColumn = 0;
		// With a null cursor albums stays empty, and the constructor then opens no album.
		if (cursor != null) {
			dataColumn = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			nameColumn = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
			bucketIdColumn = cursor
					.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
			for (i = 0; i < cursor.getCount(); i++) {
				AlbumInfo albumInfo = new AlbumInfo(this);
				cursor.moveToPosition(i);
				name = cursor.getString(nameColumn);
				albumInfo.setName(name);
				albumInfo.setPath(cursor.getString(dataColumn));
				albumInfo.bucketId = cursor.getString(bucketIdColumn);
				if (bucketIds.add(albumInfo.bucketId)) {
					albums.add(albumInfo);
				}
			}
			cursor.close();
		}
	}

	/**
	 * Picks the first album named camera in any letter case, which ends the scan; until then it
	 * tracks the album with the most images, and ties keep the earlier one. Example: counts 3, 7,
	 * 7 pick index 1, while names "Pics", "CAMERA" pick index 1 immediately. If no album counts
	 * above 0, nothing is opened.
	 */
	private void selectDefaultAlbum() {
		int defaultAlbum = -1;
		int maxPhotos = 0;
		int i = 0;
		while (true) {
			if (albums != null) {
				if (i >= albums.size()) {
					break;
				}

				if (((AlbumInfo) albums.get(i)).getName().equalsIgnoreCase(
						"camera")) {
					defaultAlbum = i;
					break;
				}
				if (countPhotos(((AlbumInfo) albums.get(i)).bucketId) > maxPhotos) {
					maxPhotos = countPhotos(((AlbumInfo) albums.get(i)).bucketId);
					defaultAlbum = i;
				}
				++i;
			} else {
				break;
			}
		}
		if (defaultAlbum != -1) {
			if (albumList != null) {
				selectAlbum(defaultAlbum);
				loadPhotos(((AlbumInfo) albums.get(defaultAlbum)).bucketId);
				// This posts a second scroll to the same row, after the one selectAlbum already
				// queued.
				albumList.post(new ScrollToCameraRunnable(this, defaultAlbum));
			}
		}
	}

	public void clearViews() {
		if (pendingItems != null) {
			pendingItems.clear();
		}
		if (albumContainer != null) {
			albumContainer.removeAllViews();
		}
	}
}

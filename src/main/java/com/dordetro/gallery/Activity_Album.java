package com.dordetro.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dordetro.creation.saveitem.AppConfig;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * Album picker: albums on the left, the photos of the selected one beside them. A tapped photo is
 * previewed full screen, and its button returns the photo's path as the "path" extra.
 */
public class Activity_Album extends Activity implements PathCallback, View.OnClickListener {
	/**
	 * The photo path that the confirm button returns.
	 */
	String imageSource;
	TouchImageView previewImage;
	Dialog cropDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_album, null);
		setContentView(root);
		// This activity is passed as the PathCallback, so a picked photo arrives at
		// onPathSelected.
		new AlbumPicker(this, root, this);
	}

	@Override
	public void onPathSelected(String path) {
		imageSource = path;
		// onPreExecute builds cropDialog before execute returns.
		new DialogCropTask(this).execute(path);
		previewImage = (TouchImageView) cropDialog.findViewById(R.id.cropPreview);
		cropDialog.findViewById(R.id.btnUsePhoto).setOnClickListener(this);
		cropDialog.show();
	}

	/**
	 * Decodes the photo at about the screen size into AppConfig.cachedBitmap, first releasing the
	 * previous preview when asked.
	 */
	void loadImage(boolean releasePrevious, String path) {
		// Only the previous preview bitmap is recycled, and only when asked; the new decode then
		// replaces the reference.
		if (releasePrevious && AppConfig.cachedBitmap != null) {
			AppConfig.cachedBitmap.recycle();
		}
		// Decoded at about screen size rather than at full size, to bound the bitmap's memory.
		AppConfig.cachedBitmap = BitmapDecoder.decodeFile(path, new Point(AppConfig.screenWidth, AppConfig.screenHeight));
	}

	@Override
	public void onClick(View v) {
		// The caller reads the chosen photo from the "path" extra.
		setResult(RESULT_OK, new Intent().putExtra("path", imageSource));
		cropDialog.dismiss();
		finish();
	}
}

/*
 * Runs the activity's loadImage(true, imageSource) on a background thread while a full-screen
 * dialog with a transparent background holds a crop progress layout. onPreExecute builds the
 * dialog on the UI thread and keeps a reference to that layout; onPostExecute then puts
 * AppConfig.cachedBitmap into the activity's preview and hides the layout. The background step
 * returns null, so the preview image comes from the shared cached bitmap, not from the task's
 * result.
 */
package com.dordetro.gallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import com.dordetro.creation.saveitem.AppConfig;

import stylish.PhotoEditor.BoyPhotoEditor.R;

class DialogCropTask extends AsyncTask {
	final Activity_Album activity;
	LinearLayout cropLayout;

	DialogCropTask(Activity_Album activity) {
		this.activity = activity;
	}

	protected Bitmap loadCropImage(String... params) {
		activity.loadImage(true, activity.imageSource);
		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Arrays.copyOf into String[] throws ArrayStoreException if any parameter is not a String.
		return loadCropImage(Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showCropImage((Bitmap) result);
	}

	protected void showCropImage(Bitmap result) {
		activity.previewImage.setImageBitmap(AppConfig.cachedBitmap);
		cropLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cropDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		activity.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		activity.cropDialog.setContentView(R.layout.dialog_view_crop);
		cropLayout = (LinearLayout) activity.cropDialog
				.findViewById(R.id.crop_image_linear);
		cropLayout.setVisibility(View.VISIBLE);
	}
}

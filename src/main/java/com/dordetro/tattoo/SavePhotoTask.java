/*
 * Saves the edited bitmap in the background behind a "Saving Photo..." dialog. The bitmap is first
 * cropped to its non-transparent bounds, a time-stamped name goes into AppConfig.savedFileName,
 * and Activity_Tattoo.saveImage writes the file. Back on the main thread, the result picks either
 * a success toast plus Activity_Share or a failure toast.
 */
package com.dordetro.tattoo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import com.dordetro.creation.saveitem.AppConfig;
import com.dordetro.creation.saveitem.LoadingDialog;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Share;
import stylish.PhotoEditor.BoyPhotoEditor.R;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
	private Bitmap bitmap;
	private int height;
	private LoadingDialog progress;
	private boolean saved;
	final Activity_Tattoo tattoo;
	private Context context;
	private int width;

	public SavePhotoTask(Activity_Tattoo tattoo, Context ctx, Bitmap bitmap) {
		this.tattoo = tattoo;
		this.context = ctx;
		// The size is read here, so a null bitmap throws at construction; a zero width or height
		// later skips the save.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	// Crops the bitmap to the bounding box of its non-transparent pixels
	private Bitmap cropTransparent(Bitmap sourceBitmap) {
		int minX = sourceBitmap.getWidth();
		int minY = sourceBitmap.getHeight();
		int maxX = 0;
		int maxY = 0;
		for (int i = 0; i < sourceBitmap.getWidth(); i++) {
			for (int j = 0; j < sourceBitmap.getHeight(); j++) {
				// Only a pixel whose ARGB value is exactly 0 counts as empty. Example: on a
				// 100x100 bitmap whose only non-zero pixels are at (10, 20) and (30, 40), the crop
				// is 21 by 21 starting at (10, 20).
				if (sourceBitmap.getPixel(i, j) != 0) {
					if (minY > j) {
						minY = j;
					}
					if (maxY < j) {
						maxY = j;
					}
					if (minX > i) {
						minX = i;
					}
					if (maxX < i) {
						maxX = i;
					}
				}
			}
		}
		// The bounds are inclusive, so the last opaque column and row are kept.
		int newWidth = maxX - minX + 1;
		int newHeight = maxY - minY + 1;
		// A fully transparent image leaves maxX at 0 below minX, the size is not positive, and
		// the bitmap is kept as is.
		if (newWidth > 0 && newHeight > 0) {
			return Bitmap.createBitmap(sourceBitmap, minX, minY, newWidth, newHeight);
		}
		return sourceBitmap;
	}

	protected Void saveImage(Void... resultBitmap) {
		// With a zero dimension nothing is saved, saved stays false and the failure toast is
		// shown.
		if (this.width != 0 && this.height != 0) {
			this.bitmap = cropTransparent(this.bitmap);
			AppConfig.savedFileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			// This runs on the background thread, and the result is kept in saved for
			// showSaveResult to read on the main thread.
			this.saved = this.tattoo.saveImage("", 100, this.bitmap);
		}
		return null;
	}

	protected void onPreExecute() {
		this.progress = new LoadingDialog(this.context);
		this.progress.setMessage("Saving Photo...");
		this.progress.show();
		super.onPreExecute();
	}

	protected void showSaveResult(Void result) {
		if (this.progress != null) {
			this.progress.dismiss();
		}
		if (this.saved) {
			Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.shareSource = 2;
			this.context.startActivity(new Intent(this.context, Activity_Share.class));
			this.tattoo.showInterstitial();
		} else {
			Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	protected Void doInBackground(Void... resultBitmap) {
		return saveImage(resultBitmap);
	}

	protected void onPostExecute(Void resultBitmap) {
		showSaveResult(resultBitmap);
	}
}

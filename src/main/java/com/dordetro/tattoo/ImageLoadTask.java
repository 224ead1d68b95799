/*
 * Shows a non-cancelable "Please Wait..." dialog and runs loadImage off the main thread. Back on
 * the main thread it puts Activity_Slash.selectedBitmap into the activity's galleryView and
 * dismisses the dialog.
 */
package com.dordetro.tattoo;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Slash;

class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog loadingDialog;
    final Activity_Tattoo tattoo;
        ImageLoadTask(Activity_Tattoo tattoo) {
        this.tattoo=tattoo;
    }
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new LoadingDialog(tattoo);
        this.loadingDialog.setMessage("Please Wait...");
        this.loadingDialog.show();
    }
    protected Bitmap doInBackground(String... pathUri) {
        return loadImage(pathUri);
    }
    protected void onPostExecute(Bitmap resultBitmap) {
        showResult(resultBitmap);
    }
    protected Bitmap loadImage(String... pathUri) {
        return null;
    }
    protected void showResult(Bitmap result) {
        // The bitmap shown comes from Activity_Slash.selectedBitmap, not from the result passed
        // in.
        tattoo.galleryView.setImageBitmap(Activity_Slash.selectedBitmap);
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }
}

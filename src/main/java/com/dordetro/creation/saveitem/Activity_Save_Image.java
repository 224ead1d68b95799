/*
 * Lists the PNG files in the app's saved folder and shows them in a grid, with a native ad
 * requested alongside. onCreate binds an adapter to imageItems and calls loadImages. loadImages
 * shows a loading dialog and scans the folder on a background thread. Back on the UI thread it
 * replaces imageItems, passes the same list to the adapter and then dismisses the dialog.
 * onImageOpened only raises a flag; the next onResume clears it and runs loadImages again, so the
 * grid is rebuilt once per opened creation.
 */
package com.dordetro.creation.saveitem;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * My creations: a grid of the PNGs saved in DCIM/<app_name>/saved/, newest first.
 */
public class Activity_Save_Image extends Activity {
    /**
     * The adapter's own list, so a grid position indexes it.
     */
    ArrayList imageItems = new ArrayList();
    UnifiedNativeAd nativeAd;
    private ImageGridAdapter adapter;
    /**
     * Set by onImageOpened and consumed by the next onResume, so a plain resume does not rescan
     * the folder.
     */
    private boolean reloadOnResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        GridView grid = (GridView) findViewById(R.id.gridSaved);
        adapter = new ImageGridAdapter(this, R.layout.item_image2, imageItems);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ShareItemClickListener(this));
        loadImages();
        new AdLoader.Builder(this, getString(R.string.ads_native))
                .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Lists the saved PNGs off the UI thread while the loading dialog shows.
     */
    private void loadImages() {
        final LoadingDialog loading = new LoadingDialog(this);
        loading.show();
        // Same folder and naming that Activity_Share uses when it rebuilds the path of a
        // just-saved file.
        final File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name) + "/saved/");
        new AsyncTask<Void, Void, ArrayList>() {
            @Override
            protected ArrayList doInBackground(Void... params) {
                ArrayList items = new ArrayList();
                // listFiles returns null when the folder does not exist or cannot be read, which
                // leaves the list empty rather than failing.
                File[] files = folder.listFiles(new PngFileFilter(Activity_Save_Image.this));
                if (files != null) {
                    // Names end in the save time, so the reverse name order puts the newest first.
                    Arrays.sort(files, Collections.reverseOrder());
                    for (File file : files) {
                        items.add(new ImageItem(file.getName(), file.getAbsolutePath()));
                    }
                }
                return items;
            }

            @Override
            protected void onPostExecute(ArrayList items) {
                imageItems = items;
                // Runs on the UI thread, so the adapter is only handed a finished list, and the
                // dialog closes after the grid has its items.
                adapter.setItems(items);
                loading.dismiss();
            }
        }.execute();
    }

    /**
     * An opened creation may be deleted there, so the list is read again on return.
     */
    void onImageOpened() {
        reloadOnResume = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume) {
            // Cleared before reloading so that only one reload follows each opened creation.
            reloadOnResume = false;
            loadImages();
        }
    }

    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setNativeAd(nativeAd);
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new SaveVideoLifecycleCallback(this));
    }

    @Override
    protected void onDestroy() {
        adapter.releaseImages();
        super.onDestroy();
    }
}

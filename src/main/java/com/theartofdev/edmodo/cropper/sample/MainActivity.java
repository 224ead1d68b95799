/*
 * Passes a bitmap through the crop view. The static Activity_Slash.selectedBitmap is shown when
 * the screen opens, and the button replaces it with the cropped result before starting
 * Activity_Tattoo and closing.
 */
package com.theartofdev.edmodo.cropper.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dordetro.tattoo.Activity_Tattoo;
import com.theartofdev.edmodo.cropper.CropImageView;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Slash;
import stylish.PhotoEditor.BoyPhotoEditor.R;

/**
 * The crop screen: the picked photo in a crop view; its button hands the cropped part to the
 * editor through Activity_Slash.selectedBitmap.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setImageBitmap(Activity_Slash.selectedBitmap);
        findViewById(R.id.btnCrop).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cropped bitmap replaces the shared static before the next screen starts.
        Activity_Slash.selectedBitmap = cropImageView.getCroppedImage();
        startActivity(new Intent(this, Activity_Tattoo.class));
        // Finishing removes the crop screen from the back stack.
        finish();
    }
}

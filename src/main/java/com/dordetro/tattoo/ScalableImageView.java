package com.dordetro.tattoo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * The editor's photo: measures itself to the largest size with the image's aspect that fits the
 * space it gets, so views sized to it cover just the photo.
 */
public class ScalableImageView extends ImageView {
    public ScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // A drawable with no intrinsic size, such as a colour, falls back to the default
        // measuring.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // For example, 1080x1500 of space and a 2000x1000 image give scale min(0.54, 1.5) = 0.54,
        // so the view measures 1080x540.
        float scale = Math.min((float) width / d.getIntrinsicWidth(), (float) height / d.getIntrinsicHeight());
        setMeasuredDimension(Math.round(d.getIntrinsicWidth() * scale), Math.round(d.getIntrinsicHeight() * scale));
    }
}

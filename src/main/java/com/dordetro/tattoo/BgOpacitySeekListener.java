package com.dordetro.tattoo;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The seek bar sets the opacity, 0 to 255, of the text's background colour; no background stays
 * none.
 */
class BgOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Activity_Tattoo tattoo;

    BgOpacitySeekListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int color = tattoo.textBackgroundColor;
        // 0 means no background has been picked, so the bar does nothing until one is.
        if (color != 0) {
            // Only the alpha changes; progress 128 on opaque red gives half-transparent red.
            // textBackgroundColor keeps the picked colour, so dragging the bar back restores it.
            tattoo.textEditor.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

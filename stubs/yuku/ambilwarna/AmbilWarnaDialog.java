// Stand-in for the AmbilWarna colour picker, which is not served: a small working picker written for
// this app, with only the members that it calls.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour picker: a swatch over one bar each for red, green and blue, and for alpha when asked.
 * OK reports the colour to the listener; cancel reports nothing.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener, DialogInterface.OnClickListener {
    /**
     * The library's listener also has onCancel, called on cancel; this one has only onOk.
     */
    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final OnAmbilWarnaListener listener;
    private final SeekBar[] channels = new SeekBar[4];
    private final View swatch;
    private final AlertDialog dialog;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, OnAmbilWarnaListener listener) {
        this.listener = listener;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        swatch = new View(context);
        layout.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // Without alpha the library makes the colour opaque; this stub keeps the given alpha.
        int[] values = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(values[i]);
            channels[i].setOnSeekBarChangeListener(this);
            // Without alpha, its bar is not shown and the colour keeps the given alpha.
            if (i > 0 || supportsAlpha) {
                layout.addView(channels[i]);
            }
        }
        swatch.setBackgroundColor(color());
        dialog = new AlertDialog.Builder(context).setView(layout)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private int color() {
        return Color.argb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    /**
     * Shows the picker.
     */
    public void d() {
        dialog.show();
    }

    public void onClick(DialogInterface d, int which) {
        listener.onOk(this, color());
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        swatch.setBackgroundColor(color());
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

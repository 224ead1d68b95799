/*
 * Makes the align button the active text tab and moves the text editor's alignment through a
 * three-state cycle kept in fontIndex.
 */
package com.dordetro.tattoo;

import android.view.Gravity;
import android.view.View;

import stylish.PhotoEditor.BoyPhotoEditor.R;

class TattooAlignClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    TattooAlignClickListener(Activity_Tattoo tattoo){
        this.tattoo = tattoo;
    }

    public void onClick(View v) {
        tattoo.keyboardButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.fontButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.textBgColorButton.setBackgroundResource(R.drawable.font_no_used);
        tattoo.alignButton.setBackgroundResource(R.color.tattoo_color_text);
        tattoo.doneButton.setBackgroundResource(R.drawable.font_no_used);
        // The cycle goes 1 to 2 to 3 to 1, setting LEFT, RIGHT, then CENTER, and each new icon
        // names the alignment the next tap will apply. Any other fontIndex value changes only the
        // tab highlight.
        if (tattoo.fontIndex == 1) {
            tattoo.fontIndex = 2;
            tattoo.textEditor.setGravity(Gravity.LEFT);
            tattoo.alignButton.setImageResource(R.drawable.font_alighn_right);
        } else if (tattoo.fontIndex == 2) {
            tattoo.fontIndex = 3;
            tattoo.textEditor.setGravity(Gravity.RIGHT);
            tattoo.alignButton.setImageResource(R.drawable.font_alighn_center);
        } else if (tattoo.fontIndex == 3) {
            tattoo.fontIndex = 1;
            tattoo.textEditor.setGravity(Gravity.CENTER);
            tattoo.alignButton.setImageResource(R.drawable.font_alighn_left);
        }
    }
}

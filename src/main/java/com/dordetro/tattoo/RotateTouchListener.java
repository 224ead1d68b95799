/*
 * Rotates an unlocked sticker around its centre while its right handle is dragged. ACTION_DOWN
 * saves the current rotation, the centre in parent coordinates and the down point relative to the
 * centre. ACTION_MOVE sets the rotation to the saved value plus the angle swept since the down
 * point.
 */
package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class RotateTouchListener implements View.OnTouchListener {
    final StickerView sticker;

    RotateTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.sticker.locked) {
            this.sticker.l_Params = (RelativeLayout.LayoutParams) this.sticker.container.getLayoutParams();
            this.sticker.parent = (RelativeLayout) this.sticker.getParent();
            int[] parentLocation = new int[2];
            this.sticker.parent.getLocationOnScreen(parentLocation);
            // Raw coordinates minus the parent's screen position give positions in the same space
            // as the layout margins used for the centre.
            int x = ((int) event.getRawX()) - parentLocation[0];
            int y = ((int) event.getRawY()) - parentLocation[1];
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.sticker.container.invalidate();
                    this.sticker.rotation = this.sticker.container.getRotation();
                    this.sticker.pivotX = this.sticker.l_Params.leftMargin + (this.sticker.getWidth() / 2);
                    this.sticker.pivotY = this.sticker.l_Params.topMargin + (this.sticker.getHeight() / 2);
                    this.sticker.touchOffsetX = x - this.sticker.pivotX;
                    // Y is measured upward from the centre, so atan2 gives ordinary
                    // counter-clockwise angles.
                    this.sticker.touchOffsetY = this.sticker.pivotY - y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int centerX = this.sticker.pivotX;
                    int centerY = this.sticker.pivotY;
                    int deltaX = x - centerX;
                    // angle between the initial touch and the current touch around the sticker centre
                    int angle = (int) (Math.toDegrees(Math.atan2(this.sticker.touchOffsetY, this.sticker.touchOffsetX)) - Math.toDegrees(Math.atan2(centerY - y, deltaX)));
                    // The difference is cut to whole degrees and moved into 0..360. Example:
                    // centre (200, 200) and down at (300, 200) give 0 degrees. Moving to (200,
                    // 100) gives 90, so the angle is -90 and becomes 270, and the sticker turns a
                    // quarter counter-clockwise on screen.
                    if (angle < 0) {
                        angle += 360;
                    }
                    this.sticker.container.setRotation((angle + this.sticker.rotation) % 360.0f);
                    break;
            }
            return true;
        }
        return this.sticker.locked;
    }
}

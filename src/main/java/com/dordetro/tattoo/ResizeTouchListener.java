/*
 * Resizes an unlocked sticker while its bottom handle is dragged. ACTION_DOWN records the touch
 * point, size and margins in fields shared on StickerView. ACTION_MOVE then projects the drag onto
 * the sticker's rotated axes and grows the sticker around its centre from those saved values.
 */
package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ResizeTouchListener implements View.OnTouchListener {
    final StickerView sticker;
    ResizeTouchListener(StickerView sticker) {
        this.sticker = sticker;
    }

    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.sticker.locked) {
            // Raw screen coordinates are enough here because only differences from the down point
            // are used.
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();
            this.sticker.l_Params = (RelativeLayout.LayoutParams) this.sticker.container.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.sticker.container.invalidate();
                    this.sticker.touchOffsetX = X;
                    this.sticker.touchOffsetY = Y;
                    this.sticker.width = this.sticker.container.getWidth();
                    this.sticker.height = this.sticker.container.getHeight();
                    this.sticker.startLeft = this.sticker.l_Params.leftMargin;
                    this.sticker.startTop = this.sticker.l_Params.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Direction of the drag in degrees, moved from the range -180..180 into
                    // 0..360.
                    float angle = (float) Math.toDegrees(Math.atan2(Y - this.sticker.touchOffsetY, X - this.sticker.touchOffsetX));
                    if (angle < 0.0f) {
                        angle += 360.0f;
                    }
                    int deltaX = X - this.sticker.touchOffsetX;
                    int deltaY = Y - this.sticker.touchOffsetY;
                    // project the drag onto the sticker's rotated axes
                    int growX = (int) (Math.sqrt(deltaX * deltaX + deltaY * deltaY) * Math.cos(Math.toRadians(angle - this.sticker.container.getRotation())));
                    int growY = (int) (Math.sqrt(deltaX * deltaX + deltaY * deltaY) * Math.sin(Math.toRadians(angle - this.sticker.container.getRotation())));
                    // Both sides grow: the width gains 2*growX and leftMargin moves back by growX,
                    // so the centre stays put. Example at rotation 0 with width 312 and a drag of
                    // (30, 20): the distance is about 36 at about 33.7 degrees, so growX is 30,
                    // the width becomes 372 and leftMargin becomes startLeft - 30.
                    int length = (growX * 2) + this.sticker.width;
                    int height = (growY * 2) + this.sticker.height;
                    // A size of 150 or less is ignored, and that axis keeps its current size and
                    // margin.
                    if (length > 150) {
                        this.sticker.l_Params.width = length;
                        this.sticker.l_Params.leftMargin = this.sticker.startLeft - growX;
                    }
                    if (height > 150) {
                        this.sticker.l_Params.height = height;
                        this.sticker.l_Params.topMargin = this.sticker.startTop - growY;
                    }
                    this.sticker.container.setLayoutParams(this.sticker.l_Params);
                    this.sticker.container.performLongClick();
                    break;
            }
            return true;
        }
        // Reached only when locked, so this also returns true and a locked sticker still consumes
        // the touch.
        return this.sticker.locked;
    }
}

/*
 * Handles touches on the sticker body. Every event, whatever its action and even when the sticker
 * is locked, calls Activity_Tattoo.deselectAll, shows this sticker's handles and reports the
 * sticker to the listener, with isImage false only for the text type. When unlocked, ACTION_DOWN
 * brings the sticker to the front and records the finger's offset from its margins, and
 * ACTION_MOVE drags it by updating those margins within limits.
 */
package com.dordetro.tattoo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerTouchListener implements View.OnTouchListener {
    final GestureDetector gestureDetector;
    final StickerView sticker;

    StickerTouchListener(StickerView sticker) {
        this.sticker = sticker;
        this.gestureDetector = new GestureDetector(sticker.context, new DoubleTapIgnoringListener(this));
    }

    public boolean onTouch(View view, MotionEvent event) {
        int x;
        int y;
        Activity_Tattoo.deselectAll();
        sticker.showHandles();
        if (sticker.type.equalsIgnoreCase("text")) {
            sticker.listener.onStickerSelected(sticker.imageView.getId(), false, sticker.tag);
        } else {
            sticker.listener.onStickerSelected(sticker.imageView.getId(), true, sticker.tag);
        }
        if (!sticker.locked) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    sticker.container.invalidate();
                    this.gestureDetector.onTouchEvent(event);
                    sticker.container.bringToFront();
                    sticker.container.performClick();
                    // The offset is the finger's raw position minus the current margins, so later
                    // moves keep the same grip point on the sticker.
                    sticker.touchOffsetX = (int) (event.getRawX() - sticker.l_Params.leftMargin);
                    sticker.touchOffsetY = (int) (event.getRawY() - sticker.l_Params.topMargin);
                    break;
                case MotionEvent.ACTION_MOVE:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    sticker.parent = (RelativeLayout) sticker.getParent();
                    // keep at least a third of the sticker inside the parent
                    if (x - sticker.touchOffsetX > (-(sticker.container.getWidth() * 2)) / 3 && x - sticker.touchOffsetX < sticker.parent.getWidth() - (sticker.container.getWidth() / 3)) {
                        sticker.l_Params.leftMargin = x - sticker.touchOffsetX;
                    }
                    if (y - sticker.touchOffsetY > (-(sticker.container.getHeight() * 2)) / 3 && y - sticker.touchOffsetY < sticker.parent.getHeight() - (sticker.container.getHeight() / 3)) {
                        sticker.l_Params.topMargin = y - sticker.touchOffsetY;
                    }
                    // Large negative right and bottom margins stop RelativeLayout from squeezing
                    // the sticker when it is dragged past the parent's right or bottom edge.
                    sticker.l_Params.rightMargin = -9999999;
                    sticker.l_Params.bottomMargin = -9999999;
                    sticker.container.setLayoutParams(sticker.l_Params);
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}

/*
 * Gesture callbacks for a sticker's GestureDetector. A double tap returns false, so it is reported
 * as not handled and triggers nothing.
 */
package com.dordetro.tattoo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapIgnoringListener extends GestureDetector.SimpleOnGestureListener {
    final StickerTouchListener touchListener;

    DoubleTapIgnoringListener(StickerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}

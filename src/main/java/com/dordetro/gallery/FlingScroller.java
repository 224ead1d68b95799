/*
 * Wraps a fling animator chosen by SDK level, a Scroller below Gingerbread and an OverScroller
 * from Gingerbread on, so callers use one API. useLegacy is fixed in the constructor and each
 * method forwards to whichever animator was created, while the other stays null. As with Scroller,
 * fling starts the motion, computeScrollOffset advances it and returns false once it has ended,
 * and getCurrX and getCurrY read the current position.
 */
package com.dordetro.gallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

/**
 * TargetApi(9) lets the OverScroller reference compile against a lower minimum SDK, while the
 * runtime check in the constructor keeps it off older devices.
 */
@TargetApi(9)
class FlingScroller {
	boolean useLegacy;
	Scroller scroller;
	OverScroller overScroller;
	final TouchImageView imageView;

	public FlingScroller(TouchImageView imageView, Context context) {
		this.imageView = imageView;
		int sdkVersion = Build.VERSION.SDK_INT;
		if (sdkVersion < Build.VERSION_CODES.GINGERBREAD) {
			useLegacy = true;
			scroller = new Scroller(context);
		} else {
			useLegacy = false;
			overScroller = new OverScroller(context);
		}
	}

	public void fling(int startX, int startY, int velocityX, int velocityY,
			int minX, int maxX, int minY, int maxY) {
		if (useLegacy) {
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		} else {
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
					minY, maxY);
		}
	}

	public void forceFinished(boolean finished) {
		if (useLegacy) {
			scroller.forceFinished(finished);
		} else {
			overScroller.forceFinished(finished);
		}
	}

	public boolean isFinished() {
		if (useLegacy) {
			return scroller.isFinished();
		} else {
			return overScroller.isFinished();
		}
	}

	public boolean computeScrollOffset() {
		if (useLegacy) {
			return scroller.computeScrollOffset();
		} else {
			return overScroller.computeScrollOffset();
		}
	}

	public int getCurrX() {
		return useLegacy ? scroller.getCurrX() : overScroller.getCurrX();
	}

	public int getCurrY() {
		return useLegacy ? scroller.getCurrY() : overScroller.getCurrY();
	}
}

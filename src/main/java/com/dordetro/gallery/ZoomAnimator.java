/*
 * Animates a 500 ms zoom of the TouchImageView. The constructor sets the ANIMATE_ZOOM state and
 * records the start time, start zoom and focus point. Each run scales toward the target zoom
 * around that bitmap point, slides the point from its start on screen toward the view centre,
 * notifies the change listener, and reposts itself until progress reaches 1, when the state
 * returns to NONE.
 */
package com.dordetro.gallery;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	private PointF startPoint;
	private PointF endPoint;
	private long startTime;
	private float startScale;
	private float targetScale;
	private float focusX;
	private float focusY;
	private boolean stretch;
	private AccelerateDecelerateInterpolator interpolator;
	final TouchImageView owner;

	ZoomAnimator(TouchImageView owner, float targetScale, float focusX,
			float focusY, boolean stretch) {
		this.owner = owner;
		interpolator = new AccelerateDecelerateInterpolator();
		owner.setState(TouchState.ANIMATE_ZOOM);

		startTime = System.currentTimeMillis();
		startScale = owner.currentZoom;
		this.targetScale = targetScale;
		this.stretch = stretch;
		PointF originalFocusPoint = owner.handleFocusPoint(focusX, focusY, false);
		this.focusX = originalFocusPoint.x;
		this.focusY = originalFocusPoint.y;
		startPoint = owner.bitmapToView(this.focusX, this.focusY);
		endPoint = new PointF(owner.viewWidth / 2, owner.viewHeight / 2);
	}

	private float currentProgress() {
		float currTime = (float) (System.currentTimeMillis() - startTime);
		// the zoom animation lasts 500 ms
		float elapsed = currTime / 500.0f;
		// Clamping means a frame that arrives after 500 ms uses exactly 1, so the last frame lands
		// on the target zoom and position.
		elapsed = Math.min(1.0f, elapsed);
		return interpolator.getInterpolation(elapsed);
	}

	private void applyTranslation(float t) {
		// Linear path from start to centre, e.g. start (100,200), end (240,400), t 0.5 gives
		// (170,300); the focus is moved from where it now sits to that point.
		float targetPointX = startPoint.x + t * (endPoint.x - startPoint.x);
		float targetPointY = startPoint.y + t * (endPoint.y - startPoint.y);
		PointF curr = owner.bitmapToView(this.focusX, this.focusY);
		owner.matrix.postTranslate(targetPointX - curr.x, targetPointY - curr.y);
	}

	private double interpolatedScale(float t) {
		double targetZoom = startScale + t * (targetScale - startScale);
		// The result is a factor relative to the current zoom, e.g. start 1, target 3, t 0.5 gives
		// 2, and with currentZoom 1.5 the factor is about 1.33.
		return targetZoom / owner.currentZoom;
	}

	@Override
	public void run() {
		float t = currentProgress();
		double scale = interpolatedScale(t);
		owner.scaleImage(scale, this.focusX, this.focusY, stretch);
		applyTranslation(t);
		owner.fixTranslation();
		owner.setImageMatrix(owner.matrix);

		if (owner.changeListener != null) {
			owner.changeListener.onChanged();
		}

		if (t < 1f) {
			owner.postAnimationStep(this);
		} else {
			owner.setState(TouchState.NONE);
		}

	}

}

/*
 * Keeps the photo's placement in a single Matrix that every gesture edits and that is applied with
 * setImageMatrix. fitImage resets it whenever the drawable or the view size changes. Pinches scale
 * it through scaleImage, drags and flings translate it, and fixTranslation after each step keeps
 * the image centred or edge to edge. The state field decides which handler may act: onTouchEvent
 * drags only in NONE, DRAG or FLING, and a double tap is refused during a pinch or an animated
 * zoom. A fling is a self-reposting Runnable that stops as soon as the fling field no longer
 * points to it.
 */
package com.dordetro.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The album's photo preview: the image is fitted to the view, and then a pinch or a double tap
 * zooms it, a drag pans it and a fling throws it.
 */
public class TouchImageView extends ImageView {
	/**
	 * Bounds for currentZoom; scaleImage clamps to them, or to 0.75 and 3.75 when stretch is set.
	 */
	private static final float MIN_ZOOM = 1f;
	private static final float MAX_ZOOM = 3f;

	/**
	 * Zoom relative to the fitted image, so 1 shows the whole image.
	 */
	float currentZoom = MIN_ZOOM;
	Matrix matrix = new Matrix();
	int viewWidth, viewHeight;
	OnChangeListener changeListener;

	private TouchState state = TouchState.NONE;
	private final float[] values = new float[9];
	private final PointF last = new PointF();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	/**
	 * The fling in progress; replacing it or setting it to null makes the old Runnable stop on its
	 * next frame.
	 */
	private Runnable fling;

	public interface OnChangeListener {
		void onChanged();
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				setState(TouchState.ZOOM);
				return true;
			}

			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
				fixTranslation();
				return true;
			}

			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				setState(TouchState.NONE);
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// Returning false leaves the double tap unhandled while a pinch or animated zoom
				// owns the matrix.
				if (state == TouchState.ZOOM || state == TouchState.ANIMATE_ZOOM) {
					return false;
				}
				// Zooms in from near the fitted size, else back out to it.
				float target = currentZoom < (MIN_ZOOM + MAX_ZOOM) / 2 ? MAX_ZOOM : MIN_ZOOM;
				postAnimationStep(new ZoomAnimator(TouchImageView.this, target, e.getX(), e.getY(), false));
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startFling((int) velocityX, (int) velocityY);
				return true;
			}
		});
	}

	void setState(TouchState state) {
		this.state = state;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImage();
	}

	/**
	 * Shows the whole image, centred, at zoom 1.
	 */
	private void fitImage() {
		Drawable d = getDrawable();
		// Before the first layout the view size is 0, so the fit waits for onSizeChanged.
		if (d == null || viewWidth == 0 || viewHeight == 0) {
			return;
		}
		// Example: a 2000x1000 image in a 1080x1920 view gives min(0.54, 1.92) = 0.54, a 1080x540
		// result, and a vertical offset of (1920 - 540) / 2 = 690.
		float scale = Math.min((float) viewWidth / d.getIntrinsicWidth(), (float) viewHeight / d.getIntrinsicHeight());
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - d.getIntrinsicWidth() * scale) / 2, (viewHeight - d.getIntrinsicHeight() * scale) / 2);
		currentZoom = MIN_ZOOM;
		setImageMatrix(matrix);
	}

	/**
	 * Multiplies the zoom by deltaScale about the focus, kept between the zoom limits; stretch
	 * widens the limits by a quarter.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? MIN_ZOOM * 0.75f : MIN_ZOOM;
		float upper = stretch ? MAX_ZOOM * 1.25f : MAX_ZOOM;
		float previous = currentZoom;
		// Example: zoom 2.5 and deltaScale 1.5 ask for 3.75, clamped to 3, so the matrix is scaled
		// by 3 / 2.5 = 1.2 about the focus point, which stays where it was on screen.
		currentZoom = (float) Math.max(lower, Math.min(upper, previous * deltaScale));
		float factor = currentZoom / previous;
		matrix.postScale(factor, factor, focusX, focusY);
	}

	/**
	 * Turns a point of the view into the image's own pixels; clipToBitmap keeps it on the image.
	 */
	PointF handleFocusPoint(float x, float y, boolean clipToBitmap) {
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = {x, y};
		inverse.mapPoints(point);
		Drawable d = getDrawable();
		if (clipToBitmap && d != null) {
			point[0] = Math.max(0, Math.min(point[0], d.getIntrinsicWidth()));
			point[1] = Math.max(0, Math.min(point[1], d.getIntrinsicHeight()));
		}
		return new PointF(point[0], point[1]);
	}

	PointF bitmapToView(float x, float y) {
		float[] point = {x, y};
		matrix.mapPoints(point);
		return new PointF(point[0], point[1]);
	}

	/**
	 * Centres an image smaller than the view, and closes a gap at the edges of a larger one.
	 */
	void fixTranslation() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		matrix.getValues(values);
		matrix.postTranslate(correction(values[Matrix.MTRANS_X], viewWidth, d.getIntrinsicWidth() * values[Matrix.MSCALE_X]),
				correction(values[Matrix.MTRANS_Y], viewHeight, d.getIntrinsicHeight() * values[Matrix.MSCALE_Y]));
	}

	private static float correction(float trans, float viewSize, float contentSize) {
		if (contentSize <= viewSize) {
			// Example: view 1080, content 540 and translation 100 give 270 - 100 = 170, which
			// moves the image to 270.
			return (viewSize - contentSize) / 2 - trans;
		}
		if (trans > 0) {
			return -trans;
		}
		// Example: view 1080, content 2000 and translation -1000 leave an 80 pixel gap at the end
		// edge, so the shift is 80; with no gap the result is 0.
		return Math.max(0, viewSize - contentSize - trans);
	}

	void postAnimationStep(Runnable step) {
		postOnAnimation(step);
	}

	private void startFling(int velocityX, int velocityY) {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		final FlingScroller scroller = new FlingScroller(this, getContext());
		matrix.getValues(values);
		final int startX = (int) values[Matrix.MTRANS_X];
		final int startY = (int) values[Matrix.MTRANS_Y];
		int width = (int) (d.getIntrinsicWidth() * values[Matrix.MSCALE_X]);
		int height = (int) (d.getIntrinsicHeight() * values[Matrix.MSCALE_Y]);
		// An image larger than the view may travel until its edge meets the view's; a smaller one stays.
		scroller.fling(startX, startY, velocityX, velocityY,
				width > viewWidth ? viewWidth - width : startX, width > viewWidth ? 0 : startX,
				height > viewHeight ? viewHeight - height : startY, height > viewHeight ? 0 : startY);
		fling = new Runnable() {
			private int currX = startX;
			private int currY = startY;

			@Override
			public void run() {
				// A Runnable that is no longer the current fling ends here, which is how
				// ACTION_DOWN or a newer fling cancels it.
				if (fling != this) {
					return;
				}
				if (!scroller.computeScrollOffset()) {
					fling = null;
					setState(TouchState.NONE);
					return;
				}
				// Moves by the scroller's change since the last frame rather than to its absolute
				// position, because fixTranslation may have shifted the matrix in between.
				matrix.postTranslate(scroller.getCurrX() - currX, scroller.getCurrY() - currY);
				currX = scroller.getCurrX();
				currY = scroller.getCurrY();
				fixTranslation();
				setImageMatrix(matrix);
				if (changeListener != null) {
					changeListener.onChanged();
				}
				postAnimationStep(this);
			}
		};
		setState(TouchState.FLING);
		postAnimationStep(fling);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Own drag handling is skipped during ZOOM and ANIMATE_ZOOM, but both detectors below
		// still see every event.
		if (state == TouchState.NONE || state == TouchState.DRAG || state == TouchState.FLING) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					fling = null;
					last.set(event.getX(), event.getY());
					setState(TouchState.DRAG);
					break;
				case MotionEvent.ACTION_MOVE:
					if (state == TouchState.DRAG) {
						matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
						fixTranslation();
						last.set(event.getX(), event.getY());
					}
					break;
				case MotionEvent.ACTION_UP:
				// Lifting any finger ends the drag; a remaining finger does not pan again until
				// the next ACTION_DOWN.
				case MotionEvent.ACTION_POINTER_UP:
					setState(TouchState.NONE);
					break;
			}
		}
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		// Applied after the detectors, so a scale or drag from this event is shown and the
		// listener hears of every event.
		setImageMatrix(matrix);
		if (changeListener != null) {
			changeListener.onChanged();
		}
		return true;
	}
}

// Stand-in for the crop library's view, which is not served: a small working crop view written for
// this app, with only the members that it calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view under a crop rectangle. A drag inside the rectangle moves it,
 * a drag from a corner resizes it, and getCroppedImage() returns that part of the bitmap at the
 * bitmap's own resolution. The rectangle is kept in the bitmap's pixels and starts as the whole
 * bitmap.
 */
public class CropImageView extends View {
    private static final float CORNER_RADIUS = 48f;
    /**
     * The smallest side, in the view's pixels.
     */
    private static final float MIN_SIZE = 16f;
    private static final int MOVE = 4;

    private final RectF crop = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * The corner being dragged, 0 to 3 clockwise from the top left, MOVE for the whole
     * rectangle, or -1.
     */
    private int handle = -1;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A null bitmap throws here, where the library's view accepts null.
        crop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    public Bitmap getCroppedImage() {
        // With no bitmap set this throws, where the library's view returns null.
        return Bitmap.createBitmap(bitmap, Math.round(crop.left), Math.round(crop.top),
                Math.round(crop.width()), Math.round(crop.height()));
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private float offsetX() {
        return (getWidth() - bitmap.getWidth() * scale()) / 2;
    }

    private float offsetY() {
        return (getHeight() - bitmap.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = scale();
        canvas.save();
        canvas.translate(offsetX(), offsetY());
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        paint.setStrokeWidth(3 / scale);
        canvas.drawRect(crop, paint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        float scale = scale();
        // The touch in the bitmap's pixels.
        float x = (event.getX() - offsetX()) / scale;
        float y = (event.getY() - offsetY()) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handle = hit(x, y, CORNER_RADIUS / scale);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY, MIN_SIZE / scale);
                invalidate();
                break;
            default:
                handle = -1;
        }
        lastX = x;
        lastY = y;
        return handle != -1;
    }

    private int hit(float x, float y, float radius) {
        float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= radius) {
                return i;
            }
        }
        return crop.contains(x, y) ? MOVE : -1;
    }

    /**
     * Moves the rectangle, or the dragged corner while the sides stay at least minSize apart.
     */
    private void drag(float dx, float dy, float minSize) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (handle == MOVE) {
            crop.offset(clamp(dx, -crop.left, width - crop.right), clamp(dy, -crop.top, height - crop.bottom));
            return;
        }
        if (handle == 0 || handle == 3) {
            crop.left = clamp(crop.left + dx, 0, crop.right - minSize);
        } else if (handle == 1 || handle == 2) {
            crop.right = clamp(crop.right + dx, crop.left + minSize, width);
        }
        if (handle == 0 || handle == 1) {
            crop.top = clamp(crop.top + dy, 0, crop.bottom - minSize);
        } else if (handle == 2 || handle == 3) {
            crop.bottom = clamp(crop.bottom + dy, crop.top + minSize, height);
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}

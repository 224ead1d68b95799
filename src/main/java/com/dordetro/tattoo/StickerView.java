/*
 * A movable sticker: a RelativeLayout that inflates an image with five handle views around it,
 * shows either an image resource or a text bitmap, and holds the gesture state its touch listeners
 * read and write. The body drags the sticker, the bottom handle resizes it and the right handle
 * rotates it, and locked stops all three. setColor passes a colour on through a long click.
 */
package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class StickerView extends RelativeLayout {

    String tag;
    TattooSelectionListener listener;
    Context context;
    RelativeLayout container;
    /**
     * Gesture scratch values. Each listener's ACTION_DOWN overwrites them and its ACTION_MOVE
     * reads them back, so a move is only meaningful after that same listener's down.
     */
    int touchOffsetX, touchOffsetY;
    int width, height;
    int pivotX, pivotY;
    RelativeLayout.LayoutParams l_Params;
    ImageView imageView;
    RelativeLayout parent;
    int startLeft, startTop;
    float rotation;
    String type;
    private Bitmap bitmap;
    /**
     * When true, the touch listeners still consume events but no longer move, resize or rotate the
     * sticker.
     */
    boolean locked = false;
    private ImageView topHandle;
    private ImageView rightHandle;
    private ImageView bottomHandle;
    private ImageView leftHandle;
    private ImageView rotateHandle;
    public LayoutInflater inflater;
    float scale = 1.0f;

    @SuppressLint("ClickableViewAccessibility")
    public StickerView(Context context, int drawableRes, TattooSelectionListener listener, Bitmap bitmap, String type, String tag) {
        super(context);
        this.tag = tag;
        this.listener = listener;
        this.bitmap = bitmap;
        this.type = type;
        this.context = context;
        container = this;
        touchOffsetX = 0;
        touchOffsetY = 0;
        pivotX = 0;
        pivotY = 0;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dialog_view_sticker, this, true);
        topHandle = (ImageView) findViewById(R.id.photoviwercrope);
        rightHandle = (ImageView) findViewById(R.id.photoviwercropc);
        bottomHandle = (ImageView) findViewById(R.id.photoviwercropd);
        leftHandle = (ImageView) findViewById(R.id.photovierscropa);
        rotateHandle = (ImageView) findViewById(R.id.photoviwercropf);
        // Every sticker starts at 312 by 312 pixels. The listeners later fetch this same params
        // object through getLayoutParams and edit it.
        l_Params = new RelativeLayout.LayoutParams(312, 312);
        container.setLayoutParams(l_Params);
        imageView = (ImageView) findViewById(R.id.photoviwercropb);
        // The check ignores case: "text" stickers show the given bitmap, and any other type shows
        // drawableRes.
        if (type.equalsIgnoreCase("text")) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(drawableRes);
        }
        HairColorData.counter++;
        // Each sticker gets a new id from the shared counter, and StickerTouchListener reports
        // this id through onStickerSelected.
        imageView.setId(HairColorData.counter);
        setOnTouchListener(new StickerTouchListener(this));
        bottomHandle.setOnTouchListener(new ResizeTouchListener(this));
        rightHandle.setOnTouchListener(new RotateTouchListener(this));
        topHandle.setOnClickListener(new TopHandleClickListener(this));
        rotateHandle.setOnClickListener(new RotateHandleClickListener(this));
    }

    public void hideHandles() {
        // Invisible rather than gone, so the handles keep their layout space.
        topHandle.setVisibility(View.INVISIBLE);
        rightHandle.setVisibility(View.INVISIBLE);
        bottomHandle.setVisibility(View.INVISIBLE);
        leftHandle.setVisibility(View.INVISIBLE);
        rotateHandle.setVisibility(View.INVISIBLE);
    }

    public void showHandles() {
        topHandle.setVisibility(View.VISIBLE);
        rightHandle.setVisibility(View.VISIBLE);
        bottomHandle.setVisibility(View.VISIBLE);
        leftHandle.setVisibility(View.VISIBLE);
        rotateHandle.setVisibility(View.VISIBLE);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setColor(int color) {
        // The colour is carried on the image view's tag. performLongClick then runs any long-click
        // listener set on the sticker, which can read it.
        imageView.setTag(color);
        container.performLongClick();
    }
}

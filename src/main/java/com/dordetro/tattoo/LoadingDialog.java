/*
 * Wraps a translucent, untitled Dialog that cannot be cancelled and plays a frame animation beside
 * an optional message. The constructor builds everything once; show starts the animation and opens
 * the dialog, and dismiss stops the animation and closes it.
 */
package com.dordetro.tattoo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class LoadingDialog {

    private AnimationDrawable animation;
    private Context context;
    private Dialog dialog;
    private TextView messageView;
    private ImageView progressImage;

    @SuppressLint("InflateParams")
    private void setupDialog() {
        // The context is cast to Activity below to inflate the layout, so it must be an Activity
        // or construction throws ClassCastException.
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(((Activity) this.context).getLayoutInflater().inflate(R.layout.item_loaders2, null));
        // The back key cannot close the dialog, so the owner has to call dismiss.
        this.dialog.setCancelable(false);
        this.progressImage = (ImageView) this.dialog.findViewById(R.id.imageview_progress);
        this.messageView = (TextView) this.dialog.findViewById(R.id.textview_text);
        // The layout's progress image must hold an AnimationDrawable. Setting the callback lets
        // each frame redraw that image view.
        this.animation = (AnimationDrawable) this.progressImage.getDrawable();
        this.animation.setCallback(this.progressImage);
        this.animation.setVisible(true, true);
    }

    public LoadingDialog(Context context) {
        this.context = context;
        setupDialog();
    }

    public void show() {
        // Skipped when the dialog is already showing, so a second call neither restarts the
        // animation nor opens the dialog twice.
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            this.messageView.setVisibility(View.VISIBLE);
            this.messageView.setText(message);
        }
    }

    public void dismiss() {
        if (this.animation != null) {
            this.animation.stop();
        }
        this.dialog.dismiss();
    }
}

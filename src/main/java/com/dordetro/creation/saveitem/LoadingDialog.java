/*
 * Wraps a full-screen translucent dialog that shows a frame animation and an optional message. The
 * constructor builds everything at once, so the context must be an Activity and the progress image
 * must hold an AnimationDrawable, or the casts throw. show starts the animation and opens the
 * dialog unless it is already showing. dismiss stops the animation before closing the dialog.
 */
package com.dordetro.creation.saveitem;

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

    public LoadingDialog(Context context) {
        this.context = context;
        initDialog();
    }

    @SuppressLint({"InflateParams"})
    private void initDialog() {
        this.dialog = new Dialog(this.context, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The no-title feature must be requested before setContentView, or the call throws.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(((Activity) this.context).getLayoutInflater().inflate(R.layout.item_loaders2, null));
        // The back key cannot close the dialog; only dismiss does.
        this.dialog.setCancelable(false);
        this.progressImage = (ImageView) this.dialog.findViewById(R.id.imageview_progress);
        this.messageView = (TextView) this.dialog.findViewById(R.id.textview_text);
        this.animation = (AnimationDrawable) this.progressImage.getDrawable();
        // With the image view as callback, each animation frame redraws that view.
        this.animation.setCallback(this.progressImage);
        this.animation.setVisible(true, true);
    }

    public void show() {
        if (this.animation != null && !this.dialog.isShowing()) {
            this.animation.start();
            this.dialog.show();
        }
    }

    public void setMessage(String message) {
        if (this.messageView != null) {
            // Forces the text view visible, whatever visibility its layout gives it, before
            // setting the text.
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

/*
 * Wraps a full-screen translucent dialog that shows an animated progress image and an optional
 * message. The dialog is built once in the constructor: show starts the frame animation and
 * displays the dialog, dismiss stops the animation and hides it, and setMessage may be called at
 * any time to reveal the text.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
    private Dialog dialog;
    private AnimationDrawable animation;
    private Activity activity;
    private ImageView imageView;
    private TextView messageView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        setupDialog();
    }

    @SuppressLint("InflateParams")
    private void setupDialog() {
        this.dialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
        this.dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title feature has to be removed before setContentView, or the platform throws.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(this.activity.getLayoutInflater().inflate(R.layout.d01526, null));
        // Back presses and outside taps cannot close the dialog, so every show needs a matching
        // dismiss.
        this.dialog.setCancelable(false);
        this.imageView = this.dialog.findViewById(R.id.imageview_process);
        this.messageView = this.dialog.findViewById(R.id.textview_process);
        // The image in d01526 must be an AnimationDrawable, or this cast throws.
        this.animation = ((AnimationDrawable) this.imageView.getDrawable());
        this.animation.setCallback(this.imageView);
        this.animation.setVisible(true, true);
    }

    public void show() {
        // A call while the dialog is already showing is ignored, so repeated calls do not restart
        // the animation.
        if ((this.animation != null) && (!this.dialog.isShowing())) {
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
        if (this.animation != null)
            this.animation.stop();
        this.dialog.dismiss();
    }
}

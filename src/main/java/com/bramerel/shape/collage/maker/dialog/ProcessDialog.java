/*
 * Wraps a full-screen translucent, untitled, non-cancelable dialog that shows an animated image
 * and an optional message. The constructor builds it at once and casts the Context to Activity for
 * the inflater. show starts the frame animation and opens the dialog only when it is not already
 * showing, and dismiss stops the animation before closing.
 */
package com.bramerel.shape.collage.maker.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.calritia.photo.shape.collage.maker.wedding.photo.editor.R;

public class ProcessDialog {
	private Context context;
	private Dialog dialog;
	private AnimationDrawable animation;
	private ImageView imageView;
	private TextView textView;
	
	public ProcessDialog(Context c) {
		this.context = c;
		this.setupDialog();
	}
	@SuppressLint("InflateParams")
	private void setupDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(((Activity)context).getLayoutInflater().inflate(R.layout.d01526, null));
		dialog.setCancelable(false);
		imageView = dialog.findViewById(R.id.imageview_process);
		
		textView = dialog.findViewById(R.id.textview_process);
		
		// The layout's image must hold an AnimationDrawable or this cast throws; the ImageView is
		// registered as the callback so frame changes redraw it.
		animation = (AnimationDrawable) imageView.getDrawable();
		animation.setCallback(imageView);
		animation.setVisible(true, true);
	}
	public void show() {
		if (animation != null) {
			// Skipping an already visible dialog keeps repeated show calls from restarting the
			// animation.
			if (!dialog.isShowing()) {
				animation.start();
				dialog.show();
			}
		}
	}
	public void setMessage(String message) {
		if (textView != null) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(message);
		}
	}
	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		dialog.dismiss();
	}
}

package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo being edited and keeps the bitmap it shows, for saving.
 */
public class PhotoView extends ImageView {
	private Bitmap bitmap;

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Keeping the reference lets getBitmap return the exact bitmap shown rather than reading it
	 * back from the drawable.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		setImageBitmap(bitmap);
	}

	public Bitmap getBitmap() {
		// Null until setBitmap is called.
		return bitmap;
	}
}

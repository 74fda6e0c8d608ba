/*
 * Closes the given dialog and opens ActGallery for a result, which comes back to ActStickerPath2's
 * onActivityResult under request code 105.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryOpenClickListener implements View.OnClickListener {
    final ActStickerPath2 activity;
    private final Dialog dialog;

    GalleryOpenClickListener(ActStickerPath2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
    	this.dialog.dismiss();
    	this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }

}

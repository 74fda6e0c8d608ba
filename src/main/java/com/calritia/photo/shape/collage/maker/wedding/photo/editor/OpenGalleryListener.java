/*
 * Closes the dialog and opens ActGallery for a result. Request code 105 lets ActStickerPath5 tell
 * this pick apart from other launches, such as EditActivity's 101.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;

    OpenGalleryListener(ActStickerPath5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}

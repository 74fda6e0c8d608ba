/*
 * Closes the dialog and opens ActGallery for a result. The activity's result handling must match
 * request code 105 to tell that the answer came from here.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;

    GalleryClickListener(ActStickerPath4 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}

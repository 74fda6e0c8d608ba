/*
 * Closes the given dialog and then opens ActGallery for a result with request code 105. The
 * activity's onActivityResult must check for 105 to recognise this reply.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryOpenListener implements View.OnClickListener {
    final ActStickerPath7 activity;
    private final Dialog dialog;

    GalleryOpenListener(ActStickerPath7 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, ActGallery.class), 105);
    }
}

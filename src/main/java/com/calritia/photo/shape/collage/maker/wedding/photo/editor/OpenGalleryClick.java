/*
 * Closes the dialog and opens ActGallery for a result with request code 105, so the choice returns
 * to the sticker screen's onActivityResult under that code.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Dialog dialog;

    OpenGalleryClick(ActStickerPath0 stickerPath, Dialog dialog) {
        this.stickerPath = stickerPath;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.stickerPath, ActGallery.class);
        this.stickerPath.startActivityForResult(intent, 105);
    }
}

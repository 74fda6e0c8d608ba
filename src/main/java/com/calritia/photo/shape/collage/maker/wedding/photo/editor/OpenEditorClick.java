/*
 * Closes the item's dialog and starts EditActivity for a result with request code 101, passing the
 * item's image path as the inputpath extra; the item must be a StickerItem, or the cast throws.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClick(ActStickerPath0 stickerPath, Dialog dialog, Object object) {
        this.stickerPath = stickerPath;
        this.dialog = dialog;
        this.item = object;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.stickerPath, EditActivity.class);
        intent.putExtra("inputpath", ((StickerItem)this.item).getImagePath());
        this.stickerPath.startActivityForResult(intent, 101);
    }
}

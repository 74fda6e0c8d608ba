/*
 * Closes the dialog and opens EditActivity on the tapped sticker's image, under request code 101
 * for the activity's result handling.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {
    final ActStickerPath4 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorClickListener(ActStickerPath4 activity, Dialog dialog, Object object) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = object;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, EditActivity.class);
        // The image path travels in the "inputpath" extra. The item must be a StickerItem, or the
        // cast throws.
        intent.putExtra("inputpath", ((StickerItem) this.item).getImagePath());
        this.activity.startActivityForResult(intent, 101);
    }
}

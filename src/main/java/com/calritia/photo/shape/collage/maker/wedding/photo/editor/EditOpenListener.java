/*
 * Closes the item dialog and opens EditActivity with the image path of the chosen sticker, then
 * waits for that screen's result.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EditOpenListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;
    private final Object item;

    EditOpenListener( ActStickerPath9 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick( View v) {
        this.dialog.dismiss();
        Intent background = new Intent( this.activity, EditActivity.class);
        // The item must be a StickerItem, because the cast throws for any other type; the path
        // travels under the extra key "inputpath".
        background.putExtra( "inputpath", ((StickerItem) this.item).getImagePath());
        // The result comes back to the activity's onActivityResult under request code 101.
        this.activity.startActivityForResult( background, 101);
    }
}

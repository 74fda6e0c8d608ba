/*
 * Closes the item dialog and opens ActGallery so that the user can pick a replacement image.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ItemReplaceClickListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Dialog dialog;

    ItemReplaceClickListener( ActStickerPath9 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        this.dialog.dismiss();
        // The picked result returns to the activity's onActivityResult under request code 105.
        this.activity.startActivityForResult( new Intent( this.activity, ActGallery.class), 105);
    }
}

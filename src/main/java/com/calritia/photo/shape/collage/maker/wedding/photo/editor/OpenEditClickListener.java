/*
 * Edit action from an ActStickerPath8 item dialog: it closes the dialog and opens EditActivity on
 * the item's image for a result.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;
    private final Dialog dialog;
    private final Object sticker;

    OpenEditClickListener(ActStickerPath8 activity, Dialog dialog, Object sticker) {
        this.activity = activity;

        this.dialog = dialog;
        this.sticker = sticker;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, EditActivity.class);
        // The item arrives as Object and is cast to StickerItem, so any other type throws
        // ClassCastException. Its path goes in the inputpath extra.
        intent.putExtra("inputpath", ((StickerItem) sticker).getImagePath());
        // Request code 101 marks this edit in the result handling, apart from gallery pick 105.
        activity.startActivityForResult(intent, 101);
    }
}

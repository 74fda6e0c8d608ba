/*
 * Closes the item's dialog and opens EditActivity for the tapped sticker, passing its image path
 * in the inputpath extra. Request code 101 identifies this launch when the result returns to
 * ActStickerPath5.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class FilterClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;
    private final Dialog dialog;
    private final Object item;

    FilterClickListener2(ActStickerPath5 activity, Dialog dialog, Object item) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(activity, EditActivity.class);
        // The item is cast to StickerItem, so any other object here throws ClassCastException.
        intent.putExtra("inputpath", ((StickerItem) this.item).getImagePath());
        activity.startActivityForResult(intent, 101);
    }
}

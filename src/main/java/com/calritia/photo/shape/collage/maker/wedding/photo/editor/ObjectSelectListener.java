package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Yes of the remove prompt: takes the given object out of the sticker view, redraws it and closes
 * the dialog.
 */
class ObjectSelectListener implements View.OnClickListener {
    final ActStickerPath9 activity;
    private final Object selected;
    private final Dialog dialog;

    ObjectSelectListener( ActStickerPath9 activity, Object selected, Dialog dialog) {
        this.activity = activity;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v) {
        this.activity.stickerView.removeItem( this.selected);
        // Redraw so the removal shows at once.
        this.activity.stickerView.invalidate();
        this.dialog.dismiss();
    }
}

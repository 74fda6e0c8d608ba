/*
 * Closes the options dialog and opens EditActivity for the tapped sticker, passing the sticker's
 * image path as the inputpath extra.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorDialogListener implements View.OnClickListener {
        final ActStickerPath1 activity;
        private final Dialog dialog;
        private final Object item;

        OpenEditorDialogListener(ActStickerPath1 activity, Dialog dialog, Object item) {
            this.activity  = activity;
            this.dialog    = dialog;
            this.item      = item;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            Intent editIntent = new Intent(activity, EditActivity.class);
            editIntent.putExtra("inputpath", ((StickerItem) item).getImagePath());
            // Request code 101 lets the returned result be matched to this editor request, apart
            // from the gallery request's 105.
            activity.startActivityForResult(editIntent, 101);
        }
    }

/*
 * Deletes one item from the collage when clicked, redraws the collage so the item disappears, and
 * closes the dialog that offered the action.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class RemoveItemClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;
        private final Object object;
        private final Dialog dialog;

        RemoveItemClickListener(ActStickerPath1 activity, Object item, Dialog dialog) {
            this.activity  = activity;
            this.object    = item;
            this.dialog    = dialog;
        }

        @Override
        public void onClick(View v) {
            activity.collageView.removeItem(object);
            // invalidate follows removeItem, so the next draw leaves the item out.
            activity.collageView.invalidate();
            dialog.dismiss();
        }
    }

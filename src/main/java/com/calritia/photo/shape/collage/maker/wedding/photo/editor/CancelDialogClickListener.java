/*
 * Click listener that closes the dialog passed to its constructor and does nothing else. The
 * dialog is fixed at construction, so each dialog needs its own instance.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;
        private final Dialog dialog;

        CancelDialogClickListener(ActStickerPath1 activity, Dialog dialog) {
            this.activity  = activity;
            this.dialog    = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

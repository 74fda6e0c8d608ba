/*
 * Closes the given dialog and starts ActGallery for a result with request code 105.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
        final ActStickerPath1 activity;
        private final Dialog dialog;

        OpenGalleryClickListener(ActStickerPath1 activity, Dialog dialog) {
            this.activity  = activity;
            this.dialog    = dialog;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the launch, so it is not still showing when the
            // result comes back.
            dialog.dismiss();
            activity.startActivityForResult(
                    new Intent(activity, ActGallery.class), 105);
        }
    }

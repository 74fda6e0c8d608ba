/*
 * On OK, turns the picked colour into a mask with applyColorMask, blurs it with blurShadow, and
 * sets the result as stickerCanvas's background bitmap. The activity is reached through the
 * StickerClickListener that opened the picker. Cancel leaves the canvas unchanged.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class StickerColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerClickListener stickerClickListener;

    StickerColorPickedListener(StickerClickListener listener) {
        this.stickerClickListener = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        stickerClickListener.activity.stickerCanvas.setBackgroundBitmap(stickerClickListener.activity.blurShadow(stickerClickListener.activity.applyColorMask(color)));
    }
}

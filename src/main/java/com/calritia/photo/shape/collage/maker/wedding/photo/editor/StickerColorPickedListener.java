package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

class StickerColorPickedListener implements yuku.ambilwarna.i {
    final StickerClickListener stickerClickListener;

    StickerColorPickedListener(StickerClickListener listener) {
        this.stickerClickListener = listener;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * A picked colour becomes a plain colour drawable that is set as the sticker image; cancel
     * does nothing.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        stickerClickListener.activity.stickerView.set2(stickerClickListener.activity.toStickerImage(stickerClickListener.activity.colorDrawable(color)));
    }
}

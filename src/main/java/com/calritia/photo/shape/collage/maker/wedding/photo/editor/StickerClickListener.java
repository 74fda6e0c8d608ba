package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class StickerClickListener implements View.OnClickListener {
    final ActStickerPath8 activity;

    StickerClickListener(ActStickerPath8 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id indexes stickerIcons, so ids must stay within the array's range.
        if (ResourceIds.stickerIcons[view.getId()] == R.drawable.image_text_4) {
            // This icon opens a colour picker that starts at -65536, which is opaque red
            // (0xFFFF0000).
            yuku.ambilwarna.a colorDialog = new yuku.ambilwarna.a(this.activity, -65536, true, new StickerColorPickedListener(this));
            colorDialog.d();
        } else {
            this.activity.stickerView.set2(this.activity.toStickerImage(this.activity.loadDrawable(ResourceIds.stickerIcons[view.getId()])));
        }
    }
}

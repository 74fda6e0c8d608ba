/*
 * Reports a tap on a pattern cell through onTextureSelected, passing the view id that
 * PatternLayoutPopulator set to the drawable resource shown in that cell.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {
    private final OnSelectionListener listener;
    private final ImageView imageView;

    PatternClickListener(OnSelectionListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    public void onClick(View view) {
        this.listener.onTextureSelected(this.imageView.getId());
    }
}

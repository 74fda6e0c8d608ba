package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.TextView;

/**
 * Reports the tapped font's asset path, stored as the view tag, through onFontSelected.
 */
class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter paramFontAdapter, TextView paramTextView) {
        this.adapter = paramFontAdapter;
        this.textView = paramTextView;
    }

    public void onClick(View paramView) {
        this.adapter.listener.onFontSelected(this.textView.getTag());
    }
}

/*
 * Forwards a tap on a font cell to the adapter's selection listener with the font asset path held
 * in the text view's tag; the listener is read from the adapter at click time.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
    final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    public void onClick(View view) {
        this.adapter.listener.onFontSelected(this.textView.getTag());
    }
}

/*
 * Receives picks from the editor's colour, texture, image and font choosers as a colour, resource
 * id or font value.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public interface OnSelectionListener {
    void onBackgroundColorSelected(int color);

    void onTextColorSelected(int color);

    void onTextureSelected(int resId);

    void onImageSelected(int resId);

    void onFontSelected(Object font);
}

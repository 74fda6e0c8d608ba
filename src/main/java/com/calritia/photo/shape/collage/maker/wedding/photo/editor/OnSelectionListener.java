package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Callback set for picker selections, each by id or value.
 */
public interface OnSelectionListener {
    void onColorSelected(int paramInt);

    void onShapeSelected(int paramInt);

    void onTextureSelected(int paramInt);

    void onImageSelected(int paramInt);

    void onFontSelected(Object paramObject);
}

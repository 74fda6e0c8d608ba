package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Callback for a tap on a slot's "+" button: the frame shown and the slot's number.
 */
public abstract interface OnButtonClickListener
{
    /**
     * frameRes is the drawable id the frame tables are looked up by.
     */
    public abstract void onButtonClick(int frameRes, int slot);
}

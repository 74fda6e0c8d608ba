/*
 * Marks the keyboard button as the active text tool by giving it the colors2 background and
 * resetting the others to image_text_14, then toggles the soft keyboard.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClick
implements View.OnClickListener {
    final ActStickerPath0 stickerPath;

    ShowKeyboardClick(ActStickerPath0 stickerPath) {
        this.stickerPath = stickerPath;
    }

    public void onClick(View view) {
        // This is the same highlight pattern the other text tool handlers use, so after this tap
        // exactly one of the six buttons carries colors2.
        this.stickerPath.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.stickerPath.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.stickerPath.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager)this.stickerPath.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}

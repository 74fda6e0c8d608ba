/*
 * Switches the text panel to the keyboard tab: textKbView is highlighted with colors2, and the
 * other five tab buttons get image_text_14. It then calls toggleSoftInput with SHOW_FORCED, which
 * shows the soft keyboard if hidden and hides it if shown.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardClickListener2 implements View.OnClickListener {
    final ActStickerPath5 activity;

    KeyboardClickListener2(ActStickerPath5 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textKbView.setBackgroundResource(R.color.colors2);
        activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, 1);
    }
}

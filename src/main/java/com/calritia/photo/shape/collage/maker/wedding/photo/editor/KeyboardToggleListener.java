/*
 * Marks the keyboard button as the active text tool by giving it the highlight colour and
 * resetting the other five buttons, then toggles the soft keyboard.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  KeyboardToggleListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    // Across the toolbar listeners, each click sets the same six buttons with only one of them on
    // colors2.
    activity.kbButton.setBackgroundResource(R.color.colors2);
    activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
    activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
    activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
    activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
    activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
    ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}

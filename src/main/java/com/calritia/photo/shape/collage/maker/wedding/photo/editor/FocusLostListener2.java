/*
 * Hides the text keyboard through the activity as soon as the watched view loses focus; gaining
 * focus does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class FocusLostListener2
  implements View.OnFocusChangeListener
{
  final ActStickerPath2 activity;
  
  FocusLostListener2(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus) {
      activity.hideTextKeyboard();
    }
  }
}

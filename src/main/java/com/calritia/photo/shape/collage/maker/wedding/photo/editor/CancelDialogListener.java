/*
 * Closes the dialog it was given at construction whenever its view is clicked, and changes nothing
 * else.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener
  implements View.OnClickListener
{
  private final Dialog dialog;
  final ActStickerPath2 activity;
  
  CancelDialogListener(ActStickerPath2 activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.dismiss();
  }
}

/*
 * Closes the dialog and opens the edit screen for the chosen sticker, passing its image path as
 * inputpath.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener
  implements View.OnClickListener
{
  private final Dialog dialog;
  private final Object item;
  final ActStickerPath2 activity;
  
  OpenEditorListener(ActStickerPath2 activity, Dialog dialog, Object item) {
    this.activity = activity;
    this.dialog = dialog;
    this.item = item;
  }
  
  @Override
  public void onClick(View view)
  {
    dialog.dismiss();
    Intent intent = new Intent(activity, EditActivity.class);
    // item must be a StickerItem, or the cast throws ClassCastException.
    intent.putExtra("inputpath", ((StickerItem)item).getImagePath());
    // Request code 101 lets the activity recognise this result in onActivityResult.
    activity.startActivityForResult(intent, 101);
  }
}

/*
 * Turns typed text into a locked sticker. An empty field only shows a toast. Otherwise the click
 * stops text editing, resets the toolbar highlights, hides the keyboard and turns off canvas
 * drawing. It then captures the text view as a bitmap, adds it to the sticker canvas and closes
 * the text dialog.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  AddTextClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    // Only a zero-length string is rejected, so text made only of spaces still becomes a sticker.
    if (activity.textEdit.getText().toString().length() == 0)
    {
      Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
    }
    else
    {
      // Focus is removed and the keyboard hidden before the view is captured as a bitmap.
      activity.textEdit.setFocusableInTouchMode(false);
      activity.textEdit.setFocusable(false);
      activity.textEdit.clearFocus();
      activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
      activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
      activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
      activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
      activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
      activity.doneButton.setBackgroundResource(R.color.colors2);
      ActStickerPath2.hideKeyboard(activity, activity.textEdit);
      activity.stickerView.setDrawingEnabled(false);
      // The item is added to the canvas first and only then marked non-editable and locked.
      StickerItem item = new StickerItem(ActStickerPath2.viewToBitmap(activity.textEdit), activity.getResources());
      activity.stickerView.addItem(item);
      item.setEditable(false);
      item.setLocked(true);
      // applyToSelected receives the canvas image size as a two-element array, width at index 0
      // and height at index 1.
      int[] size = new int[2];
      size[0] = activity.stickerView.getImage().getWidth();
      size[1] = activity.stickerView.getImage().getHeight();
      activity.stickerView.applyToSelected(activity, true, size);
      activity.stickerView.invalidate();
      activity.textDialog.dismiss();
    }
  }
}

package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class GravityToggleListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  GravityToggleListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  // Cycles the text alignment: center -> left -> right -> center.
  @Override
  public void onClick(View view)
  {
    // The align button is highlighted and all other tab buttons are reset.
    activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
    activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
    activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
    activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
    activity.alignButton.setBackgroundResource(R.color.colors2);
    activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
    // alignment holds the state: 1 is center, 2 is left, 3 is right.
    if (activity.alignment == 1)
    {
      activity.alignment = 2;
      activity.textEdit.setGravity(Gravity.LEFT);
      activity.alignButton.setImageResource(R.drawable.image_text_7);
    }
    else if (activity.alignment == 2)
    {
      activity.alignment = 3;
      activity.textEdit.setGravity(Gravity.RIGHT);
      activity.alignButton.setImageResource(R.drawable.image_text_8);
    }
    else if (activity.alignment == 3)
    {
      activity.alignment = 1;
      activity.textEdit.setGravity(Gravity.CENTER);
      // Any alignment other than 1, 2 or 3 matches no branch, so the click then changes only the
      // highlight.
      activity.alignButton.setImageResource(R.drawable.image_text_6);
    }
  }
}

/*
 * Switches the text tools to the font panel. It highlights the typeface button, hides the
 * keyboard, shows only the font grid and fills it with a new adapter over the activity's
 * fontFiles.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TabThreeClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  TabThreeClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
    activity.typefaceButton.setBackgroundResource(R.color.colors2);
    activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
    activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
    activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
    activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
    ActStickerPath2.hideKeyboard(activity, activity.textEdit);
    // Only the font grid is left visible, and colorsLayout is hidden along with both colour grids.
    activity.fontGrid.setVisibility(View.VISIBLE);
    activity.colorGrid.setVisibility(View.GONE);
    activity.colorGrid2.setVisibility(View.GONE);
    activity.colorsLayout.setVisibility(View.GONE);
    // The font adapter is rebuilt and reassigned on each click.
    activity.fontAdapter = new FontAdapter(activity, R.layout.d01726, activity.fontFiles, activity);
    activity.fontGrid.setAdapter(activity.fontAdapter);
  }
}

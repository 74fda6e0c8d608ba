/*
 * Switches the text tools to the text colour panel. It highlights the colour button, hides the
 * keyboard, shows only the first colour grid and fills it with a new text colour adapter over
 * Category.colors.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TabTwoClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  TabTwoClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
    activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
    activity.colorButton.setBackgroundResource(R.color.colors2);
    activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
    activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
    activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
    ActStickerPath2.hideKeyboard(activity, activity.textEdit);
    activity.fontGrid.setVisibility(View.GONE);
    // Only colorGrid is left visible here, while the background tab uses colorGrid2.
    activity.colorGrid.setVisibility(View.VISIBLE);
    activity.colorGrid2.setVisibility(View.GONE);
    activity.colorsLayout.setVisibility(View.GONE);
    // Both colour tabs pass layout d01127 and Category.colors and differ in the adapter class and
    // grid; a new adapter replaces the old one on each click.
    activity.textColorAdapter = new TextColorGridAdapter(activity, R.layout.d01127, Category.colors, activity);
    activity.colorGrid.setAdapter(activity.textColorAdapter);
  }
}

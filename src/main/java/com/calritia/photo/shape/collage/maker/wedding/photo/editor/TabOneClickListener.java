/*
 * Switches the text tools to the background colour panel. It highlights the textures button, hides
 * the keyboard, shows the second colour grid with its surrounding layout and gives it a new
 * background colour adapter.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class TabOneClickListener
  implements View.OnClickListener
{
  final ActStickerPath2 activity;
  
  TabOneClickListener(ActStickerPath2 activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.kbButton.setBackgroundResource(R.drawable.image_text_14);
    activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
    activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
    activity.texturesButton.setBackgroundResource(R.color.colors2);
    activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
    activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
    ActStickerPath2.hideKeyboard(activity, activity.textEdit);
    // Exactly one grid panel is left visible.
    activity.fontGrid.setVisibility(View.GONE);
    activity.colorGrid.setVisibility(View.GONE);
    activity.colorGrid2.setVisibility(View.VISIBLE);
    // colorsLayout is shown only with this panel; the font and text colour tabs hide it.
    activity.colorsLayout.setVisibility(View.VISIBLE);
    // A new adapter is built and assigned on every click, replacing the one stored from any
    // earlier click.
    activity.backgroundColorAdapter = new BackgroundColorGridAdapter(activity, R.layout.d01127, Category.colors, activity);
    activity.colorGrid2.setAdapter(activity.backgroundColorAdapter);
  }
}

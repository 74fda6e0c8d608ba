/*
 * Switches the text panel to the background tool. The textures button is highlighted and the
 * keyboard is hidden. colorGrid2 and colorsRow are shown while the other grids hide, and a new
 * BackgroundColorGridAdapter over Category.colors is attached.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowStickerTabListener2 implements View.OnClickListener{
	final ActStickerPath7 owner;

	ShowStickerTabListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		owner.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		owner.colorButton.setBackgroundResource(R.drawable.image_text_14);
		owner.texturesButton.setBackgroundResource(R.color.colors2);
		owner.alignButton.setBackgroundResource(R.drawable.image_text_14);
		owner.doneButton.setBackgroundResource(R.drawable.image_text_14);

		
		ActStickerPath7.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.colorGrid2.setVisibility(View.VISIBLE);
		// colorsRow appears only in this tab; the font and text color tabs hide it again.
		owner.colorsRow.setVisibility(View.VISIBLE);		
		owner.backgroundColorAdapter = new BackgroundColorGridAdapter(owner,R.layout.d01127,Category.colors,owner);
		owner.colorGrid2.setAdapter(owner.backgroundColorAdapter);
		
	 }
}

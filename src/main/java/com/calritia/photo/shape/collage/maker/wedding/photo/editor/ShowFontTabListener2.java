/*
 * Switches the text panel to the text color tool. The colors button is highlighted, the keyboard
 * is hidden, only colorGrid is shown, and a new TextColorGridAdapter over Category.colors is
 * attached to it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowFontTabListener2 implements View.OnClickListener{
	final ActStickerPath7 owner;

	ShowFontTabListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		owner.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		owner.colorButton.setBackgroundResource(R.color.colors2);
		owner.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		owner.alignButton.setBackgroundResource(R.drawable.image_text_14);
		owner.doneButton.setBackgroundResource(R.drawable.image_text_14);


		ActStickerPath7.hideKeyboard(owner, owner.textEditor);
		// fontGrid, colorGrid2 and colorsRow are hidden so that only one tool panel shows at a
		// time, as in the font and background tab listeners.
		owner.fontGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.VISIBLE);
		owner.colorGrid2.setVisibility(View.GONE);
		owner.colorsRow.setVisibility(View.GONE);
		owner.textColorAdapter = new TextColorGridAdapter(owner,R.layout.d01127,Category.colors,owner);
		owner.colorGrid.setAdapter(owner.textColorAdapter);	
		
	}
}

/*
 * Switches the text panel to the font tool. The typeface button is highlighted, the keyboard is
 * hidden, only fontGrid is shown, and a new FontAdapter over owner.fontFiles is attached to it.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.View;

class ShowFrameTabListener implements View.OnClickListener{
	final ActStickerPath7 owner;

	ShowFrameTabListener(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		owner.typefaceButton.setBackgroundResource(R.color.colors2);
		owner.colorButton.setBackgroundResource(R.drawable.image_text_14);
		owner.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		owner.alignButton.setBackgroundResource(R.drawable.image_text_14);
		owner.doneButton.setBackgroundResource(R.drawable.image_text_14);


		ActStickerPath7.hideKeyboard(owner, owner.textEditor);
		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		owner.colorGrid2.setVisibility(View.GONE);
		owner.colorsRow.setVisibility(View.GONE);
		// A new adapter is made on every tap, so the list is rebuilt from owner.fontFiles each
		// time this tab opens.
		owner.fontAdapter = new FontAdapter(owner,R.layout.d01726,owner.fontFiles,owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);
		
	}
}

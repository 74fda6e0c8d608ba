/*
 * Cycles the text editor's alignment on each tap, keeping owner.alignment, the editor gravity and
 * the align button icon in step.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener2 implements View.OnClickListener{
	final ActStickerPath7 owner;

	AlignTextClickListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onClick(View view) {
		owner.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		owner.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		owner.colorButton.setBackgroundResource(R.drawable.image_text_14);
		owner.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		// Marks align as the active tool: its button gets the colors2 background and the other
		// five toolbar buttons go back to image_text_14.
		owner.alignButton.setBackgroundResource(R.color.colors2);
		owner.doneButton.setBackgroundResource(R.drawable.image_text_14);
		// alignment holds 1, 2 or 3 here. Any other value leaves alignment and icon
		// unchanged.
		if(owner.alignment == 1){
			// The stored value names the next alignment to apply. Value 1 applies left and moves
			// to 2, 2 applies right and moves to 3, and 3 applies center and moves to 1, so taps
			// go left, right, center, left.
			owner.alignment =2;
			owner.textEditor.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.image_text_7);
		}else if(owner.alignment == 2){
			owner.alignment =3;
			owner.textEditor.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.image_text_8);
		}else if(owner.alignment == 3){
			owner.alignment =1;
			owner.textEditor.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.image_text_6);
		}
		
	}
}

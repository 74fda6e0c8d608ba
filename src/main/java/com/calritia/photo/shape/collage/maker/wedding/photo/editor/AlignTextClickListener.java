/*
 * Align-tab handler that highlights its own tab, resets the other five, and steps the text field's
 * gravity and the tab's icon through three states kept in activity.alignment.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.view.Gravity;
import android.view.View;

class AlignTextClickListener implements View.OnClickListener {

	final ActStickerPath4 activity;

	AlignTextClickListener(ActStickerPath4 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.color.colors2);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		
		// cycles center -> left -> right -> center
		if(activity.alignment==1){
			// After each click the value means 1 centre, 2 left, 3 right; a value outside 1..3
			// matches no branch, so the click then only changes the tab highlight.
			activity.alignment=2;
			activity.textEdit.setGravity(Gravity.LEFT);
			activity.alignButton.setImageResource(R.drawable.image_text_7);
		}else if(activity.alignment==2){
			activity.alignment=3;
			activity.textEdit.setGravity(Gravity.RIGHT);
			activity.alignButton.setImageResource(R.drawable.image_text_8);
		}else if(activity.alignment==3){
			activity.alignment=1;
			activity.textEdit.setGravity(Gravity.CENTER);
			activity.alignButton.setImageResource(R.drawable.image_text_6);
		}
		

		
	}

}

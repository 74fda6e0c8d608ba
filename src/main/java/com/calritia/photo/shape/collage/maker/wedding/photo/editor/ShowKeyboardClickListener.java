/*
 * Keyboard-tab handler that highlights its tab and toggles the soft keyboard, leaving the font and
 * colour grids as they are.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener  implements View.OnClickListener {
  final ActStickerPath4 activity;
	
  ShowKeyboardClickListener(ActStickerPath4 activity){
	     this.activity=activity;
	}
	@Override
	public void onClick(View v) {
	
		activity.keyboardButton.setBackgroundResource(R.color.colors2);
		activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput shows the keyboard when hidden and hides it when shown, so a second
		// click closes it; SHOW_FORCED keeps it up until it is hidden explicitly.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

}

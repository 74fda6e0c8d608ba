/*
 * Color picker callback that saves the chosen color in the given preferences. The key is "color_2"
 * when owner.useSecondaryColor is set; otherwise it is "color_1", and that color also becomes the
 * sticker view's stroke color.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class SaveColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath7 owner;

	SaveColorListener2(ActStickerPath7 owner,SharedPreferences preferences) {
		this.owner=owner;
		this.preferences = preferences;
	}
	private final SharedPreferences preferences;
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog dialog,int color) {
		if(owner.useSecondaryColor == true){
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			// commit writes to storage before it returns, on the calling thread.
			editor.commit();
		}else{
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			owner.stickerView.setStrokeColor(color);
		}
	};
}

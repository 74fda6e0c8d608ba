package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the picked colour to preferences. The key depends on whether the background is being
 * picked.
 */
class SaveColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath7 owner;

	SaveColorListener2(ActStickerPath7 paramContext,SharedPreferences paramSharedPreferences) {
		this.owner=paramContext;
		preferences = paramSharedPreferences;
	}
	private final SharedPreferences preferences;
	@Override
	public void onCancel(AmbilWarnaDialog paramColorPickerDialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog paramColorPickerDialog,int paramInt) {
		// Background colours go to "color_2" and are only stored. Other colours go to "color_1"
		// and are also applied to the sticker view.
		if(owner.useSecondaryColor == true){
			SharedPreferences.Editor paramEditor = preferences.edit();
			paramEditor.putInt("color_2", paramInt);
			// commit writes synchronously on the calling thread.
			paramEditor.commit();
		}else{
			SharedPreferences.Editor paramEditor = preferences.edit();
			paramEditor.putInt("color_1", paramInt);
			paramEditor.commit();
			owner.stickerView.setStrokeColor(paramInt);
		}
	};
}

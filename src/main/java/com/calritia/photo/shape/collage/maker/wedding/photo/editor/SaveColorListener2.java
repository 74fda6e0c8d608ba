package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

/**
 * Saves the picked colour to preferences. The key depends on whether the background is being
 * picked.
 */
class SaveColorListener2 implements yuku.ambilwarna.i {
	final ActStickerPath7 owner;

	SaveColorListener2(ActStickerPath7 paramContext,SharedPreferences paramSharedPreferences) {
		this.owner=paramContext;
		preferences = paramSharedPreferences;
	}
	private final SharedPreferences preferences;
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog) {
	};
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog,int paramInt) {
		// Background colours go to "color_2" and are only stored. Other colours go to "color_1"
		// and are also applied to the sticker view.
		if(owner.backgroundPicking == true){
			SharedPreferences.Editor paramEditor = preferences.edit();
			paramEditor.putInt("color_2", paramInt);
			// commit writes synchronously on the calling thread.
			paramEditor.commit();
		}else{
			SharedPreferences.Editor paramEditor = preferences.edit();
			paramEditor.putInt("color_1", paramInt);
			paramEditor.commit();
			owner.stickerView.setColor(paramInt);
		}
	};
}

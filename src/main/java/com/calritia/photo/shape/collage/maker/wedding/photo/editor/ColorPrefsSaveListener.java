/*
 * Persists a colour picked in an AmbilWarna dialog to shared preferences. Only in the first-colour
 * case is it also applied as the sticker view's stroke colour. Cancelling writes nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Saves the picked colour to preferences, under color_2 or color_1 depending on
 * useSecondColor.
 */
class ColorPrefsSaveListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ActStickerPath6 activity;
	private final SharedPreferences prefs;

	ColorPrefsSaveListener(ActStickerPath6 activity, SharedPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (this.activity.useSecondColor) {
			SharedPreferences.Editor editorPrefs = this.prefs.edit();
			editorPrefs.putInt("color_2", color);
			// commit() writes synchronously, and the early return means a second colour is only
			// saved and never applied to the stroke.
			editorPrefs.commit();
			return;
		}
		SharedPreferences.Editor editorPrefs = this.prefs.edit();
		editorPrefs.putInt("color_1", color);
		editorPrefs.commit();
		// This runs after the commit, so the preference already holds this colour when the stroke
		// is updated.
		this.activity.stickerView.setStrokeColor(color);
	}
}

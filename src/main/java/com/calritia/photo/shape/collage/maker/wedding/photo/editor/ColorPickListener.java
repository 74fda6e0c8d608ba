/*
 * Colour picker callback that saves the chosen colour in shared preferences, under "color_2" when
 * the activity's useSecondColor flag is set and under "color_1" otherwise.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener   {
   
     final ActStickerPath3 activity;
	
	private final SharedPreferences preferences;
	ColorPickListener(ActStickerPath3 activity,SharedPreferences preferences){
	    this.activity=activity;
		this.preferences=preferences;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		
		if(activity.useSecondColor){
			
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			editor.commit();
		}else{
			
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			// Only the first colour is applied to the path view's stroke at once; the second one
			// is just stored.
			activity.stickPathView.setStrokeColor(color);
		}
	}

	
	}

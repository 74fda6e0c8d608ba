package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Also stores the colour in textBgColor, which the alpha seek bar reads later.
 */
class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{
	final ActStickerPath7 owner;

	BackgroundColorPickListener2(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void onCancel(AmbilWarnaDialog paramColorPickerDialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog paramColorPickerDialog,int paramInt) {
		owner.textBgColor =paramInt;
		owner.textEditor.setBackgroundColor(paramInt);
	}
	}

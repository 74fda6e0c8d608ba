package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Sets the chosen colour as the text colour. Cancelling the picker changes nothing.
 */
class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{
	final ActStickerPath7 owner;

	TextColorPickListener2(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void onCancel(AmbilWarnaDialog paramColorPickerDialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog paramColorPickerDialog,int paramInt) {
		owner.textEditor.setTextColor(paramInt);
		}
	}

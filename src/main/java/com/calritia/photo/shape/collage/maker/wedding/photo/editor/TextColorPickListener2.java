package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Sets the chosen colour as the text colour. Cancelling the picker changes nothing.
 */
class TextColorPickListener2 implements yuku.ambilwarna.i{
	final ActStickerPath7 owner;

	TextColorPickListener2(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog) {
	};
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog,int paramInt) {
		owner.textEditor.setTextColor(paramInt);
		}
	}

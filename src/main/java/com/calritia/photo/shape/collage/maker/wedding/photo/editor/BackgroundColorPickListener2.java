package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Also stores the colour in textBgColor, which the alpha seek bar reads later.
 */
class BackgroundColorPickListener2 implements yuku.ambilwarna.i{
	final ActStickerPath7 owner;

	BackgroundColorPickListener2(ActStickerPath7 paramContext) {
		this.owner=paramContext;
	}
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog) {
	};
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog,int paramInt) {
		owner.textBgColor =paramInt;
		owner.textEditor.setBackgroundColor(paramInt);
	}
	}

package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Applies a blurred mask built from the colour picked in the mask colour picker.
 */
class ColorPickedListener3 implements yuku.ambilwarna.i {
	final ColorPickClickListener owner;

	ColorPickedListener3(ColorPickClickListener paramContext) {
		this.owner=paramContext;
	}
	
	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog) {
	}

	@Override
	public void a(yuku.ambilwarna.a paramColorPickerDialog,int paramInt) {
		owner.owner.stickerView.set2(owner.owner.blurShadow(owner.owner
				.maskWithColor(paramInt)));
	}
}

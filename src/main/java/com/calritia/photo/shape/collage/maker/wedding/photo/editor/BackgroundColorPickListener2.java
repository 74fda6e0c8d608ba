/*
 * Color picker callbacks for the text background. OK stores the color in owner.textBgColor and
 * paints the editor with it, and cancel does nothing.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{
	final ActStickerPath7 owner;

	BackgroundColorPickListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog dialog,int color) {
		owner.textBgColor =color;
		owner.textEditor.setBackgroundColor(color);
	}
	}

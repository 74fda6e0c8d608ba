/*
 * Color picker callback that applies the chosen color to the editor's text on OK and leaves the
 * text unchanged on cancel.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener{
	final ActStickerPath7 owner;

	TextColorPickListener2(ActStickerPath7 owner) {
		this.owner=owner;
	}
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	};
	@Override
	public void onOk(AmbilWarnaDialog dialog,int color) {
		owner.textEditor.setTextColor(color);
		}
	}

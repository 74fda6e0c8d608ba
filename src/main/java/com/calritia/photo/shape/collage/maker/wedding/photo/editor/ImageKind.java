package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Picks the flip applied by flipBitmap.
 */
public enum ImageKind {
	Ubhais,
	Aaadis,
}

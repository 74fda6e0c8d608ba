package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip direction passed to flipBitmap (ActStickerPath7): Ubhais flips top to bottom, Aaadis left
 * to right.
 */
public enum FlipAxis {
	/**
	 * Same names as FlipOrientation, which serves ActStickerPath2's flipBitmap.
	 */
	Ubhais,
	Aaadis,
}

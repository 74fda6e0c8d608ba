/*
 * Two modes passed to ActStickerPath1.flipBitmap; FlipPhotoClickListener uses Aaadis.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum BitmapMode {
	Ubhais, Aaadis
}

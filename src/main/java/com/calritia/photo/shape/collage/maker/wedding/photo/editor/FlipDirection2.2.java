package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Flip directions passed to flipBitmap; Aaadis is the one the flip action uses.
 */
public enum FlipDirection2 {
	Ubhais, Aaadis;
}

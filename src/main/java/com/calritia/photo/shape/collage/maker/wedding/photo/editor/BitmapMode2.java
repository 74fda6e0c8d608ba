/*
 * Enum with two constants, Ubhais and Aaadis, and no fields or methods.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

public enum BitmapMode2 {
	Ubhais, Aaadis;

}

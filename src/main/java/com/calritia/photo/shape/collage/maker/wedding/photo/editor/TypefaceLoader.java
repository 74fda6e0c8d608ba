/*
 * Loads a typeface by trying the string first as a file path and then as an asset path, and
 * returns null when both attempts throw.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceLoader
{
    public static Typeface loadTypeface(Context context, String family) {
        try {
            return Typeface.createFromFile(family);
        }
        catch (Exception ex) {
            try {
                return Typeface.createFromAsset(context.getAssets(), family);
            }
            catch (Exception ex2) {
                return null;
            }
        }
    }
}

package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * Key of ActShareImage.decrypt; its value is not part of these sources, so decrypt gives its input
 * back unchanged.
 */
public class EncryptionKeys {
    /**
     * Public and not final, so any code can replace it at run time.
     */
    public static String desKey = "";
}

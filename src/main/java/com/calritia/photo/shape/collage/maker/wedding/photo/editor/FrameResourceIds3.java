package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

/**
 * The thumbnails of ActStyleChooser3's grid; FrameItemClickListener1 also passes them whole as the
 * "type" extra, which ActStickerPath1 does not use. Screen 3's thumbnails are not joined yet.
 */
public class FrameResourceIds3
{
    public static final int[] resourceIds = {};
}

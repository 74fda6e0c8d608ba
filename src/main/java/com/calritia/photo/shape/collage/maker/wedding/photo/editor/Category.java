package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Color;

/**
 * The sticker drawables, all and by category as the sticker dialog's tabs show them, and the
 * colour swatches of the text dialog.
 */
public class Category {
    /**
     * Each category array lists the same drawables, in the same order, as its slice of stickers:
     * EMOJI is entries 0 to 3, LOVE 4 to 7, FLOWER 8 to 11, COMIC 12 to 15. A new sticker goes
     * into both its category and stickers.
     */
    public static final int[] EMOJI = {
            R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4 };
    public static final int[] LOVE = {
            R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3, R.drawable.sticker_love_4 };
    public static final int[] FLOWER = {
            R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3, R.drawable.sticker_flower_4 };
    /**
     * COMIC is what the comic tab hands to the sticker adapter.
     */
    public static final int[] COMIC = {
            R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3, R.drawable.sticker_comic_4 };

    /** Every sticker, the dialog's first view. */
    public static final int[] stickers = {
            R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3, R.drawable.sticker_emoji_4,
            R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3, R.drawable.sticker_love_4,
            R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3, R.drawable.sticker_flower_4,
            R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3, R.drawable.sticker_comic_4 };

    /**
     * Swatches of both colour grids. The first two are markers, not colours: "#123123" is the
     * text-colour grid's picker cell and the background grid's "no colour" cell; "#f2f1f0" is the
     * background grid's picker cell.
     */
    public static final int[] colors = {
            Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.WHITE, Color.BLACK, Color.parseColor("#E53935"), Color.parseColor("#F06292"),
            Color.parseColor("#8E24AA"), Color.parseColor("#3949AB"), Color.parseColor("#1E88E5"),
            Color.parseColor("#00ACC1"), Color.parseColor("#43A047"), Color.parseColor("#C0CA33"),
            Color.parseColor("#FDD835"), Color.parseColor("#FB8C00"), Color.parseColor("#6D4C41"),
            Color.parseColor("#757575") };
}

/*
 * Holds app-wide mutable static settings and lookup tables: an output folder name, the app name, a
 * preview bitmap, a mode value, grid row and column counts, a table of integer coordinate pairs,
 * and two index-aligned filter tables. Nothing here is synchronized or reset, so all readers and
 * writers share one copy of each value for the life of the process.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.graphics.Bitmap;

public class AppConfig {
    /**
     * Non-final, so any caller can replace the folder name at runtime, and every later reader sees
     * the new value.
     */
    public static String folderName = "Photo_Collage_Images";
    /**
     * The app name, set by the launch screen from its string resource.
     */
    public static String appName = "";
    /**
     * Starts null and this class never assigns it, so readers must check for null before drawing
     * or scaling it.
     */
    public static Bitmap previewBitmap = null;
    public static int mode = 1;
    /**
     * Rows and columns both default to 3. Both are public and writable, so a change to one may
     * need a matching change to the other.
     */
    public static int gridRows = 3;
    public static int gridColumns = 3;

    /**
     * 28 entries, each an {x, y} pair of ints. The reference is final, but any caller can still
     * write into the inner arrays.
     */
    public static final int[][] pointCoordinates = {
            {145,45},
            {10,365},
            {8,375},
            {8,386},
            {8,400},
            {10,414},
            {15,426},
            {19,434},
            {24,445},
            {31,455},
            {41,466},
            {48,473},
            {57,482},
            {66,488},
            {79,496},
            {92,501},
            {123,511},
            {156,511},
            {185,506},
            {212,493},
            {241,473},
            {254,455},
            {268,431},
            {278,409},
            {280,383},
            {274,355},
            {158,87},
            {150,68}

    };

    /**
     * 68 entries in the same order as FilterType's declaration, so filterTypes[i].ordinal() == i,
     * with index 0 being Original.
     */
    public static final FilterType[] filterTypes = {
            FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast,
            FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize,
            FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed,
            FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish,
            FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen,
            FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale, FilterType.Anna1,
            FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray, FilterType.Toster, FilterType.DXeffect1,
            FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6,
            FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11,
            FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16,
            FilterType.DXeffect17, FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21,
            FilterType.DXeffect22, FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26,
            FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, FilterType.DXeffect31,
            FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35,
            FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39
    };


    /**
     * Index-aligned with filterTypes, so filterNames[i] is the label for filterTypes[i]. For
     * example, index 28 is Toster and index 29 is DXeffect1. Adding a filter means inserting into
     * both arrays at the same position.
     */
    public static String[] filterNames = {
            "Original", "Sepia", "Saturate",
            "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert", "Alpha",
            "Brighten", "BoostRed", "Adjust", "Slumber",
            "Perpeta", "Greenish",
            "Expose", "EarlyBird", "Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1",
            "Anna2", "EarlyBird2", "Gray", "Toster", "DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4",
            "DXeffect5", "DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11",
            "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15", "DXeffect16", "DXeffect17", "DXeffect18",
            "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24",
            "DXeffect25", "DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30",
            "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35", "DXeffect36",
            "DXeffect37", "DXeffect38", "DXeffect39"
    };


}

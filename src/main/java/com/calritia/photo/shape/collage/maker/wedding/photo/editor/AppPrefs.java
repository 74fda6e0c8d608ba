/*
 * An Application subclass that serves lookup tables for the collage shapes: 50 big-shape drawable
 * ids, texture drawable ids, and outline and size data keyed by those ids. getShapeOutlines maps
 * any of the 50 big-shape ids to the single filled outline set. getShapeSizes, an instance method
 * reading the instance field shapeSizes, maps the k-th id to the k-th size entry. Both lookups
 * return null for any other id, so callers must handle null. The returned arrays are the stored
 * arrays themselves rather than copies, so writing into them changes what every later lookup
 * returns.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.app.Application;

public class AppPrefs extends Application {
    /**
     * Starts as the empty string. Being static and non-final, it is one shared path value that any
     * code may overwrite.
     */
    public static String savedImagePath = "";
    // Outline points of each big shape; only the first entry is filled in
    public static final float[][][][] shapes;

    static {
        // Fifty slots, one per big shape, but only slot 0 is filled and slots 1 to 49 stay null.
        // getShapeOutlines reads slot 0 only, so these nulls never come out of it.
        float[][][][] outlines = new float[50][][][];
        // Layout is [sub shape][point][x or y]. There is one sub shape whose five points trace a
        // square spanning 0 to 600 on both axes, and the repeated first point closes the loop.
        outlines[0] = new float[][][]{ // Big Shape
                { // Sub shapes (can be more than one)
                        // Outline points of sub shape, first and last points are identical
                        {600, 600},
                        {600, 0},
                        {0, 0},
                        {0, 600},
                        {600, 600}}
        };
        // Building the array in a local and assigning it once sets the final static field exactly
        // once, inside the static initializer, as Java requires.
        shapes = outlines;
    }

    // Size of each shape
    public final float[][][] shapeSizes =
            {{
                    {300, 300}
            }, // 1
                    {{300, 300}}, // 2
                    {{300, 300}}, // 3
                    {{300, 300}},//4
                    {{300, 300}},//5
                    {{300, 300}},//6
                    {{300, 300}},//7
                    {{300, 300}},//8
                    {{300, 300}},//9
                    {{300, 300}},//10
                    {{300, 300}},//11
                    {{300, 300}},//12
                    {{300, 300}},//13
                    {{300, 330}},//14
                    {{300, 300}},//15
                    {{300, 300}},//16
                    {{300, 300}},//17
                    {{300, 300}},//18
                    {{300, 300}},//19
                    {{300, 300}},//20
                    {{300, 300}},//21
                    {{300, 300}},//22
                    {{300, 300}},//23
                    {{300, 330}},//24
                    {{300, 300}},//25
                    {{300, 300}},//26
                    {{300, 300}},//27
                    {{300, 300}},//28
                    {{300, 300}},//29
                    {{300, 300}},//30
                    {{300, 300}},//31
                    {{300, 300}},//32
                    {{300, 300}},//33
                    {{300, 330}},//34
                    {{300, 300}},//35
                    {{300, 300}},//36
                    {{300, 300}},//37
                    {{300, 300}},//38
                    {{300, 300}},//39
                    {{300, 300}},//40
                    {{300, 300}},//41
                    {{300, 300}},//42
                    {{300, 300}},//43
                    {{300, 330}},//44
                    {{377, 233}},//45
                    {{300, 300}},//46
                    {{280, 346}},//47
                    {{301, 197}},//48
                    {{300, 300}},//49
                    {{309, 269}},//50
            };
    /**
     * Fifty ids where index i holds big_shape_type1_(i+1), so passing bigShapeDrawables[i] to
     * getShapeSizes returns shapeSizes[i]; for example, index 13 gives the {300, 330} entry. This
     * array and the switch cases in both lookups must cover the same 50 ids.
     */
    public final static int[] bigShapeDrawables =
            {
                    R.drawable.big_shape_type1_1, // 1
                    R.drawable.big_shape_type1_2,
                    R.drawable.big_shape_type1_3,
                    R.drawable.big_shape_type1_4,
                    R.drawable.big_shape_type1_5,
                    R.drawable.big_shape_type1_6,
                    R.drawable.big_shape_type1_7,
                    R.drawable.big_shape_type1_8,
                    R.drawable.big_shape_type1_9,
                    R.drawable.big_shape_type1_10,
                    R.drawable.big_shape_type1_11,
                    R.drawable.big_shape_type1_12,
                    R.drawable.big_shape_type1_13,
                    R.drawable.big_shape_type1_14,
                    R.drawable.big_shape_type1_15,
                    R.drawable.big_shape_type1_16,
                    R.drawable.big_shape_type1_17,
                    R.drawable.big_shape_type1_18,
                    R.drawable.big_shape_type1_19,
                    R.drawable.big_shape_type1_20,
                    R.drawable.big_shape_type1_21,
                    R.drawable.big_shape_type1_22,
                    R.drawable.big_shape_type1_23,
                    R.drawable.big_shape_type1_24,
                    R.drawable.big_shape_type1_25,
                    R.drawable.big_shape_type1_26,
                    R.drawable.big_shape_type1_27,
                    R.drawable.big_shape_type1_28,
                    R.drawable.big_shape_type1_29,
                    R.drawable.big_shape_type1_30,
                    R.drawable.big_shape_type1_31,
                    R.drawable.big_shape_type1_32,
                    R.drawable.big_shape_type1_33,
                    R.drawable.big_shape_type1_34,
                    R.drawable.big_shape_type1_35,
                    R.drawable.big_shape_type1_36,
                    R.drawable.big_shape_type1_37,
                    R.drawable.big_shape_type1_38,
                    R.drawable.big_shape_type1_39,
                    R.drawable.big_shape_type1_40,
                    R.drawable.big_shape_type1_41,
                    R.drawable.big_shape_type1_42,
                    R.drawable.big_shape_type1_43,
                    R.drawable.big_shape_type1_44,
                    R.drawable.big_shape_type1_45,
                    R.drawable.big_shape_type1_46,
                    R.drawable.big_shape_type1_47,
                    R.drawable.big_shape_type1_48,
                    R.drawable.big_shape_type1_49,
                    R.drawable.big_shape_type1_50,


            };
    /**
     * 35 ids: image_text_4 first, then image_texture_1 through image_texture_34 at indexes 1 to
     * 34, so texture n sits at index n. The field is non-final, so the whole array can be swapped
     * at runtime.
     */
    public static int[] textureDrawables =
            {

                    R.drawable.image_text_4,
                    R.drawable.image_texture_1,
                    R.drawable.image_texture_2,
                    R.drawable.image_texture_3,
                    R.drawable.image_texture_4,
                    R.drawable.image_texture_5,
                    R.drawable.image_texture_6,
                    R.drawable.image_texture_7,
                    R.drawable.image_texture_8,
                    R.drawable.image_texture_9,
                    R.drawable.image_texture_10,
                    R.drawable.image_texture_11,
                    R.drawable.image_texture_12,
                    R.drawable.image_texture_13,
                    R.drawable.image_texture_14,
                    R.drawable.image_texture_15,
                    R.drawable.image_texture_16,
                    R.drawable.image_texture_17,
                    R.drawable.image_texture_18,
                    R.drawable.image_texture_19,
                    R.drawable.image_texture_20,
                    R.drawable.image_texture_21,
                    R.drawable.image_texture_22,
                    R.drawable.image_texture_23,
                    R.drawable.image_texture_24,
                    R.drawable.image_texture_25,
                    R.drawable.image_texture_26,
                    R.drawable.image_texture_27,
                    R.drawable.image_texture_28,
                    R.drawable.image_texture_29,
                    R.drawable.image_texture_30,
                    R.drawable.image_texture_31,
                    R.drawable.image_texture_32,
                    R.drawable.image_texture_33,
                    R.drawable.image_texture_34,

            };


    /**
     * Maps a big-shape drawable id to its outline set through a switch over the 50 ids. Every one
     * of them resolves to shapes[0], the 600 by 600 square, and any other id, such as a texture or
     * thumbnail id, returns null. The case labels compile only because the R.drawable ids are
     * constant expressions.
     */
    public static float[][][] getShapeOutlines(int id) {
        switch (id) {

            // All 50 cases share one result, so giving a shape its own outline means filling
            // shapes[k] and returning it from that shape's case.
            case R.drawable.big_shape_type1_1:
                return shapes[0];
            case R.drawable.big_shape_type1_2:
                return shapes[0];

            case R.drawable.big_shape_type1_3:
                return shapes[0];
            case R.drawable.big_shape_type1_4:
                return shapes[0];
            case R.drawable.big_shape_type1_5:
                return shapes[0];
            case R.drawable.big_shape_type1_6:
                return shapes[0];
            case R.drawable.big_shape_type1_7:
                 return shapes[0];
            case R.drawable.big_shape_type1_8:
                return shapes[0];
            case R.drawable.big_shape_type1_9:
                return shapes[0];
            case R.drawable.big_shape_type1_10:
                return shapes[0];
            case R.drawable.big_shape_type1_11:
                return shapes[0];
            case R.drawable.big_shape_type1_12:
                 return shapes[0];
            case R.drawable.big_shape_type1_13:
                return shapes[0];
            case R.drawable.big_shape_type1_14:
                return shapes[0];
            case R.drawable.big_shape_type1_15:
                return shapes[0];
            case R.drawable.big_shape_type1_16:
                return shapes[0];
            case R.drawable.big_shape_type1_17:
                return shapes[0];
            case R.drawable.big_shape_type1_18:
                return shapes[0];
            case R.drawable.big_shape_type1_19:
                return shapes[0];
            case R.drawable.big_shape_type1_20:
                return shapes[0];
            case R.drawable.big_shape_type1_21:
                return shapes[0];
            case R.drawable.big_shape_type1_22:
                return shapes[0];
            case R.drawable.big_shape_type1_23:
                return shapes[0];
            case R.drawable.big_shape_type1_24:
                return shapes[0];
            case R.drawable.big_shape_type1_25:
               return shapes[0];
            case R.drawable.big_shape_type1_26:
                 return shapes[0];
            case R.drawable.big_shape_type1_27:
               return shapes[0];
            case R.drawable.big_shape_type1_28:
               return shapes[0];
            case R.drawable.big_shape_type1_29:
               return shapes[0];
            case R.drawable.big_shape_type1_30:
              return shapes[0];
            case R.drawable.big_shape_type1_31:
               return shapes[0];
            case R.drawable.big_shape_type1_32:
              return shapes[0];
            case R.drawable.big_shape_type1_33:
               return shapes[0];
            case R.drawable.big_shape_type1_34:
               return shapes[0];
            case R.drawable.big_shape_type1_35:
              return shapes[0];
            case R.drawable.big_shape_type1_36:
                return shapes[0];
            case R.drawable.big_shape_type1_37:
               return shapes[0];
            case R.drawable.big_shape_type1_38:
               return shapes[0];
            case R.drawable.big_shape_type1_39:
              return shapes[0];
            case R.drawable.big_shape_type1_40:
               return shapes[0];
            case R.drawable.big_shape_type1_41:
                return shapes[0];
            case R.drawable.big_shape_type1_42:
                 return shapes[0];
            case R.drawable.big_shape_type1_43:
              return shapes[0];
            case R.drawable.big_shape_type1_44:
              return shapes[0];
            case R.drawable.big_shape_type1_45:
              return shapes[0];
            case R.drawable.big_shape_type1_46:
              return shapes[0];
            case R.drawable.big_shape_type1_47:
              return shapes[0];
            case R.drawable.big_shape_type1_48:
              return shapes[0];
            case R.drawable.big_shape_type1_49:
              return shapes[0];
            case R.drawable.big_shape_type1_50:
                 return shapes[0];
            // Unknown ids return null instead of throwing, so a caller that uses the result
            // without a check fails with a NullPointerException.
            default:
                return null;
        }
    }

    /**
     * An instance method because shapeSizes is an instance field, so it needs an AppPrefs object
     * rather than a static call. Case big_shape_type1_k returns shapeSizes[k - 1], a one-row array
     * holding a single {width, height} pair. For example, big_shape_type1_47 returns {{280, 346}}.
     */
    public final float[][] getShapeSizes(int id) {
        switch (id) {
            // The shape number minus one gives the index in all 50 cases. shapeSizes has exactly
            // 50 entries, so index 49 is the last valid one.
            case R.drawable.big_shape_type1_1:
                return shapeSizes[0];
            case R.drawable.big_shape_type1_2:
                return shapeSizes[1];
            case R.drawable.big_shape_type1_3:
                return shapeSizes[2];
            case R.drawable.big_shape_type1_4:
                return shapeSizes[3];
            case R.drawable.big_shape_type1_5:
                return shapeSizes[4];
            case R.drawable.big_shape_type1_6:
                return shapeSizes[5];
            case R.drawable.big_shape_type1_7:
                return shapeSizes[6];
            case R.drawable.big_shape_type1_8:
                return shapeSizes[7];
            case R.drawable.big_shape_type1_9:
                return shapeSizes[8];
            case R.drawable.big_shape_type1_10:
                return shapeSizes[9];
            case R.drawable.big_shape_type1_11:
                return shapeSizes[10];
            case R.drawable.big_shape_type1_12:
                return shapeSizes[11];
            case R.drawable.big_shape_type1_13:
                return shapeSizes[12];
            // Shapes 14, 24, 34 and 44 use a height of 330 instead of the usual {300, 300}, and
            // this case returns index 13, the first of them.
            case R.drawable.big_shape_type1_14:
                return shapeSizes[13];
            case R.drawable.big_shape_type1_15:
                return shapeSizes[14];
            case R.drawable.big_shape_type1_16:
                return shapeSizes[15];
            case R.drawable.big_shape_type1_17:
                return shapeSizes[16];
            case R.drawable.big_shape_type1_18:
                return shapeSizes[17];
            case R.drawable.big_shape_type1_19:
                return shapeSizes[18];
            case R.drawable.big_shape_type1_20:
                return shapeSizes[19];
            case R.drawable.big_shape_type1_21:
                return shapeSizes[20];
            case R.drawable.big_shape_type1_22:
                return shapeSizes[21];
            case R.drawable.big_shape_type1_23:
                return shapeSizes[22];
            case R.drawable.big_shape_type1_24:
                return shapeSizes[23];
            case R.drawable.big_shape_type1_25:
                return shapeSizes[24];
            case R.drawable.big_shape_type1_26:
                return shapeSizes[25];
            case R.drawable.big_shape_type1_27:
                return shapeSizes[26];
            case R.drawable.big_shape_type1_28:
                return shapeSizes[27];
            case R.drawable.big_shape_type1_29:
                return shapeSizes[28];
            case R.drawable.big_shape_type1_30:
                return shapeSizes[29];
            case R.drawable.big_shape_type1_31:
                return shapeSizes[30];
            case R.drawable.big_shape_type1_32:
                return shapeSizes[31];
            case R.drawable.big_shape_type1_33:
                return shapeSizes[32];
            case R.drawable.big_shape_type1_34:
                return shapeSizes[33];
            case R.drawable.big_shape_type1_35:
                return shapeSizes[34];
            case R.drawable.big_shape_type1_36:
                return shapeSizes[35];
            case R.drawable.big_shape_type1_37:
                return shapeSizes[36];
            case R.drawable.big_shape_type1_38:
                return shapeSizes[37];
            case R.drawable.big_shape_type1_39:
                return shapeSizes[38];
            case R.drawable.big_shape_type1_40:
                return shapeSizes[39];
            case R.drawable.big_shape_type1_41:
                return shapeSizes[40];
            case R.drawable.big_shape_type1_42:
                return shapeSizes[41];
            case R.drawable.big_shape_type1_43:
                return shapeSizes[42];
            case R.drawable.big_shape_type1_44:
                return shapeSizes[43];
            // Entries 45, 47, 48 and 50 have their own proportions; this one is {377, 233}, wider
            // than tall.
            case R.drawable.big_shape_type1_45:
                return shapeSizes[44];
            case R.drawable.big_shape_type1_46:
                return shapeSizes[45];
            case R.drawable.big_shape_type1_47:
                return shapeSizes[46];
            case R.drawable.big_shape_type1_48:
                return shapeSizes[47];
            case R.drawable.big_shape_type1_49:
                return shapeSizes[48];
            case R.drawable.big_shape_type1_50:
                return shapeSizes[49];
            // Any id outside the 50 big-shape ids returns null, the same as in getShapeOutlines.
            default:
                return null;
        }
    }
}

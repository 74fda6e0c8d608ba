/*
 * Runs every effect in EffectConstants over one 16×16 bitmap and checks the results. One test
 * applies all the effects and requires three things: the first effect returns the photo unchanged,
 * the photo itself stays untouched, and no two results are equal. The other tests check colour
 * rules for named effects, and how blur and sharpen change the step at the photo's edge.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bramerel.shape.collage.maker.effect.Effect;
import com.bramerel.shape.collage.maker.effect.EffectConstants;
import com.bramerel.shape.collage.maker.effect.EffectProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The 68 effects of the filter screen, on a small photo of many colours and a sharp edge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectProcessorTest {
    /**
     * Also the row stride: pixel (x, y) sits at index y * SIZE + x in the arrays below.
     */
    private static final int SIZE = 16;

    /** Colours run across the photo; its right half is lighter, with a sharp edge at x = 8. */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Every channel gains 90 from column 8 on, giving a step of 90 between columns 7
                // and 8.
                int lift = x < SIZE / 2 ? 0 : 90;
                // All channels stay within 0..255, which Color.rgb needs: red runs 20..230, green
                // 30..255 (255 at y = 15 in the right half) and blue 87..218.
                bitmap.setPixel(x, y, Color.rgb(20 + 8 * x + lift, 30 + 9 * y + lift, 160 - 4 * x - 3 * y + lift));
            }
        }
        return bitmap;
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] p = new int[SIZE * SIZE];
        bitmap.getPixels(p, 0, SIZE, 0, 0, SIZE, SIZE);
        return p;
    }

    private static int[] apply(Bitmap photo, Effect effect) {
        // A new processor is made for each call, all reading the same photo; the second argument
        // is "0" for every effect.
        return pixels(new EffectProcessor(photo).applyEffect(effect, "0"));
    }

    @Test
    public void everyEffectIsItsOwnAndOriginalKeepsThePhoto() {
        Bitmap photo = photo();
        int[] before = pixels(photo);
        Effect[] effects = EffectConstants.effects;
        // The screen's list must hold 68 effects.
        assertEquals(68, effects.length);
        int[][] results = new int[effects.length][];
        for (int i = 0; i < effects.length; i++) {
            results[i] = apply(photo, effects[i]);
        }
        // The first effect, Original by the test's name, must give back the photo pixel for pixel.
        assertArrayEquals(before, results[0]);
        // Checked after all 68 runs, so no effect may draw into the source bitmap.
        assertArrayEquals("the photo itself stays", before, pixels(photo));
        for (int i = 0; i < effects.length; i++) {
            // Each pair is compared once: 68 × 67 / 2 = 2278 comparisons.
            for (int j = i + 1; j < effects.length; j++) {
                assertFalse(effects[i] + " = " + effects[j], Arrays.equals(results[i], results[j]));
            }
        }
    }

    @Test
    public void colourEffectsDoWhatTheirNamesSay() {
        Bitmap photo = photo();
        int[] before = pixels(photo);
        int[] gray = apply(photo, Effect.Gray);
        int[] invert = apply(photo, Effect.Invert);
        int[] sepia = apply(photo, Effect.Sepia);
        int[] posterize = apply(photo, Effect.Posterize);
        int[] alpha = apply(photo, Effect.Alpha);
        int[] red = apply(photo, Effect.BoostRed);
        int[] brighten = apply(photo, Effect.Brighten);
        for (int i = 0; i < before.length; i++) {
            int c = before[i];
            assertTrue(Color.red(gray[i]) == Color.green(gray[i]) && Color.green(gray[i]) == Color.blue(gray[i]));
            // An exact complement, and fully opaque, since Color.rgb sets alpha to 255.
            assertEquals(Color.rgb(255 - Color.red(c), 255 - Color.green(c), 255 - Color.blue(c)), invert[i]);
            assertTrue(Color.red(sepia[i]) >= Color.green(sepia[i]) && Color.green(sepia[i]) >= Color.blue(sepia[i]));
            for (int v : new int[] {Color.red(posterize[i]), Color.green(posterize[i]), Color.blue(posterize[i])}) {
                // Each channel is a multiple of 85, so only the four levels 0, 85, 170 and 255
                // appear.
                assertEquals(0, v % 85);
            }
            assertEquals(128, Color.alpha(alpha[i]));
            assertTrue(Color.red(red[i]) > Color.red(c) || Color.red(c) == 255);
            assertEquals(Color.green(c), Color.green(red[i]));
            // Blue plus 50, capped at 255: a blue of 160 becomes 210, and one of 218 becomes 255.
            assertEquals(Math.min(255, Color.blue(c) + 50), Color.blue(brighten[i]));
        }
    }

    @Test
    public void blurSoftensTheEdgeAndSharpenSteepensIt() {
        Bitmap photo = photo();
        int[] before = pixels(photo);
        int[] blur = apply(photo, Effect.Blur);
        int[] sharpen = apply(photo, Effect.Sharpen);
        // Row 8, column 7 is the last dark pixel before the edge; light is column 8 beside it.
        int dark = 8 * SIZE + 7;
        int light = dark + 1;
        // Green depends only on the row and the lift, so the step is exactly 90 (102 to 192 on row
        // 8).
        int step = Color.green(before[light]) - Color.green(before[dark]);
        assertTrue(Color.green(blur[light]) - Color.green(blur[dark]) < step);
        // Blur must shrink the step, and sharpen must widen it.
        assertTrue(Color.green(sharpen[light]) - Color.green(sharpen[dark]) > step);
        // Away from the edge, on an even slope, the sharpened photo stays as it was.
        assertEquals(Color.green(before[8 * SIZE + 3]), Color.green(sharpen[8 * SIZE + 3]));
    }
}

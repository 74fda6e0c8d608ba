/*
 * Runs the shared editor jobs on editor 6 (chooser ActStyleChooser6, editor ActStickerPath6) and
 * adds two checks of its own. One matches the chooser's thumbnails against StyleFrames6.frames and
 * tests each slot outline of FramePaths against the transparency of the frame art. The other
 * drives the text dialog's colour picker for the text colour and background, then sets the
 * background's opacity with the seek bar.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The jobs of editor 6, each from its frame chooser ActStyleChooser6. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor6Test extends EditorJobs {
    /** frame6_5: a heart with four windows; frame6_2: two; frame6_4: three. */
    public Editor6Test() {
        // Positions 4 and 1 are 0-based chooser positions; the last argument is a drawable id that
        // EditorJobs looks up as a view id inside the editor's frame strip.
        super(ActStyleChooser6.class, ActStickerPath6.class, R.id.main_stickpath, 4, 1, R.drawable.frame6_4);
    }

    /**
     * Thumbnail i of the chooser is frame i, and each slot of FramePaths is a transparent window of
     * its frame with the frame opaque around it.
     */
    @Test
    public void thumbnailsAreTheFramesAndEverySlotIsAWindow() {
        GridView grid = Robolectric.buildActivity(ActStyleChooser6.class).setup().get().findViewById(R.id.gridViewFrames);
        // One thumbnail per frame, so the loop below covers every frame.
        assertEquals(StyleFrames6.frames.length, grid.getCount());
        FramePaths data = new FramePaths();
        for (int i = 0; i < grid.getCount(); i++) {
            int frame = StyleFrames6.frames[i];
            // The adapter's item is the boxed drawable id, so this holds only if the grid lists
            // the frames in StyleFrames6 order.
            assertEquals(frame, grid.getAdapter().getItem(i));
            Bitmap art = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), frame);
            // Anchors and outlines must pair up one to one per slot; the next assertion checks
            // this before indexing outlines by s.
            float[][] anchors = data.getPoints(frame);
            float[][][] outlines = FramePaths.getPaths(frame);
            assertEquals(anchors.length, outlines.length);
            for (int s = 0; s < anchors.length; s++) {
                // The anchor itself must fall inside the window.
                assertEquals(0, Color.alpha(art.getPixel((int) anchors[s][0], (int) anchors[s][1])));
                for (float[] corner : outlines[s]) {
                    // dx and dy point from the corner toward the anchor. For corner (100, 40) and
                    // anchor (150, 90), dx = dy = 1 and y = 43, so (103, 43) must be transparent
                    // and (95, 43) opaque.
                    float dx = Math.signum(anchors[s][0] - corner[0]), dy = Math.signum(anchors[s][1] - corner[1]);
                    int y = (int) (corner[1] + dy * 3);
                    assertEquals(0, Color.alpha(art.getPixel((int) (corner[0] + dx * 3), y)));
                    assertEquals(255, Color.alpha(art.getPixel((int) (corner[0] - dx * 5), y)));
                }
            }
        }
    }

    /** The first cell of each colour grid opens the picker, whose colour the text then takes. */
    @Test
    public void textColourAndBackgroundComeFromThePicker() throws Exception {
        // Position 0 is the one-window frame.
        openEditor(0);
        click(R.id.main_text);
        Dialog text = dialog();
        KeyHidingEditText field = text.findViewById(R.id.main_text_edittext);
        text.findViewById(R.id.main_text_img_color).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_gv_colors), 0);
        // Hue 240 at full saturation and brightness is pure blue.
        pickColor(240, true);
        assertEquals(Color.BLUE, field.getCurrentTextColor());
        text.findViewById(R.id.main_text_img_textures).performClick();
        clickCell((GridView) text.findViewById(R.id.main_text_colors2), 1);
        // Hue 120 at full saturation and brightness is pure green.
        pickColor(120, true);
        assertEquals(Color.GREEN, ((ColorDrawable) field.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.main_text_seekbar)).setProgress(64);
        // The seek bar sets only the background's alpha: progress 64 is 0x40, and the picked
        // green's colour bits stay.
        assertEquals(0x4000FF00, ((ColorDrawable) field.getBackground()).getColor());
    }
}

/*
 * Runs a shaped photo-collage editor. A frame image is split into slots, each described by a
 * corner point and a polygon outline from FrameSlots8. Gallery photos are clipped into those
 * slots, and text stickers, decorative stickers, freehand drawing and a textured, shadowed
 * background are layered over them. A slot tap goes through onButtonClick, which stores pointIndex
 * and opens the gallery, then through onActivityResult to background tasks, and ends in addSticker
 * or replaceSticker on the CollageView. mapToCanvas writes scaleX and scaleY, and every
 * outline-scaling loop reads them, so it must run before outline points are converted. The bottom
 * panels are kept mutually exclusive by onClick and closePanels.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Receives every callback that drives the editor: view clicks, slot button taps from the canvas,
 * item taps, and picks from the sticker, font, color and frame grids all arrive at this one
 * object.
 */
public class ActStickerPath8 extends Activity implements View.OnClickListener, OnButtonClickListener, OnItemClickListener, OnSelectionListener
{
    /**
     * Brush-size slider for freehand drawing; onCreate sets its range to 0..50 and its start value
     * to 10.
     */
    private SeekBar drawSeekBar;

    /**
     * Display size from getScreenSize. It sets the decode size for photos and is the input to
     * mapToCanvas, so it must be set before any slot is placed.
     */
    private Point screenSize;
    private Bitmap frameBitmap;
    /**
     * Ratio of the usable canvas area to the frame image size on each axis. Only mapToCanvas
     * writes these; the outline loops read them afterwards.
     */
    private float scaleX, scaleY;
    /**
     * One-based slot number from the last slot tap; addSticker and replaceSticker index the frame
     * tables with pointIndex - 1.
     */
    private int pointIndex;
    /**
     * Drawable resource id of the current frame; it stays 0 when the launching intent carries no
     * "frame" extra.
     */
    private int frameId;
    private String fontPath;
    Bitmap pendingBitmap;
    int alignment = 1;
    /**
     * Unlocked photo sticker last tapped in onItemClick, kept for the follow-up dialog actions.
     */
    StickerItem pendingSticker;
    /**
     * Touch position from the last onItemClick; replaceSticker tests it against the slot region.
     */
    private TouchPoint touchPoint;
    private LinearLayout textPanel,  filterContainer, textLayout;
    Context context;
    /**
     * Second interstitial ad object, loaded in onCreate and destroyed in onPause and onDestroy.
     */
    com.facebook.ads.InterstitialAd fbInterstitial;
    ProgressDialog progressDialog;
    private View textureLayout, stickerLayout, frameLayout, drawLayout;
    String lastPath;

    Dialog textDialog;
    private EditText textInput;
    boolean enabled = true;
    /**
     * Chooses which preference key pickColor reads: true gives "color_2" (text), false gives
     * "color_1" (brush stroke).
     */
    boolean useSecondColor;
    ImageView doneButton;
    GridView colorGrid, fontGrid, colorGrid2;
    private SeekBar backgroundAlphaBar;
    ImageView typefaceButton, colorButton, alignButton, keyboardButton, texturesButton;
    KeyHidingEditText textEditor;
    int brushSize;
    private GridView stickerGrid;
    /**
     * Background color chosen for text; it is 0 when the background is transparent.
     */
    int textBackgroundColor;
    LinearLayout colorsLayout;

    private ArrayList<StickerItem> items = new ArrayList<StickerItem>();

    private String[] placeholders =
    { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
            "Abcd", "Abcd", "Abcd"
    };

    /**
     * Asset paths of the bundled fonts; the extension case varies per file, and asset lookup is
     * case-sensitive.
     */
    String[] fontFiles =
    { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
            "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
            "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
            "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"
    };

    private TextSticker textSticker;
    CollageView stickerCanvas;
    Dialog stickerDialog;
    private float density;
    /**
     * Background texture drawable. onCreate picks it at random, and it is re-applied as a mask
     * whenever the frame changes.
     */
    private int textureId;
    private ImageView loveButton, emojiButton, flowerButton, comicButton;
    ImageGridAdapter stickerAdapter;
    FontAdapter fontAdapter;
    BackgroundColorGridAdapter backgroundColorAdapter;
    TextColorGridAdapter textColorAdapter;
    LoadingDialog flipDialog;
    private int frameType;
    /**
     * When true, a sticker-grid pick changes the canvas index instead of adding a new sticker.
     */
    boolean bitmapMode = false, dirty;
    private static File tempDir;
    private InterstitialAd interstitialAd;
    private FrameSlots8 frameLayouts;
    /**
     * Counter that starts at 1 and is passed to the canvas as each photo is added. The save button
     * compares it with the canvas count.
     */
    private int stickerNumber = 1;

    /**
     * Request code 100 is matched in onActivityResult, which starts LoadImageTask8 with the
     * returned "path".
     */
    private void openGallery() {
       startActivityForResult(new Intent(this, ActGallery.class), 100); }

    /**
     * RGB_565 uses two bytes per pixel and drops alpha. inScaled true lets the decoder resize the
     * resource for the screen density, while false keeps its stored pixel size, as used for the
     * plus-button placeholder.
     */
    private Bitmap loadFrameBitmap(final int frameId, final boolean setDims) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        if (setDims) {
            opts.inScaled = true;
        }
        else {
            opts.inScaled = false;
        }
        Bitmap frameImage = BitmapFactory.decodeResource(getResources(), frameId, opts);
        return frameImage;
    }

    /**
     * Puts the unlocked photo stickers into the new frame's slots in their existing order. Locked
     * items are skipped without using a slot. Stickers beyond the number of outlines are skipped,
     * so they are not added back after removeUnlocked().
     */
    private void reflowStickers(final int frameId) {
        final float[][] frame = this.frameLayouts.getFrameCoords(frameId);
        final float[][][] paths = FrameSlots8.getFrameOutlines(frameId);
        // The list is copied first because removeUnlocked() empties the canvas list this loop
        // reads.
        final List<Object> stickers = new ArrayList<Object>(this.stickerCanvas.getItems());
        this.stickerCanvas.removeUnlocked();
        int currentIndex = 0;
        for (final Object s : stickers) {
            if (s instanceof StickerItem) {
                if (((StickerItem) s).isLocked()) {
                    continue;
                }
                final StickerItem i = (StickerItem) s;
                // With, for example, 4 unlocked stickers and a 3-slot frame, the fourth reaches
                // currentIndex 3 and is left out.
                if (currentIndex >= paths.length) {
                    continue;
                }
                final float left = frame[currentIndex][0];
                final float top = frame[currentIndex][1];
                // Produces a zero-size rectangle at the slot's corner point. Calling mapToCanvas
                // here also refreshes scaleX and scaleY before the loop below uses them.
                final RectF r = this.mapToCanvas(this.screenSize, new RectF(left - 0.0f, top - 0.0f, left + 0.0f, top + 0.0f));
                final Path path = new Path();
                boolean first = true;
                final float[][] array = paths[currentIndex];
                // Outline points are in frame-image pixels. Each one is scaled and shifted by the
                // canvas image bounds: point (100, 50) with scale 2.0 and bounds left 10, top 20
                // becomes (210, 120). The first point starts the path and the rest draw lines to
                // it.
                for (int length = array.length, k = 0; k < length; ++k) {
                    final float[] p = array[k];
                    if (first) {
                        first = false;
                        path.moveTo(p[0] * this.scaleX + this.stickerCanvas.imageBounds.left, p[1] * this.scaleY + this.stickerCanvas.imageBounds.top);
                    }
                    else {
                        path.lineTo(p[0] * this.scaleX + this.stickerCanvas.imageBounds.left, p[1] * this.scaleY + this.stickerCanvas.imageBounds.top);
                    }
                }
                // The sticker is re-added unlocked with its new bounds, then clipped to the new
                // outline by applyToItems.
                i.setBounds(r);
                i.setLocked(false);
                this.stickerCanvas.addItem(i);
                this.stickerCanvas.applyToItems(this.getBaseContext(), r, path);
                this.stickerCanvas.hideHandle(currentIndex);
                this.stickerCanvas.invalidate();
                ++currentIndex;
            }
        }
    }
    /**
     * Ubhais mirrors the bitmap top to bottom (y scale -1) and Aaadis mirrors it left to right (x
     * scale -1). Any other value returns the same bitmap object unchanged, so no new bitmap is
     * made.
     */
    public static Bitmap flipBitmap(final Bitmap bitmap, final FlipDirection3 orientation) {
        final Matrix matrix = new Matrix();
        if (orientation == FlipDirection3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        }
        else {
            if (orientation != FlipDirection3.Aaadis) {
                return bitmap;
            }
            matrix.preScale(-1.0f, 1.0f);
        }
        final Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return flippedBitmap;
    }
    /**
     * A view with no measured height is first measured and laid out at the origin so it has a size
     * to draw at. An already measured view is drawn at its current width and height.
     */
    public static Bitmap captureView(final View view) {
        Bitmap bm;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bm = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bm);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        }
        else {
            bm = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bm);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bm;
    }
    @Deprecated
    @SuppressLint("NewApi") 
    private static Point getScreenSize(final Display display) {
        final Point result = new Point();
        try {
            display.getSize(result);
        }
        catch (NoSuchMethodError e) {
            result.x = display.getWidth();
            result.y = display.getHeight();
        }
        return result;
    }
    public static void hideKeyboard(final Context context, final View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * The int is printed as unsigned hex, so an opaque color gives eight digits: 0xFF112233
     * becomes "#FF112233". The width of 6 is only a minimum.
     */
    private String colorToHex(final int color) {
        return String.format("#%06X", 0xFFFFFFFF & color);
    }
    /**
     * A new Random is made on each call. An empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(final int[] array) {
        return array[new Random().nextInt(array.length)];
    }
    /**
     * Hides only the first visible panel, in a fixed order: text, draw, texture, sticker, text
     * settings, frame. When none is visible, it falls through to the default back action, which
     * finishes the activity.
     */
    private void closePanels() {
        this.stickerCanvas.setDrawingEnabled(false);
        this.stickerCanvas.setDrawingEnabled(false);
        if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
        }
        else if (this.drawLayout.isShown()) {
            this.drawLayout.setVisibility(View.GONE);
        }
        else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        }
        else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
        }
        else if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        }
        else if (this.frameLayout.isShown()) {
            this.frameLayout.setVisibility(View.GONE);
        }
        else {
            super.onBackPressed();
        }
    }
    /**
     * Builds a photo sticker for slot pointIndex (one-based, so 0 would index -1 and throw). It
     * decodes the image sampled to the screen size and adds it hidden. applyToItems then clips it
     * to the slot outline and places it at the mapped rectangle. setCount receives the counter
     * value from before the increment.
     */
    void addSticker(final String stickerPath) {
        final float[][] frame = this.frameLayouts.getFrameCoords(this.frameId);
        final float[][][] paths = FrameSlots8.getFrameOutlines(this.frameId);
        final Path path = new Path();
        final float left = frame[this.pointIndex - 1][0];
        final float top = frame[this.pointIndex - 1][1];
        final RectF rect = new RectF(left - 0.0f, top - 0.0f, left + 0.0f, top + 0.0f);
        final Bitmap stickerObjectBitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, stickerPath);
        // This call must come before the outline loop, because it updates scaleX and scaleY, which
        // the loop multiplies by.
        final RectF clipRect = this.mapToCanvas(this.screenSize, rect);
        boolean first = true;
        final float[][] array = paths[this.pointIndex - 1];
        for (int length = array.length, i = 0; i < length; ++i) {
            final float[] p = array[i];
            if (first) {
                first = false;
                path.moveTo(p[0] * this.scaleX + this.stickerCanvas.imageBounds.left, p[1] * this.scaleY + this.stickerCanvas.imageBounds.top);
            }
            else {
                path.lineTo(p[0] * this.scaleX + this.stickerCanvas.imageBounds.left, p[1] * this.scaleY + this.stickerCanvas.imageBounds.top);
            }
        }
        // The sticker keeps the unmapped rectangle as its bounds, while the canvas-space rectangle
        // goes to applyToItems.
        final StickerItem stickerItem = new StickerItem(stickerObjectBitmap, this.getResources());
        stickerItem.setBounds(rect);
        stickerItem.setVisible(false);
        stickerItem.setImagePath(stickerPath);
        stickerItem.setLocked(false);
        this.stickerCanvas.addItem(stickerItem);
        this.stickerCanvas.applyToItems(this.getBaseContext(), clipRect, path);
        this.stickerCanvas.hideHandle(this.pointIndex - 1);
        this.stickerCanvas.setCount(this.stickerNumber++);
        this.stickerNumber = this.stickerNumber++;
    }
    /**
     * Swaps an existing photo sticker for a new image, but only when the last touch point lies
     * inside the given slot path. If it does not, nothing changes. The old sticker's properties
     * are carried over so the new image keeps them.
     */
    void replaceSticker(final String stickerPath, final Path path, final Object stickerObject) {
        final float[][] frame = this.frameLayouts.getFrameCoords(this.frameId);
        final float left = frame[this.pointIndex - 1][0];
        final float top = frame[this.pointIndex - 1][1];
        final RectF rect = new RectF(left - 0.0f, top - 0.0f, left + 0.0f, top + 0.0f);
        final Bitmap b = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, stickerPath);
        final RectF clipRect = this.mapToCanvas(this.screenSize, rect);
        final Region r = new Region();
        final RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The region is the path's area clipped to its integer bounding box, so contains() below
        // is an inside-the-shape test, not just a rectangle test.
        r.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int i = 0;
        while (i < frame.length) {
            // touchPoint must have been set by onItemClick first; its coordinates are truncated to
            // whole pixels.
            if (r.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
                final StickerItem stickerItem = new StickerItem(b, this.getResources());
                stickerItem.setBounds(rect);
                // Properties come from the sticker itself when present, otherwise from the canvas
                // lookup. They are applied after applyToItems, so they are the last values set on
                // the new item.
                ItemProperties properties = ((StickerItem) stickerObject).getProperties();
                if (properties == null) {
                    properties = this.stickerCanvas.getItemProperties(stickerObject);
                }
                this.stickerCanvas.getItems().remove(stickerObject);
                stickerItem.setImagePath(stickerPath);
                stickerItem.setVisible(false);
                stickerItem.setLocked(false);
                this.stickerCanvas.addItem(stickerItem);
                this.stickerCanvas.applyToItems(this.getBaseContext(), clipRect, path);
                if (properties != null) {
                    stickerItem.setProperties(properties);
                    break;
                }
                break;
            }
            else {
                ++i;
            }
        }
    }
    private void saveCollage(final Bitmap image) {
        // The save work runs in SaveCollageTask8 off the main thread; this activity is passed both
        // as the context and as the task's callback target.
        new SaveCollageTask8(this, this, image).execute(new Void[0]);

    }
    /**
     * Adds a black glow behind the image. The alpha channel is extracted with a SOLID blur of
     * radius 15, drawn at the offset extractAlpha reports, and then the original is drawn on top.
     * The output stays the input's size, so any glow spilling past the edges is cut off.
     */
    public Bitmap blurShadow(final Bitmap originalMask) {
        final Bitmap outputBitmap = Bitmap.createBitmap(originalMask.getWidth(), originalMask.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(outputBitmap);
        // Clears the new bitmap to fully transparent, so only the glow and the original end up in
        // it.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        final Paint ptBlur = new Paint();
        ptBlur.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        final int[] offsetXY = new int[2];
        final Bitmap alphaOriginalMask = originalMask.extractAlpha(ptBlur, offsetXY);
        final Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alphaOriginalMask, offsetXY[0], offsetXY[1], shadowPaint);
        alphaOriginalMask.recycle();
        canvas.drawBitmap(originalMask, 0.0f, 0.0f, null);
        return outputBitmap;
    }
    /**
     * Both listeners are attached to the main-layout text field that addTextSticker later reads.
     */
    private void bindEditTextListeners() {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener5(this));
    }
    /**
     * Works out the scale as the usable canvas area over the frame image size. The usable area is
     * the screen minus twice the left and top insets. The scale is stored in scaleX and scaleY and
     * used to map the rectangle. Example: screen 1080x1920, insets left 40 and top 160, image
     * 500x800 gives usable 1000x1600 and scale 2.0 on both axes, so left 100 maps to 240.
     */
    public RectF mapToCanvas(final Point screenSize, final RectF source) {
        final RectF result = new RectF();
        // Requires the canvas to already hold an image; a zero-sized image would make the scales
        // infinite.
        final Bitmap image = this.stickerCanvas.getImage();
        final float sw = (float) screenSize.x;
        final float sh = (float) screenSize.y;
        final int ih = image.getHeight() / 1;
        final int iw = image.getWidth() / 1;
        final int yd = (int) (sh - this.stickerCanvas.imageBounds.top * 2.0f);
        final int xd = (int) (sw - this.stickerCanvas.imageBounds.left * 2.0f);
        final int h = ih;
        final float usableHeight = yd * 1.0f;
        final float imageHeight = h;
        this.scaleY = usableHeight * 1.0f / imageHeight;
        final int w = iw;
        final float usableWidth = xd * 1.0f;
        final float imageWidth = w;
        this.scaleX = usableWidth * 1.0f / imageWidth;
        final float scaleY = this.scaleY;
        final float scaleX = this.scaleX;
        final float left = source.left;
        final float right = source.right;
        final float top = source.top;
        final float bottom = source.bottom;
        // The canvas bounds' right and bottom hold the same insets as its left and top, so all
        // four edges are moved alike.
        result.set(left * scaleX + this.stickerCanvas.imageBounds.left, top * scaleY + this.stickerCanvas.imageBounds.top,
                right * scaleX + this.stickerCanvas.imageBounds.right, bottom * scaleY + this.stickerCanvas.imageBounds.bottom);
        return result;
    }
    /**
     * The dialog opens on the color stored under the key chosen by useSecondColor. If that key was
     * never saved, it uses the fixed default. The listener receives the same preferences so it can
     * store the new pick.
     */
    public void pickColor() {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        int color;

        if (this.useSecondColor) {
            color = settings.getInt("color_2", -845543);
        }
        else {
            color = settings.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, color, true, new ColorPickerListener(this, settings)).show();
    }
    /**
     * Returns a bitmap the size of the canvas image, filled with the color and cut to the image's
     * shape. Only pixels whose ARGB value is exactly 0 are cleared, so a transparent pixel with
     * color bits set stays filled. Two int arrays of width times height are allocated.
     */
    protected Bitmap applyColorMask(int color) {
        Bitmap image = this.stickerCanvas.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        canvas.drawColor(color);
        int[] ip = new int[(rect.width() * rect.height())];
        int[] mp = new int[(rect.width() * rect.height())];
        image.getPixels(ip, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mask.getPixels(mp, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int j = 0; j < ip.length; j++) {
            if (ip[j] == 0) {
                mp[j] = 0;
            }
        }
        mask.setPixels(mp, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return mask;
    }

    /**
     * Same cut-out as applyColorMask, but the fill is the drawable stretched to the image size.
     * The resource must be a bitmap drawable, or the cast throws ClassCastException.
     */
    protected Bitmap applyMaskDrawable(int resId) {
        Bitmap image = this.stickerCanvas.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap mask = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        int[] ip = new int[(rect.width() * rect.height())];
        int[] mp = new int[(rect.width() * rect.height())];
        image.getPixels(ip, 0, rect.width(), 0, 0, rect.width(), rect.height());
        mask.getPixels(mp, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int j = 0; j < ip.length; j++) {
            if (ip[j] == 0) {
                mp[j] = 0;
            }
        }
        mask.setPixels(mp, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return mask;
    }
    /**
     * Uses textInput's window token, so textInput must already be attached to a window.
     */
    final void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }
    /**
     * Rebuilds the texture strip from AppPrefs.textureDrawables. Each row's view id is set to its
     * array position, so ids run from 0 to length - 1.
     */
    @SuppressLint("InflateParams")
    private void populateFilters() {
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        final LayoutInflater inf = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppPrefs.textureDrawables.length; ++i) {
            final RelativeLayout layout2 = (RelativeLayout) inf.inflate(R.layout.d01525, null);
            layout2.setId(i);
            layout2.setOnClickListener(new StickerClickListener(this));
            final ImageView iv = layout2.findViewById(R.id.item_imageview2);
            iv.setImageResource(AppPrefs.textureDrawables[i]);
            this.filterContainer.addView(layout2);
        }
    }
    /**
     * Builds a new full-screen text dialog on each call and re-binds its widgets to the fields.
     * The toolbar listeners act on those fields, so they always refer to the latest dialog.
     * addTextSticker reads textInput from the activity layout, not textEditor here.
     */
    private void showTextDialog() {
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.d01527);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            RelativeLayout relativeLayout = this.textDialog.findViewById(R.id.main_text_relative2);
        // The text dialog area is limited to half of ScreenUtils.screenHeight.
        relativeLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
            this.keyboardButton = this.textDialog.findViewById(R.id.main_text_img_kb);
        this.typefaceButton = this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = this.textDialog.findViewById(R.id.main_text_img_color);
        this.texturesButton = this.textDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = this.textDialog.findViewById(R.id.main_text_img_align);
        this.doneButton = this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEditor = this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsLayout = this.textDialog.findViewById(R.id.linearColors1);
        this.backgroundAlphaBar = this.textDialog.findViewById(R.id.main_text_seekbar);
        this.textEditor.setGravity(Gravity.CENTER);
        // The seek bar drives the text background's alpha; onBackgroundColorSelected resets it to
        // 255.
        this.backgroundAlphaBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        this.doneButton.setOnClickListener(new AddTextClickListener3(this));
        this.texturesButton.setOnClickListener(new StickerTabClickListener2(this));
        this.alignButton.setOnClickListener(new TextAlignClickListener3(this));
        this.colorButton.setOnClickListener(new FontTabClickListener2(this));
        this.typefaceButton.setOnClickListener(new FrameTabClickListener2(this));
        this.keyboardButton.setOnClickListener(new KeyboardToggleListener3(this));
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * Unlike getScreenSize, this reads the resource display metrics.
     */
    final Point getDisplaySize() {
        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
    /**
     * Opens a new full-screen sticker picker on each call, starting on Category.stickers. The four
     * buttons switch categories, and the activity is passed to the adapter as its listener.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.dialog_sticker);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        (this.stickerGrid = this.stickerDialog.findViewById(R.id.gridViewSticker)).setAdapter(this.stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this));
        this.emojiButton = this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        this.loveButton = this.stickerDialog.findViewById(R.id.imgview_sticker_love);
        this.flowerButton = this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
        this.comicButton = this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
        this.emojiButton.setOnClickListener(new CategoryOneClickListener(this));
        this.loveButton.setOnClickListener(new CategoryTwoClickListener(this));
        this.flowerButton.setOnClickListener(new CategoryThreeClickListener(this));
        this.comicButton.setOnClickListener(new CategoryFourClickListener(this));
        this.stickerDialog.show();
    }
    /**
     * Dispatches on request code: 100 loads a gallery pick, 101 loads an edited image from
     * "savepath", and 105 loads a picked image. Each load runs in a background task that receives
     * the path.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other result than RESULT_OK sets RESULT_CANCELED on this activity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadImageTask8(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                }
                case 101: {
                    try {
                        // A null data makes getExtras() throw here; the catch prints the error and
                        // the result is dropped.
                        final Bundle extras = data.getExtras();

                        final String path2 = extras.getString("savepath");
                        if (path2 != null) {
                            new EditedImageTask8(this, path2).execute(new String[]{path2});
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 105: {
                    if (resultCode == RESULT_OK && data != null) {
                        final String path = data.getStringExtra("path");
                        if (path != null) {
                            new PickedImageTask8(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                }
                case 200: {
                    boolean update = true;
                    if (data != null) {
                        final Bundle extras2 = data.getExtras();
                        if (extras2 != null) {
                            update = extras2.getBoolean("bitmapchanged");
                        }
                    }

                    break;
                }
            }
        }
        else {
            this.setResult(RESULT_CANCELED);
        }
    }
    @Override
    public void onBackPressed() {
        this.closePanels();
    }
    /**
     * Makes a text sticker from textInput, always colored from the "color_2" preference. The
     * sticker is placed near the screen center with a padding of 35 density units. Example: screen
     * 1080x1920 at density 2.0 gives padding 70, x 540 and y 960, so the rectangle is (400, 910,
     * 640, 960).
     */
    public void addTextSticker() {
        this.stickerCanvas.setDrawingEnabled(false);
        final String text = this.textInput.getText().toString();
        // Empty or null text only shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else {
            int x = screenSize.x / 2;
            int y = screenSize.y / 2;
            final Resources resources = this.getResources();
            final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
            int color;


            color = settings.getInt("color_2", -845543);


            int padding = (int) (35.0f * density);
            this.textSticker = new TextSticker(text, fontPath, padding, color, this.colorToHex(color), resources, this.getBaseContext());
            this.textSticker.setVisible(true);
            this.textSticker.setFlipped(true);
            this.stickerCanvas.addItem(this.textSticker);
            this.stickerCanvas.applyToItems(this, new RectF((float) x - padding * 2, (float) y - 50, (float) (x + 100), (float) y), null);
            this.stickerCanvas.invalidate();
        }
    }
    public void onClickBack(final View v) {
        this.closePanels();
    }
    /**
     * Each panel button hides the other panels, then shows its own with animation_1. Tapping a
     * button again hides its panel. Sticker and text open dialogs instead of panels. Only the draw
     * controls turn drawing on; the other buttons turn it off so touches go to items.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_draw) {
            if (this.drawLayout.isShown()) {
                this.stickerCanvas.setDrawingEnabled(false);
                this.drawLayout.setVisibility(View.GONE);
            }
            else {
                this.stickerCanvas.setDrawingEnabled(true);
                this.textLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.VISIBLE);
                this.drawLayout.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.animation_1));
            }
        }
        else if (v.getId() == R.id.main_sticker) {
            this.stickerCanvas.setDrawingEnabled(false);
            if (this.stickerLayout.getVisibility() == View.VISIBLE) {
                this.stickerLayout.setVisibility(View.GONE);
            }
            else {
                this.textLayout.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.showStickerDialog();
            }
        }
        else if (v.getId() == R.id.imageview_stickers) {
            this.stickerLayout.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.main_frame) {
            this.stickerCanvas.setDrawingEnabled(false);
            if (this.frameLayout.getVisibility() == View.VISIBLE) {
                this.frameLayout.setVisibility(View.GONE);
            }
            else {
                this.textLayout.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                this.frameLayout.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.animation_1));
            }
        }
        else if (v.getId() == R.id.main_texture) {
            this.stickerCanvas.setDrawingEnabled(false);
            if (this.textureLayout.getVisibility() == View.VISIBLE) {
                this.textureLayout.setVisibility(View.GONE);
            }
            else {
                this.textureLayout.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.animation_1));
                this.textLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textPanel.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.drawLayout.setVisibility(View.GONE);
            }
        }
        else if (v.getId() == R.id.imageview_done) {
            this.textureLayout.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.main_text) {
            this.stickerCanvas.setDrawingEnabled(false);
            if (this.textLayout.getVisibility() == View.VISIBLE) {
                this.textLayout.setVisibility(View.GONE);
            }
            else {
                this.textPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawLayout.setVisibility(View.GONE);
                this.showTextDialog();
            }
        }
        else if (v.getId() == R.id._draw_hand5) {
            this.stickerCanvas.setDrawingEnabled(true);
            this.stickerCanvas.undo();
        }
        else if (v.getId() == R.id._draw_hand6) {
            this.stickerCanvas.setDrawingEnabled(true);
            this.stickerCanvas.redo();
        }
        else if (v.getId() == R.id._draw_hand7) {
            this.stickerCanvas.setDrawingEnabled(false);
            if (this.drawLayout.isShown()) {
                this.drawLayout.setVisibility(View.GONE);
            }
        }
        else if (v.getId() == R.id._draw_hand3) {
            this.stickerCanvas.setDrawingEnabled(true);
            // INVISIBLE keeps the slider's space in the layout, so the row does not shift when it
            // is toggled.
            if (this.drawSeekBar.isShown()) {
                this.drawSeekBar.setVisibility(View.INVISIBLE);
            }
            else {
                this.drawSeekBar.setVisibility(View.VISIBLE);
            }
        }
        else if (v.getId() == R.id._draw_hand4) {
            this.stickerCanvas.setDrawingEnabled(true);
            // false selects the "color_1" key, the brush stroke color that onCreate also loads.
            this.useSecondColor = false;
            this.pickColor();
        }
        else if (v.getId() == R.id.imgview_Done1) {
            // Adds the text first, then swaps the input row for the text settings panel.
            this.addTextSticker();
            this.textLayout.setVisibility(View.INVISIBLE);
            this.textLayout.startAnimation(AnimationUtils.loadAnimation(
                    this.getApplicationContext(), R.anim.animation_3));
            this.textPanel.setVisibility(View.VISIBLE);
        }
        else if (v.getId() == R.id.imgview_Color1) {
            this.stickerCanvas.setDrawingEnabled(false);
            this.useSecondColor = true;
            this.pickColor();
        }
        else if (v.getId() == R.id.main_text_done) {
            this.textPanel.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.main_save){
            try {
                // Saving goes ahead only when stickerNumber is greater than the canvas's
                // getCount(); otherwise the user is asked to add photos. Any exception during
                // capture or save is swallowed.
                if (this.stickerNumber > this.stickerCanvas.getCount()) {
                    if (captureCanvas() != null) {
                        saveCollage(captureCanvas());
                    } else {
                        Toast.makeText(ActStickerPath8.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(ActStickerPath8.this, "Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

            }
        }
    }
    /**
     * When no ad is ready, it starts a load instead, so a later call can show one.
     */
    final void showAd() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadAd();
        }
    }
    final void loadAd() {
        // Requires interstitialAd to exist; onCreate creates it before the first call. The request
        // is tagged for child-directed treatment.
        if (!this.interstitialAd.isLoaded()) {
            final AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }
    final void scheduleDismissAd() {
        // The Handler is bound to the calling thread's looper, so DismissAdRunnable runs on that
        // thread 2000 ms later.
        new Handler().postDelayed(new DismissAdRunnable(this), 2000L);
    }

    @Override
    public void onButtonClick(final int frameId, final int pointIndex) {
        this.pointIndex = pointIndex; this.textLayout.setVisibility(View.GONE); this.drawLayout.setVisibility(View.GONE); this.stickerCanvas.setDrawingEnabled(false); this.openGallery();
    }
    @Override
    public void onFontSelected(final Object font) {
        // The object's toString() is used as an asset path; a path that does not exist makes
        // createFromAsset throw.
        final Typeface typeface = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textEditor.setTypeface(typeface);
    }
    /**
     * Draws the canvas view at its current size into a new ARGB_8888 bitmap; a view with zero
     * width or height makes createBitmap throw.
     */
    private Bitmap captureCanvas() {
        final Bitmap result = Bitmap.createBitmap(this.stickerCanvas.getWidth(), this.stickerCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(result);
        this.stickerCanvas.draw(canvas);
        return result;
    }
    /**
     * Writes a lossless PNG to DCIM/<app name>/ on external storage, named from
     * AppPrefs.savedImagePath. An existing file of that name is overwritten. After the write it
     * asks the media scanner to index the file. It returns false when a file error is caught.
     */
    public boolean saveImage(final String name, final int quality, final Bitmap bmp) {
        boolean success = true;
        final String exportImage = Environment.getExternalStorageDirectory().
                toString() + "/" + "DCIM" + "/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";

        try {
            final File dir = new File(exportImage);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            final Intent in = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            // The file name comes from AppPrefs.savedImagePath with ".png" appended, in DCIM
            // under the app's name.
            final File output = new File(exportImage, AppPrefs.savedImagePath + ".png");

            in.setData(Uri.fromFile(output));
            output.createNewFile();
            try (final FileOutputStream fo = new FileOutputStream(output)) {
                // The image is compressed into memory first, then written in one call; the stream
                // is closed by try-with-resources even if the write fails.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fo.write(bytes.toByteArray());
            }
            this.sendBroadcast(in);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            success = false;
        }
        catch (IOException e2) {
            e2.printStackTrace();
            success = false;
        }
        return success;
    }
    @Override
    public void onItemClick(final Object stickerObject, final TouchPoint point, final int index) {
        if (stickerObject != null) {
            if (stickerObject instanceof StickerItem && !((StickerItem) stickerObject).isLocked()) {
                this.pendingSticker = (StickerItem) stickerObject;
                this.touchPoint = point;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                dialog.setCancelable(false);
                dialog.show();
                final LinearLayout filter = dialog.findViewById(R.id.double_filter);
                final LinearLayout replace = dialog.findViewById(R.id.double_replace_image);
                ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new DoubleCancelClickListener(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(new FlipClickListener(this, dialog, stickerObject));
                filter.setOnClickListener(new OpenEditClickListener(this, dialog, stickerObject));
                replace.setOnClickListener(new DoubleReplaceClickListener(this, dialog));
            }
            else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d01284);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                final Button yes = dialog.findViewById(R.id.dialogYes);
                final Button no = dialog.findViewById(R.id.dialogNo);
                yes.setOnClickListener(new RemoveStickerClickListener(this, stickerObject, dialog));
                no.setOnClickListener(new DialogNoClickListener(this, dialog));
                dialog.show();
            }
        }
    }
    @Override
    public void onImageSelected(final int resourceId) {
        if (this.bitmapMode) {
            this.stickerCanvas.onIndexChanged(resourceId);
        }
        else {
            final StickerItem newItem = new StickerItem(BitmapFactory.decodeResource(this.getResources(), resourceId), this.getResources());
            this.stickerCanvas.addItem(newItem);
            newItem.setEditable(false);
            newItem.setVisible(true);
            final int[] position = { this.stickerCanvas.getImage().getWidth(), this.stickerCanvas.getImage().getHeight() };
            this.stickerCanvas.applyToSelected(this, true, position);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerCanvas.invalidate();
    }
    @Override
    public void onTextureSelected(final int frameId) {
        if (this.frameId != frameId) {
            this.frameId = frameId;
            this.stickerCanvas.setPointsAndImage(this.loadFrameBitmap(this.frameId, true), this.frameId);
            this.stickerCanvas.setBackgroundBitmap(this.blurShadow(this.applyMaskDrawable(this.textureId)));
            this.reflowStickers(this.frameId);
            this.stickerCanvas.invalidate();
        }
        this.frameLayout.setVisibility(View.GONE);
    }
    @Override
    public void onTextColorSelected(final int color) {
        // A color equal to #123123 opens the custom picker starting at red instead of applying the
        // color.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener4(this)).show();
        }
        else {
            this.textEditor.setTextColor(color);
        }
    }
    @Override
    public void onBackgroundColorSelected(final int color) {
        // #f2f1f0 opens the picker, and #123123 makes the background transparent, stored as 0.
        // Every selection resets the alpha bar to 255.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener4(this)).show();
        }
        else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        }
        else {
            this.textBackgroundColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        this.backgroundAlphaBar.setProgress(255);
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_main_8);

        // Failures while setting up ads are ignored, so the editor still opens. When offline, the
        // ad container is collapsed to zero height.
        try {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Showing AD...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            this.fbInterstitial = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.FB_interstitialAd));
            this.fbInterstitial.loadAd();
            this.fbInterstitial.setAdListener(new FacebookAdListener2(this));
            final RelativeLayout adView = this.findViewById(R.id.adView);
            if (ScreenUtils.isOnline(this.getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            }
            else {
                adView.getLayoutParams().height = 0;
            }
        }catch (Exception ignored){}

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdCloseListener2(this));
        this.loadAd();
        this.textBackgroundColor = 0;

        AppPaths.initialized = true;

        this.context = this;
        this.frameLayouts = new FrameSlots8();
        ActStickerPath8.tempDir = new File(AppPaths.appFolder);
        if (!ActStickerPath8.tempDir.exists()) {
            ActStickerPath8.tempDir.mkdirs();
        }
        final File outputDir = new File(AppPaths.tempFolder);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        this.frameLayout = this.findViewById(R.id.main_include_frame);
        this.frameId = 0;
        final Bundle extras = this.getIntent().getExtras();
        // frameId and type are read only when "frame" is present; otherwise frameId stays 0 and no
        // frame image is set below.
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        (this.stickerCanvas = this.findViewById(R.id.main_stickpath)).setOnTapListener(this);
        // The canvas gets the coordinate lookup as a function, so it reads slot points from the
        // same FrameSlots8 instance.
        this.stickerCanvas.setFrameData(this.frameLayouts::getFrameCoords);
        this.stickerCanvas.setOnButtonClickListener(this);
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        final int color = settings.getInt("color_1", -845543);
        this.stickerCanvas.setStrokeColor(color);
        (this.drawSeekBar = this.findViewById(R.id.seekbar_draw_hand)).setMax(50);
        this.drawSeekBar.setProgress(10);
        this.drawSeekBar.setOnSeekBarChangeListener(new BrushSizeListener8(this));
        this.textureLayout = this.findViewById(R.id.main_include_texture);
        this.stickerLayout = this.findViewById(R.id.main_include_sticker);
        this.textPanel = this.findViewById(R.id.main_include_text2);
        this.filterContainer = this.findViewById(R.id.linear_filter);
        this.populateFilters();
        this.textureLayout.setVisibility(View.GONE);
        this.drawLayout = this.findViewById(R.id.linear_draw_hand2);
        // Must be set before setSourceAndOrigin() and any mapToCanvas() call, both of which use the screen
        // size.
        this.screenSize = getScreenSize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // Loaded without density scaling, so the placeholder keeps its stored pixel size.
        final Bitmap placeholder = this.loadFrameBitmap(R.drawable.image_button_plus, false);
        if (this.frameId != 0) {
            this.frameBitmap = this.loadFrameBitmap(this.frameId, true);
            this.stickerCanvas.setImage(this.frameBitmap);
            this.stickerCanvas.invalidate();
        }

        this.textInput = this.findViewById(R.id.mainEditText1);
        this.bindEditTextListeners();
        this.items.clear();
        (this.textLayout = this.findViewById(R.id.linear_edittext)).setVisibility(View.INVISIBLE);
        this.stickerCanvas.setSourceAndOrigin(this.frameId, placeholder, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        final int selectedRes = pickRandom(AppPrefs.textureDrawables);
        // image_text_4 is never used as the background texture; image_texture_1 is used in its
        // place.
        if (selectedRes == R.drawable.image_text_4) {
            this.textureId = R.drawable.image_texture_1;
        }
        else {
            this.textureId = selectedRes;
        }
        // Needs the canvas image that setSourceAndOrigin() set above, because applyMaskDrawable reads its
        // size and pixels.
        this.stickerCanvas.setBackgroundBitmap(this.blurShadow(this.applyMaskDrawable(this.textureId)));
        this.stickerCanvas.invalidate();
        // Fills the frame strip from StyleFrames8.frames, passing this activity as the callback
        // target.
        FrameSelector.addFrames(this, (LinearLayout)this.findViewById(R.id.linear_frame), this, StyleFrames8.frames);
    }
      @Override
      protected void onDestroy() {
          try {
              // Deletes the temp folder; any failure is ignored so the rest of the teardown still
              // runs.
              FileDeleter.deleteFile(android.os.Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
          }catch (Exception e){}
        if(this.fbInterstitial!=null){
            this.fbInterstitial.destroy();
        }
        if (progressDialog.isShowing() || progressDialog!= null) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }
    @Override
    protected void onPause() {
     // Releases the interstitial and dismisses the progress dialog on every pause. Exceptions are
     // swallowed so super.onPause() is always reached.
     try {if(this.fbInterstitial!=null){

         this.fbInterstitial.destroy();
     }
         if (progressDialog.isShowing() || progressDialog!= null) {
             progressDialog.dismiss();
         }
     } catch (Exception e) {

     }
        super.onPause();
    }
}

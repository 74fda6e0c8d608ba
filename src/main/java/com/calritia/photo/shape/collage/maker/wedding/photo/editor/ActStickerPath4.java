/*
 * Runs a collage editor screen where the user fills the outlined slots of a shaped frame with
 * photos, then adds stickers, text, freehand drawing and a textured, shadowed background, and
 * saves the result. onCreate decodes the frame drawable named by the "frame" extra and hands it to
 * the CollageView held in stickerView. It builds the background from a random texture masked to
 * the frame's opaque pixels. Tapping a slot calls onButtonClick, which stores selectedIndex and
 * opens the gallery; the chosen path comes back through onActivityResult to a loader task.
 * addPathSticker and addStickerClipped turn the frame's point list into a Path, using the scaleX
 * and scaleY values that mapToCanvas writes first. onClick switches the bottom panels and dialogs,
 * and main_save captures the view into a bitmap for SaveCollageTask.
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
import android.view.animation.Animation;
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
import java.util.Iterator;
import java.util.Random;

public class ActStickerPath4 extends Activity implements View.OnClickListener, OnButtonClickListener, OnItemClickListener, OnSelectionListener {


    String[] fontFiles = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
    Bitmap pendingBitmap;
    boolean changed;
    StickerItem selectedItem;
    ProgressDialog progressDialog;
    private String[] sampleTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd"
            , "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"
            , "Abcd", "Abcd", "Abcd", "Abcd"};
    private String fontPath;
    private View drawLayout;
    KeyHidingEditText textEdit;
    private ImageView loveButton, flowerButton, emojiButton, comicButton;
    private LinearLayout textPanel;
    Dialog textDialog;
    private Dialog stickerDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    TextColorGridAdapter textColorAdapter;
    GridView colorGrid2;
    BackgroundColorGridAdapter backgroundColorAdapter;
    GridView colorGrid;
    LinearLayout colorsLayout;
    int textBackgroundColor;
    /**
     * When true, onImageSelected passes the picked resource to stickerView.onIndexChanged instead
     * of adding a new sticker.
     */
    boolean replaceMode = false;
    private LinearLayout textOptionsPanel;
    Context context;
    String savePath;
    ImageView keyboardButton, fontButton, colorButton, texturesButton, alignButton, doneButton;
    LoadingDialog loadingDialog;
    /**
     * Source of per-frame slot rectangles; onCreate also hands its getFrameSizes to stickerView as
     * a method reference, so both read the same table.
     */
    private FrameSlots0 frameCatalog;
    /**
     * Drawable resource id of the current frame, also used as the key into the frame size and
     * point tables; 0 means onCreate decodes no frame image.
     */
    private int frameId;
    private SeekBar drawSizeBar;
    private SeekBar textAlphaBar;
    private View frameLayout, textureLayout;
    private float density;

    private static File baseDir;
    private final int CHANGE_SETTINGS = 200;
    private ArrayList pendingItems = new ArrayList<>();
    CollageView stickerView;
    /**
     * Set by onItemClick before the replace flow runs; addStickerClipped tests it against the clip
     * region, so it must be set before that method is called.
     */
    private TouchPoint touchPoint;
    /**
     * Starts at 1 and rises by one per addPathSticker call; the save button compares it with
     * stickerView.getCount().
     */
    private int itemCounter = 1;
    private Point screenSize;
    private LinearLayout filterContainer;
    /**
     * Written only by mapToCanvas and read by the path-building loops, so mapToCanvas must run
     * before any outline is built.
     */
    private float scaleY, scaleX;
    private int frameType;
    private InterstitialAd interstitialAd;
    /*--For Ad Show --*/
    com.facebook.ads.InterstitialAd fbInterstitial;

    ImageGridAdapter imageGridAdapter;
    private GridView stickerGrid;
    int alignment = 1;
    private View stickerLayout;
    boolean enabled = true;
    /**
     * One-based slot number taken from onButtonClick; code that indexes the frame tables subtracts
     * 1 from it.
     */
    private int selectedIndex;
    /**
     * Texture drawable picked at random in onCreate and reused when onTextureSelected rebuilds the
     * background for a new frame.
     */
    private int textureId;
    private Bitmap frameBitmap;
    private EditText textInput;
    int brushSize;


    /**
     * A new Random is made per call and picks a uniform index; an empty array makes nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int randomElement(int[] imageArr) {
        Random r = new Random();
        int randomNumber = imageArr[r.nextInt(imageArr.length)];
        return randomNumber;
    }

    /**
     * Asks for 16-bit RGB_565 pixels with dithering, half the memory of ARGB_8888; onCreate
     * decodes frames scaled and the plus icon unscaled.
     */
    private Bitmap decodeFrame(int resId, boolean scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // inScaled true lets the decoder scale the resource to the screen density; false keeps the
        // resource's own pixel size.
        if (scale) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }

        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     *
     * @param b Source Bitmap
     * @param flipMode Flip Mode
     * @return Flipped Bitmap
     */
    public static Bitmap flipBitmap(Bitmap b, FlipMode flipMode){

        // preScale changes only the matrix, and createBitmap below applies it with filtering while
        // copying the pixels.
        Matrix matrix = new Matrix();

        // The enum constants are used as named; each sets a mirror about one axis.
        if(flipMode == FlipMode.Ubhais){
            // Vertical Mirror
            matrix.preScale(1.0f, -1.0f);
        }
        else if(flipMode == FlipMode.Aaadis){
            // Horizontal Mirror
            matrix.preScale(-1.0f, 1.0f);
        }
        else{
            // Any other mode returns the very same bitmap object, so callers cannot assume they
            // got a new bitmap.
            return b ;
        }

        // Return flipped bitmap
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        // A new bitmap of the same width and height is returned; the source bitmap is not recycled
        // here.
        return b ;
    }

    /**
     * Renders a view into a fresh ARGB_8888 bitmap of the view's size; the size check chooses
     * between a view that has not been measured and one already laid out.
     */
    public static Bitmap viewToBitmap(View view) {

        // With no measured height the view is measured, laid out at the origin at that size and
        // drawn; createBitmap throws if either measured size is 0.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
            return b;
        } else {
            // A laid-out view keeps its current position and size, so drawing does not move it on
            // screen.
            Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(c);
            return b;
        }
    }


    /**
     * Fills a Point with the display size, falling back to the older getWidth and getHeight where
     * getSize is missing.
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Uses the window token of the given view, so that view must be attached to the window whose
     * keyboard is to close; flag 0 means no extra hide conditions.
     */
    public static void hideKeyboard(Context ctx, View viewToHide) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
    }

    /**
     * Builds the outline for slot selectedIndex (1-based) from the frame's point list and fills it
     * with the decoded photo. selectedIndex must be at least 1 and no larger than the number of
     * slots, or the array lookups throw.
     */
    void addPathSticker(String file) {
        float array[][] = frameCatalog.getFrameSizes(frameId);
        float[][][] pathPoints = FrameSlots0.getFramePoints(frameId);
        Path path = new Path();
        // The slot's origin comes from the frame size table in bitmap pixels, before any scaling.
        float x = array[selectedIndex - 1][0], y = array[selectedIndex - 1][1];
        // Subtracting and adding 0 gives left equal to right and top equal to bottom, a zero-size
        // rect at the slot origin that mapToCanvas then moves to view space.
        RectF absoluteRect = new RectF(x - 0, y - 0, x + 0, y + 0);
        // The photo is decoded sampled to fit the screen size, which keeps memory bounded for
        // large camera images.
        Bitmap b = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, file);
        // Besides returning the view rect, this call sets scaleX and scaleY, which the outline
        // loop below needs, so it has to stay before the loop.
        RectF canvasRect = mapToCanvas(screenSize, absoluteRect);

        // first point starts the outline, the rest are joined with lines
        int index = 1;
        float curve[][] = pathPoints[selectedIndex - 1];
        // Example with imageBounds left 40 and top 100, scaleX 2 and scaleY 1.5, and points
        // (10,20), (50,20), (30,60): the path is moveTo(60,130), lineTo(140,130), lineTo(100,190).
        for (int j = 0; j < curve.length; j++) {
            if (index != 0) {
                if (index != 0) {
                    index = 0;
                } else
                    index = 1;
                // The flag is 1 only on the first pass, so it is cleared here and every later
                // point takes the lineTo branch.
                path.moveTo(stickerView.imageBounds.left + curve[j][0] * scaleX, stickerView.imageBounds.top + curve[j][1] * scaleY);
            } else {
                path.lineTo(stickerView.imageBounds.left + curve[j][0] * scaleX, stickerView.imageBounds.top + curve[j][1] * scaleY);
            }
        }

        // The item is added hidden and unlocked with the unscaled rect; applyToItems then gets the
        // view-space rect and the outline.
        StickerItem item = new StickerItem(b, getResources());
        item.setBounds(absoluteRect);
        item.setVisible(false);
        item.setImagePath(file);
        item.setLocked(false);
        stickerView.addItem(item);
        stickerView.applyToItems(getBaseContext(), canvasRect, path);
        // hideHandle takes the zero-based slot index, so the plus button of the slot just filled
        // is hidden.
        stickerView.hideHandle(selectedIndex - 1);
        // setCount receives the counter's current value and the counter then goes up by one.
        stickerView.setCount(itemCounter++);
        itemCounter = itemCounter++;
    }

    /**
     * Replaces the tapped item o with the photo at path when touchPoint lies inside clip, copying
     * o's stored properties to the new item; if the touch is outside, nothing changes.
     */
    void addStickerClipped(String path, Path clip, Object o) {
        int i;
        float[][] frames = frameCatalog.getFrameSizes(frameId);
        // Same one-based slot lookup as addPathSticker, so selectedIndex must still name the slot
        // being replaced.
        float x = frames[selectedIndex - 1][0], y = frames[selectedIndex - 1][1];
        RectF rect = new RectF(x - 0, y - 0, x + 0, y + 0);
        Bitmap picture = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
        RectF mapped = mapToCanvas(screenSize, rect);

        Region r = new Region();
        RectF out = new RectF();
        clip.computeBounds(out, true);
        // setPath needs a clip region, so the path's bounds, cut to whole pixels, limit the region
        // to the shape itself.
        r.setPath(clip, new Region((int) out.left, (int) out.top, (int) out.right, (int) out.bottom));

        i = 0;
        while (i < frames.length) {


            // Touch coordinates are cut to ints before the test; a point on the outline edge may
            // fall either side.
            if (r.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

                StickerItem newItem = new StickerItem(picture, getResources());
                newItem.setBounds(rect);
                // o must be a StickerItem or the cast throws; when it has no properties of its
                // own, the view is asked for them.
                ItemProperties prps = ((StickerItem) o).getProperties();
                if (prps == null) {
                    prps = stickerView.getItemProperties(o);
                }
                // The old item is taken out before the new one is added, so the item count stays
                // the same.
                stickerView.getItems().remove(o);
                newItem.setImagePath(path);
                newItem.setVisible(false);
                newItem.setLocked(false);
                stickerView.addItem(newItem);

                stickerView.applyToItems(getBaseContext(), mapped, clip);

                // Properties are set last, after the item has been placed by applyToItems.
                if (prps != null) {
                    newItem.setProperties(prps);
                }
                return;
            }

            i++;
        }
    }

    /**
     * Encoding and writing run in SaveCollageTask; execute must be called on the main thread.
     */
    private void saveBitmap(Bitmap b) {
        new SaveCollageTask(this, this, b)
                .execute();
    }

    /**
     * textInput must already be found, which onCreate does just before calling this.
     */
    private void setupTextWatchers() {
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLossListener(this));
    }

    /**
     * Uses the main edit text's token, not the dialog's, so it closes the keyboard only for the
     * inline text panel.
     */
    final void hideSoftKeyboard() {
        InputMethodManager imm = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    /**
     * Adds one clickable icon per frame entry. Each view's id is set to its index in
     * AppPrefs.textureDrawables, and the click listener can recover the choice from that id.
     */
    @SuppressLint("InflateParams")
    private void populateFilters() {
        // Removing old children first keeps repeat calls from adding a second row of icons.
        if (filterContainer != null)
            filterContainer.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppPrefs.textureDrawables.length; ++i) {
            // Inflating with a null parent drops any layout params on the layout's root, which is
            // why InflateParams is suppressed.
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
            item.setId(i);
            item.setOnClickListener(new ToolColorClickListener(this));
            ImageView image = item.findViewById(R.id.item_imageview2);
            image.setImageResource(AppPrefs.textureDrawables[i]);
            filterContainer.addView(item);
        }
    }

    /**
     * Returns the display size in pixels from the current display metrics.
     */
    final Point getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final int screenWidth = dm.widthPixels;
        final int screenHeight = dm.heightPixels;
        return new Point(screenWidth, screenHeight);
    }

    /**
     * Request code 100 is matched in onActivityResult, which loads the chosen path through
     * LoadFramePictureTask.
     */
    private void openGallery() {
        Intent intent = new Intent(this, ActGallery.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Re-places every unlocked StickerItem into the slots of frame id in list order, rebuilding
     * each outline; locked items and other objects do not use up a slot.
     */
    private void layoutFrame(int id) {
        float array[][] = frameCatalog.getFrameSizes(id);
        float array2[][][] = FrameSlots0.getFramePoints(id);
        // A copy is iterated because clearItems empties the live list that getItems returns.
        ArrayList<Object> items = new ArrayList(stickerView.getItems());
        stickerView.removeUnlocked();
        int index = 0;

        Iterator it = items.iterator();

        while (it.hasNext()) {
            Object o = it.next();

            if (o instanceof StickerItem) {
                if (!((StickerItem) o).isLocked()) {
                    StickerItem item = (StickerItem) o;
                    // Items beyond the new frame's slot count are not added back: with four photos
                    // and a three-slot frame, slots 0 to 2 take the first three and the fourth is
                    // left out.
                    if (index < array2.length) {
                        // array[index] is read on the strength of the array2 length check, so the
                        // size table must have at least as many rows as the point table.
                        float x = array[index][0];
                        float y = array[index][1];
                        // This call also refreshes scaleX and scaleY for the loop below.
                        RectF canvasRect = mapToCanvas(screenSize, new RectF(x - 0, y - 0, x + 0, y + 0));

                        int i;
                        Path fr = new Path();
                        int sign = 1;
                        float frame[][] = array2[index];
                        // Same first-point moveTo and lineTo rule as in addPathSticker.
                        for (i = 0; i < frame.length; i++) {

                            if (sign != 0) {
                                if (sign != 0) {
                                    sign = 0;
                                } else
                                    sign = 1;
                                fr.moveTo(stickerView.imageBounds.left + frame[i][0] * scaleX, stickerView.imageBounds.top + frame[i][1] * scaleY);
                            } else {
                                fr.lineTo(stickerView.imageBounds.left + frame[i][0] * scaleX, stickerView.imageBounds.top + frame[i][1] * scaleY);
                            }
                        }

                        item.setBounds(canvasRect);
                        item.setLocked(false);
                        stickerView.addItem(item);
                        stickerView.applyToItems(getBaseContext(), canvasRect, fr);
                        // index is zero-based here, matching hideHandle, while selectedIndex
                        // elsewhere is one-based.
                        stickerView.hideHandle(index);
                        stickerView.invalidate();
                        index++;
                    }
                }
            }
        }
    }

    /**
     * The mask leaves all 32 bits, so alpha stays in the output: 0xFFF31919 formats as
     * "#FFF31919", and %06X pads to six digits only when the value is shorter.
     */
    private String toHexColor(int color) {
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * Drawing is turned off, then each back press closes only the first visible panel in the order
     * text, draw, texture, sticker, text options, frame; the activity finishes only when none
     * shows.
     */
    private void handleBack() {
        stickerView.setDrawingEnabled(false);
        stickerView.setDrawingEnabled(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawLayout.isShown()) {
            drawLayout.setVisibility(View.GONE);
        } else if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (textOptionsPanel.isShown()) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (frameLayout.isShown()) {
            frameLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Draws the view as it is now into a new ARGB_8888 bitmap of its size; each call allocates a
     * full-size bitmap, and a view not yet laid out has width 0 and createBitmap throws.
     */
    private Bitmap captureCanvas() {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bmp));
        return bmp;
    }

    private void showTextDialog() {
        // A new fullscreen dialog is built on every call, and all the button and grid fields are
        // rebound to its views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout ll1 = textDialog.findViewById(R.id.main_text_relative2);
        // The upper area takes half of ScreenUtils.screenHeight, leaving the rest for the option
        // grids.
        ll1.getLayoutParams().height = (ScreenUtils.screenHeight / 2);

        keyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
        fontButton = textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = textDialog.findViewById(R.id.main_text_img_align);
        doneButton = textDialog.findViewById(R.id.main_text_img_done);

        textEdit = textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = textDialog.findViewById(R.id.linearColors1);
        textAlphaBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEdit.setGravity(Gravity.CENTER);

        // Each listener gets this activity; which panel or action each button opens is decided in
        // the listener class attached to it.
        textAlphaBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));
        doneButton.setOnClickListener(new AddTextClickListener2(this));
        texturesButton.setOnClickListener(new ShowFontsClickListener(this));
        alignButton.setOnClickListener(new AlignTextClickListener(this));
        colorButton.setOnClickListener(new ShowStylesClickListener(this));
        fontButton.setOnClickListener(new ShowColorsClickListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    private void showStickerDialog() {
        // A new dialog is built per call; the grid starts on the stickers category and the four
        // buttons switch category through their listeners.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
        imageGridAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        stickerGrid.setAdapter(imageGridAdapter);

        emojiButton = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        loveButton = stickerDialog.findViewById(R.id.imgview_sticker_love);
        flowerButton = stickerDialog.findViewById(R.id.imgview_sticker_flower);
        comicButton = stickerDialog.findViewById(R.id.imgview_sticker_comic);
        emojiButton.setOnClickListener(new SelectEmojiClickListener(this));
        loveButton.setOnClickListener(new SelectLoveClickListener(this));
        flowerButton.setOnClickListener(new SelectFlowerClickListener(this));
        comicButton.setOnClickListener(new SelectComicClickListener(this));
        // Picks from the grid come back through onImageSelected, which dismisses this dialog after
        // adding a sticker.
        stickerDialog.show();
    }

    /**
     * A later call can show the ad that this call started loading.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load it.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * interstitialAd must already exist; a loaded ad is not requested again, and each request is
     * tagged for child-directed treatment.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread with one,
     * normally the main thread; the dismiss runs 2000 ms later.
     */
    final void scheduleDismiss() {
        Handler handler = new Handler();
        handler.postDelayed(new DialogDismissRunnable(this), 2000);
    }

    /**
     * Draws the resource stretched over the frame image's size, then clears every texture pixel
     * where the frame pixel is 0, so the texture only shows inside the frame shape.
     */
    protected Bitmap maskWithDrawable(int id) {
        Bitmap bmpSrc = stickerView.getImage();
        int w = bmpSrc.getWidth();
        Rect dst = new Rect(0, 0, w, bmpSrc.getHeight());
        // The cast needs a bitmap resource; a drawable of another kind throws ClassCastException.
        BitmapDrawable dr = (BitmapDrawable) getResources().getDrawable(id);
        Bitmap clippingMask = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clippingMask);
        dr.setBounds(dst);
        dr.draw(canvas);
        // Two int arrays of width times height are held at once; a 1000 by 1500 frame needs 1.5
        // million ints each.
        int size = dst.width() * dst.height();
        int[] k = new int[size];
        int[] m = new int[size];
        bmpSrc.getPixels(k, 0, dst.width(), 0, 0, dst.width(), dst.height());
        clippingMask.getPixels(m, 0, dst.width(), 0, 0, dst.width(), dst.height());
        // keep the texture only where the frame image is not transparent
        for (int i = 0; i < k.length; i++) {
            // Only a pixel exactly 0, transparent black, is cleared: 0x00000000 clears the texture
            // there, while 0x00FFFFFF is not 0 and keeps it.
            if (k[i] == 0) {
                m[i] = 0;
            }
        }
        clippingMask.setPixels(m, 0, dst.width(), 0, 0, dst.width(), dst.height());
        return clippingMask;
    }

    /**
     * Returns a copy of from with a solid black halo: extractAlpha with a SOLID blur of radius 15
     * grows the alpha outward, and the halo is drawn under the original.
     */
    public Bitmap createShadow(Bitmap from) {
        Bitmap to = Bitmap.createBitmap(from.getWidth(), from.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(to);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // offsetXY receives where the returned alpha bitmap must be drawn to line up with the
        // source, since the blur can make it larger.
        Bitmap shadow = from.extractAlpha(paint, offsetXY);
        Paint p = new Paint();
        p.setColor(Color.BLACK);
        // The halo is drawn at that offset; parts that fall outside the same-size result bitmap
        // are cut off.
        canvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], p);
        shadow.recycle();
        // The source goes on top at the origin, so only the halo beyond its opaque edge stays
        // visible.
        canvas.drawBitmap(from, 0, 0, null);
        return to;
    }

    /**
     * Scales from frame-bitmap pixels to the area inside imageBounds, using twice the left and top
     * margins as the total margin on each axis, and stores the two scales in scaleX and scaleY.
     */
    public RectF mapToCanvas(Point screenSize, RectF absoluteFrameRect) {
        RectF canvasFrameRect = new RectF();
        Bitmap clipBitmap = stickerView.getImage();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        int clipHeight = clipBitmap.getHeight() / 1;
        int clipWidth = clipBitmap.getWidth() / 1;
        int newClipHeight = (int) ((screenHeight - 2 * stickerView.imageBounds.top));
        int newClipWidth = (int) ((screenWidth - 2 * stickerView.imageBounds.left));
        // Example: screen 1080x1920, imageBounds left 40 top 200, bitmap 1000x1500 gives width
        // 1080-80=1000, scaleX 1.0, height 1920-400=1520 and scaleY 1520/1500, about 1.013.
        float aspectFix = newClipHeight / (float) clipHeight * 1;
        float scalex = newClipWidth / (float) clipWidth * 1;
        scaleX = scalex;
        scaleY = aspectFix;

        float x = absoluteFrameRect.left;
        float y = absoluteFrameRect.right;
        float j = absoluteFrameRect.top;
        float k = absoluteFrameRect.bottom;
        // left and top use imageBounds left and top, right and bottom use imageBounds right and
        // bottom; with the numbers above, right 1040 and bottom 1720, the point (100,50) maps to
        // about (140, 250.7, 1140, 1770.7).
        canvasFrameRect.set(x * scalex + stickerView.imageBounds.left, j * aspectFix + stickerView.imageBounds.top, y * scalex + stickerView.imageBounds.right, k * aspectFix + stickerView.imageBounds.bottom);
        return canvasFrameRect;
    }

    /**
     * Works like maskWithDrawable but fills with one flat colour, keeping it only where the frame
     * pixel is not exactly 0.
     */
    protected Bitmap maskWithColor(int color) {
        Bitmap bmpSrc = stickerView.getImage();
        int w = bmpSrc.getWidth();
        Rect dst = new Rect(0, 0, w, bmpSrc.getHeight());
        Bitmap clippingMask = Bitmap.createBitmap(dst.width(), dst.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(clippingMask);
        canvas.drawColor(color);
        int size = dst.width() * dst.height();
        int[] k = new int[size];
        int[] m = new int[size];
        bmpSrc.getPixels(k, 0, dst.width(), 0, 0, dst.width(), dst.height());
        clippingMask.getPixels(m, 0, dst.width(), 0, 0, dst.width(), dst.height());
        for (int i = 0; i < k.length; i++) {
            if (k[i] == 0) {
                m[i] = 0;
            }
        }
        clippingMask.setPixels(m, 0, dst.width(), 0, 0, dst.width(), dst.height());
        return clippingMask;
    }
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // the picker opens on the stored colour
        int color;
        // backgroundColorMode picks the key: color_2 is the text colour that addTextSticker reads,
        // color_1 the stroke colour that onCreate applies; both default to 0xFFF31919.
        if (backgroundColorMode) {
            color = prefs.getInt("color_2", 0xFFF31919);
        } else {
            color = prefs.getInt("color_1", 0xFFF31919);
        }

        // The true argument turns on the picker's alpha slider; SaveColorListener gets the same
        // preferences to store the choice.
        new AmbilWarnaDialog(this, color, true, new SaveColorListener(this, prefs)).show();

    }
    public void addTextSticker() {
        int x, y;
        stickerView.setDrawingEnabled(false);
        String cs = textInput.getText().toString();
        // The text comes from the inline panel's field, not from the dialog's; empty text shows a
        // toast and adds nothing.
        if (!TextUtils.isEmpty(cs)) {
            x = screenSize.x / 2;
            y = screenSize.y / 2;
            Resources r = getResources();
            int fontColor, fontSize;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // The colour is read from preferences at this moment, so a later colour change does
            // not alter text already placed.
            fontColor = preferences.getInt("color_2", 0xFFF31919);

            // The size is 35 dp in pixels: at density 3.0 that is 105 px.
            fontSize = (int) (35.0f * density);
            textSticker = new TextSticker(cs, fontPath, fontSize,
                    fontColor, toHexColor(fontColor), r, getBaseContext());
            textSticker.setVisible(true);
            textSticker.setFlipped(true);
            stickerView.addItem(textSticker);
            // Placed around the screen centre: on 1080x1920 at density 3.0, x 540 and y 960 give
            // the rect (330, 910, 640, 960); a null path means no clip.
            stickerView.applyToItems(this, new RectF(x - fontSize * 2, y - 50, x + 100,
                    y), null);
            stickerView.invalidate();

        } else {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Set by onClick just before showColorPicker to choose which stored colour the picker edits.
     */
    boolean backgroundColorMode;
    /**
     * Holds the last text sticker added; earlier ones stay in the view after this is replaced.
     */
    private TextSticker textSticker;

    @Override
    public void onButtonClick(int frameRes, int slot) {
        // The slot number is kept for addPathSticker and addStickerClipped, which run after the
        // gallery returns.
        selectedIndex = slot;
        textPanel.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        stickerView.setDrawingEnabled(false);
        openGallery();
    }

    @Override
    public void onImageSelected(int imageResource) {

        if (replaceMode) {
            // In replace mode no sticker is made here and the sticker dialog stays open.
            stickerView.onIndexChanged(imageResource);
        } else {
            // add new sticker

            StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), imageResource), getResources());
            stickerView.addItem(sticker);
            sticker.setEditable(false);
            sticker.setVisible(true);
            int[] whereToScale = new int[2];
            whereToScale[0] = stickerView.getImage().getWidth();
            whereToScale[1] = stickerView.getImage().getHeight();
            stickerView.applyToSelected(this, true, whereToScale);
            // isShowing keeps a dismiss call off a dialog that is already closed.
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }

        stickerView.invalidate();

    }

    @Override
    public void onFontSelected(Object fontPath) {
        // fontPath is a path inside assets; createFromAsset throws if the file is missing, and
        // textEdit must exist, so showTextDialog must have run.
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEdit.setTypeface(tf);
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // Two grid colours act as commands: #f2f1f0 opens the custom picker and #123123 clears the
        // background; a grid entry with either exact value is never applied as a colour.
        if (Color.parseColor("#f2f1f0") == color) {
            // show color mixer
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            // background none
            textBackgroundColor = 0;
            // textBackgroundColor 0 records no background, matching TRANSPARENT.
            textEdit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBackgroundColor = color;
            textEdit.setBackgroundColor(color);
        }
        // Any pick resets the alpha bar to full, 255, so the new colour starts opaque.
        textAlphaBar.setProgress(255);

    }

    /**
     * Here "#123123" opens the custom colour picker for the text colour, unlike onBackgroundColorSelected,
     * where it means no background.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            // show color mixer
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener2(this)).show();
        } else {
            // Only the dialog's preview text changes here.
            textEdit.setTextColor(color);
        }
    }

    @Override
    public void onTextureSelected(int id) {
        // Choosing the current id only closes the panel; a new id decodes that frame, rebuilds the
        // background for its shape and re-lays the photos into its slots.
        if (this.frameId != id) {
            this.frameId = id;
            // The new frame image must be set first, because maskWithDrawable and mapToCanvas both
            // read the view's image size.
            stickerView.setPointsAndImage(decodeFrame(frameId, true), frameId);
            // The same textureId is reused, so only the shape of the background changes.
            stickerView.setBackgroundBitmap(createShadow(maskWithDrawable(textureId)));
            layoutFrame(frameId);
            stickerView.invalidate();
        }
        frameLayout.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(Object item, TouchPoint point, int index) {
        // A null tap is ignored; an unlocked StickerItem opens the photo options, and anything
        // else opens the delete confirmation.
        if (item != null) {

            if (item instanceof StickerItem) {
                if (!((StickerItem) item).isLocked()) {
                    selectedItem = (StickerItem) item;
                    // Saved for addStickerClipped, which tests this point against the slot outline
                    // when the photo is replaced.
                    touchPoint = point;
                    final Dialog d = new Dialog(this);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    d.setContentView(R.layout.d01925);
                    // Not cancelable, so only the cancel button or one of the three options closes
                    // it.
                    d.setCancelable(false);
                    d.show();
                    LinearLayout filterLayout, flipLayout, replaceLayout;


                    filterLayout = d.findViewById(R.id.double_filter);
                    replaceLayout = d.findViewById(R.id.double_replace_image);
                    flipLayout = d.findViewById(R.id.double_flip_image);

                    ((LinearLayout) d.findViewById(R.id.double_btn_cancel)).setOnClickListener(new CancelDialogClickListener2(this, d));
                    // Each option listener gets the dialog so it can dismiss it; the flip row uses
                    // ExportBitmapClickListener as named.
                    flipLayout.setOnClickListener(new ExportBitmapClickListener(this, d, item));
                    filterLayout.setOnClickListener(new OpenEditorClickListener(this, d, item));
                    replaceLayout.setOnClickListener(new GalleryClickListener(this, d));


                } else {
                    final Dialog d = new Dialog(this);
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    d.setContentView(R.layout.d01284);
                    d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    // Touching outside does not close it, so the user must answer yes or no.
                    d.setCanceledOnTouchOutside(false);
                    Button yes = d.findViewById(R.id.dialogYes);
                    Button no = d.findViewById(R.id.dialogNo);
                    yes.setOnClickListener(new DeleteItemClickListener(this, item, d));
                    no.setOnClickListener(new DialogDismissClickListener(this, d));

                    d.show();

                }
            } else {

                final Dialog d = new Dialog(this);
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.d01284);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                d.setCanceledOnTouchOutside(false);
                Button yes = d.findViewById(R.id.dialogYes);
                Button no = d.findViewById(R.id.dialogNo);
                yes.setOnClickListener(new DeleteItemClickListener(this, item, d));
                no.setOnClickListener(new DialogDismissClickListener(this, d));

                d.show();
            }
        }
    }

    /**
     * Writes bmp as PNG, at the fixed name from AppPrefs.savedImagePath, into the app-named
     * folder under DCIM, replacing a file of that name, then asks the media scanner for it. name
     * and quality are not used, and PNG ignores the quality value. The result is false when the
     * file cannot be opened or written.
     */
    public boolean saveToGallery(String name, int quality, Bitmap bmp) {
        boolean result = true;

        String root = Environment.getExternalStorageDirectory().toString();
        // The folder is DCIM plus the app name from resources under external storage, made on
        // first save.
        File myDir = new File(root + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

        try {
            if (!myDir.exists())
                myDir.mkdirs();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // The scan intent and its file URI are built before writing, but the broadcast goes
            // out only after the write succeeds.
            Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(myDir, AppPrefs.savedImagePath + ".png");
            Uri contentUri = Uri.fromFile(file);
            i.setData(contentUri);

            // create file
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // The bitmap is encoded fully into memory first and written in one call;
                // try-with-resources closes the stream even if writing fails.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
                fos.write(bos.toByteArray());
            }

            //send broadcast
            sendBroadcast(i);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    @Override
    public void onClick(View ev) {
        // Opening the draw panel turns drawing on and hides the other panels; closing it turns
        // drawing off.
        if (ev.getId() == R.id.main_draw) {
            if (drawLayout.isShown()) {
                stickerView.setDrawingEnabled(false);
                drawLayout.setVisibility(View.GONE);
            } else {
                stickerView.setDrawingEnabled(true);
                textPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                drawLayout.startAnimation(a);
            }
        } else if (ev.getId() == R.id.main_sticker) {
            stickerView.setDrawingEnabled(false);
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                showStickerDialog();
            }
        } else if (ev.getId() == R.id.imageview_stickers) {
            stickerLayout.setVisibility(View.GONE);
        } else if (ev.getId() == R.id.main_frame) {
            stickerView.setDrawingEnabled(false);
            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                frameLayout.startAnimation(a);
            }
        } else if (ev.getId() == R.id.main_texture) {
            stickerView.setDrawingEnabled(false);
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
                textureLayout.startAnimation(a);
                textPanel.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
            }
        } else if (ev.getId() == R.id.imageview_done) {
            textureLayout.setVisibility(View.GONE);
        } else if (ev.getId() == R.id.main_text) {

            stickerView.setDrawingEnabled(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textOptionsPanel.setVisibility(View.GONE);
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                showTextDialog();
            }
        } else if (ev.getId() == R.id._draw_hand5) {
            stickerView.setDrawingEnabled(true);
            this.stickerView.undo();
        } else if (ev.getId() == R.id._draw_hand6) {
            stickerView.setDrawingEnabled(true);
            this.stickerView.redo();
        } else if (ev.getId() == R.id._draw_hand7) {
            stickerView.setDrawingEnabled(false);

            if (drawLayout.isShown()) {
                drawLayout.setVisibility(View.GONE);
            }
        } else if (ev.getId() == R.id._draw_hand3) {
            stickerView.setDrawingEnabled(true);
            if (drawSizeBar.isShown()) {
                drawSizeBar.setVisibility(View.INVISIBLE);
            } else {
                drawSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (ev.getId() == R.id._draw_hand4) {
            stickerView.setDrawingEnabled(true);
            backgroundColorMode = false;
            showColorPicker();
        } else if (ev.getId() == R.id.imgview_Done1) {
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            Animation a = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3);
            textPanel.startAnimation(a);
            textOptionsPanel.setVisibility(View.VISIBLE);
        } else if (ev.getId() == R.id.imgview_Color1) {
            stickerView.setDrawingEnabled(false);
            backgroundColorMode = true;
            showColorPicker();
        } else if (ev.getId() == R.id.main_text_done) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (ev.getId() == R.id.main_save) {
            // Any exception while saving is dropped without a message.
            try {
                // saving is allowed only once every path holds a photo
                if (itemCounter > stickerView.getCount()) {
                    if (captureCanvas() != null) {
                        // Example: with getCount() returning 3, three addPathSticker calls raise
                        // itemCounter from 1 to 4 and 4 > 3 passes, while two leave it at 3 and
                        // show the toast.
                        saveBitmap(captureCanvas());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
            }
        }

    }

    /**
     * Does the same as the system back key, closing one panel per press.
     */
    public void onClickBack(View ev) {
        handleBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any result other than OK sets this activity's own result to RESULT_CANCELED for whatever
        // started it.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getStringExtra("path") != null) {
                        // Request 100 comes from openGallery; the path extra is loaded off the
                        // main thread by LoadFramePictureTask.
                        new LoadFramePictureTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                }
            } else if (requestCode == 101) {
                // Request 101 reads "savepath" from the extras; a null intent or bundle throws
                // inside the try and is logged.
                try {
                    Bundle bundle = data.getExtras();
                    String exportpath = bundle.getString("savepath");
                    if (exportpath != null) {
                        new ReloadPictureTask(this, exportpath).execute(new String[]{exportpath});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 105) {
                // Request 105 loads the returned "path" through LoadPictureTask5.
                if (resultCode == RESULT_OK && data != null) {
                    String exportpath = data.getStringExtra("path");
                    if (exportpath != null) {
                        new LoadPictureTask5(this, exportpath).execute(new String[]{exportpath});
                    }
                }
            } else if (requestCode == CHANGE_SETTINGS) {
                boolean changed = true;
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        changed = extras.getBoolean("bitmapchanged");
                    }
                }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open panels one at a time before leaving.
        handleBack();
    }

    /**
     * Set-up order matters: the sticker view and screen size must exist before setSourceAndOrigin, and the
     * frame image must be in place before maskWithDrawable reads its size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_4);

        // Facebook interstitial
        try {
            // A non-cancelable progress dialog covers the screen while the Facebook interstitial
            // loads; onPause and onDestroy dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            fbInterstitial.loadAd();
            fbInterstitial.setAdListener(new FbAdDismissListener(this));
            final RelativeLayout adLayout = findViewById(R.id.adView);
            // Offline, the banner area's height is set to 0 so it takes no space; any exception in
            // this block is swallowed so set-up continues.
            if (ScreenUtils.isOnline(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                adLayout.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

        // AdMob interstitial
        interstitialAd = new InterstitialAd(this);
        // The AdMob interstitial is made and its first load requested at once, so it may be ready
        // by the time showInterstitial runs.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener4(this));
        loadInterstitial();
        textBackgroundColor = Color.TRANSPARENT;
        AppPaths.initialized = true;
        context = this;
        this.frameCatalog = new FrameSlots0();
        // The app folder and the temp folder are created if missing.
        baseDir = new File(AppPaths.appFolder);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        File noMedia = new File(AppPaths.tempFolder);
        if (!noMedia.exists()) {
            noMedia.mkdirs();
        }
        this.frameLayout = findViewById(R.id.main_include_frame);
        frameId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Type and frame are read only when a "frame" extra is present; otherwise frameId
            // stays 0.
            if (extras.containsKey("frame")) {
                frameType = extras.getInt("type");
                frameId = extras.getInt("frame");
            }
        }
        this.stickerView = findViewById(R.id.main_stickpath);
        this.stickerView.setFrameData(this.frameCatalog::getFrameSizes);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        SharedPreferences _sharePrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stroke colour comes from color_1, the key the draw colour picker edits.
        int drawColor = _sharePrefs.getInt("color_1", 0xFFF31919);
        stickerView.setStrokeColor(drawColor);
        this.drawSizeBar = findViewById(R.id.seekbar_draw_hand);
        // Brush size runs from 0 to 50 and starts at 10.
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new BrushSizeListener(this));
        this.textureLayout = findViewById(R.id.main_include_texture);
        this.stickerLayout = findViewById(R.id.main_include_sticker);
        this.textOptionsPanel = findViewById(R.id.main_include_text2);
        filterContainer = findViewById(R.id.linear_filter);
        // filterContainer must be found before this call, or populateFilters fails on addView.
        populateFilters();
        this.textureLayout.setVisibility(View.GONE);
        this.drawLayout = findViewById(R.id.linear_draw_hand2);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Screen size is needed below by setSourceAndOrigin and later by photo decoding and
        // mapToCanvas.
        screenSize = getDisplaySize(display);
        int decoIconId = R.drawable.image_button_plus;
        Bitmap decoIcon = decodeFrame(decoIconId, false);
        int decoId = 0;
        // Frame id 0 means no frame was passed, so no frame image is decoded here.
        if (frameId != decoId) {
            frameBitmap = decodeFrame(frameId, true);
            stickerView.setImage(frameBitmap);
            stickerView.invalidate();
        }
        textInput = findViewById(R.id.mainEditText1);
        setupTextWatchers();
        pendingItems.clear();
        textPanel = findViewById(R.id.linear_edittext);
        textPanel.setVisibility(View.INVISIBLE);
        this.stickerView.setSourceAndOrigin(frameId, decoIcon, screenSize);
        this.density = getResources().getDisplayMetrics().density;
        // One texture is drawn at random; image_text_4 is swapped for image_texture_1.
        textureId = randomElement(AppPrefs.textureDrawables);
        if (textureId == R.drawable.image_text_4) {
            textureId = R.drawable.image_texture_1;
        }
        // The background is the texture masked to the frame shape, then given a blurred black
        // halo.
        stickerView.setBackgroundBitmap(createShadow(maskWithDrawable(textureId)));
        stickerView.invalidate();
        // Fills linear_frame with the frame choices for frameType; picks come back to this
        // activity.
        ShapeLayoutPopulator.populateLayout(this, (LinearLayout) findViewById(R.id.linear_frame), this, frameType);
    }

    @Override
    protected void onDestroy() {
        try {
            // The temp folder under dcim is deleted on exit; any failure is ignored.
            FileDeleter.deleteFile(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {
        }
        if (fbInterstitial != null) {
            // Frees the Facebook interstitial's resources.
            fbInterstitial.destroy();
        }
        if (progressDialog.isShowing() || progressDialog != null) {
            // The ad progress dialog is closed so it does not leak past the activity.
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The Facebook interstitial is destroyed on every pause, and onCreate is the method that
        // creates it; failures here are ignored so super.onPause always runs.
        try {
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
            if (progressDialog.isShowing() || progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

}

/*
 * Runs a shape-collage editor screen: a CollageView (stickerView) shows a frame image whose photo
 * slots come from AppPrefs as anchor points and polygon outlines, and this activity fills those
 * slots and adds emoji and text stickers, freehand drawing, background textures and saving. A slot
 * tap arrives in onButtonClick, which records selectedIndex and opens the gallery; the picked path
 * comes back through onActivityResult to GalleryImageTask, and addPhotoSticker or
 * addStickerInRegion turn the slot outline into a screen-space Path for a new StickerItem.
 * mapRectToImage is the shared step: it writes scaleX and scaleY from the current frame image and
 * screen size, and every outline-to-path loop reads those fields, so it must run before each loop
 * and again after any frame change. Toolbar clicks in onClick show one panel and hide the others,
 * and handleBack closes them one at a time before leaving. Colours persist in the default
 * SharedPreferences under color_1 for the brush and color_2 for text.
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
import java.util.Random;

public class ActStickerPath9
extends Activity
implements View.OnClickListener,
OnButtonClickListener,
OnItemClickListener,
OnSelectionListener {
    /**
     * Static, so it is shared by all instances; onCreate points it at AppPaths.appFolder and
     * creates the folder if it is missing.
     */
    private static File outputDir;
    ImageGridAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView stickerEmojiView;
    private ImageView stickerLoveView;
    private ImageView stickerFlowerView;
    private ImageView stickerComicView;
    Bitmap sourceBitmap;
    boolean hasPendingBitmap;
    String currentPath;
    private Bitmap frameBitmap;
    /**
     * Slot number of the last tapped slot button, set by onButtonClick. addPhotoSticker,
     * addStickerInRegion and hideHandle all use selectedIndex - 1, so the code treats it as
     * 1-based and a value of 0 would index -1.
     */
    private int selectedIndex;
    /**
     * Supplies per-frame anchor arrays through getShapeSizes; onCreate also hands that method to
     * stickerView as a reference, so both sides read the same layout data.
     */
    private AppPrefs framePresets;
    private LinearLayout filterContainer;
    private EditText textInput;
    private String fontName;
    private TextSticker textSticker;
    /**
     * Picks which saved colour openColorPicker starts from: true reads color_2 (text), false reads
     * color_1 (brush).
     */
    boolean useSecondColor;
    private View textureView;
    private View drawHandPanel;
    int brushSize;
    private View framePanel;
    /**
     * The unlocked StickerItem most recently tapped in onItemClick.
     */
    StickerItem selectedSticker;
    private LinearLayout textEditPanel;
    private LinearLayout textDonePanel;
    private View stickerPanel;
    /**
     * Image-to-screen factors written only by mapRectToImage and read by the outline-to-path
     * loops; they are stale until that method has run for the current frame.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Set once in onCreate from the default display; used as the decode target size and as the
     * screen size passed to mapRectToImage.
     */
    private Point screenSize;
    /**
     * A drawable resource id for the frame image, also used as the key for AppPrefs shape data; 0
     * means no frame was passed in the intent.
     */
    private int frameIndex;
    /**
     * Drawable id of the background texture that loadMaskedFrame cuts to the frame shape.
     */
    private int textureIndex;
    private float density;
    private SeekBar drawHandSeekBar;
    /**
     * Where the last unlocked sticker was tapped; addStickerInRegion tests this point against the
     * slot path.
     */
    private TouchPoint touchedPoint;
    /**
     * Read from the intent's "type" extra and passed to TextureLayoutPopulator to build the frame
     * list.
     */
    private int frameType;
    private String[] placeholderTexts;
    /**
     * Asset paths for the text fonts, 15 entries like placeholderTexts; the mixed .ttf and .TTF
     * endings must match the asset names exactly because asset lookup is case-sensitive.
     */
    String[] fontPaths;
    com.calritia.photo.shape.collage.maker.wedding.photo.editor.CollageView stickerView;
    LoadingDialog overlayListener;
    Context context;
    ProgressDialog progressDialog;
    com.facebook.ads.InterstitialAd facebookAd;
    private InterstitialAd interstitialAd;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorButton;
    ImageView textureButton;
    ImageView alignButton;
    ImageView doneButton;
    KeyHidingEditText textEditText;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    TextColorGridAdapter textColorAdapter;
    GridView colorGrid;
    BackgroundColorGridAdapter backgroundColorAdapter;
    GridView colorGrid2;
    LinearLayout colorsPanel;
    private SeekBar backgroundAlphaBar;
    /**
     * 0 stands for no background; onBackgroundColorSelected writes 0 when the transparent choice
     * is made.
     */
    int textBackgroundColor;
    private GridView stickerGrid;
    int alignment;
    /**
     * Starts at 1 and goes up by one per photo added through addPhotoSticker; the save button
     * compares it with stickerView.getCount().
     */
    int stickerSequence;
    boolean showGrid;
    /**
     * Switches onImageSelected between changing the view's index and adding a new sticker.
     */
    boolean frameMode;
    private ArrayList stickerList;

    /**
     * Sets the defaults that do not depend on a Context; all views and resources are bound later
     * in onCreate.
     */
    public ActStickerPath9() {
        this.alignment = 1;
        this.stickerSequence = 1;
        this.stickerList = new ArrayList();
        this.showGrid = true;
        this.placeholderTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        this.fontPaths = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
        this.frameMode = false;
    }

    /**
     * Returns a uniformly chosen element; an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] values) {
        return values[new Random().nextInt(values.length)];
    }

    /**
     * Decodes a drawable preferring RGB_565 with dithering, which halves memory against ARGB_8888;
     * a source with alpha still decodes with it. The flag chooses whether the decoder scales for
     * screen density.
     */
    private Bitmap decodeFrameBitmap(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    /**
     * Ubhais mirrors top to bottom (y scaled by -1), Aaadis mirrors left to right (x scaled by
     * -1); any other value returns the same bitmap object. The mirrored copy is made with
     * filtering on, and the input is left as it was.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection3 direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection3.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else {
            if (direction != FlipDirection3.Aaadis) return bitmap;
            matrix.preScale(-1.0f, 1.0f);
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * A view with no measured height is measured, laid out at (0,0) and drawn at its measured
     * size; otherwise it is drawn at its current width and height. A zero width or height makes
     * createBitmap throw.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        Canvas canvas;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Display.getSize fills the point on newer platforms; where that method is absent, the
     * NoSuchMethodError branch falls back to the older getWidth and getHeight.
     */
    @Deprecated
    @SuppressLint(value={"NewApi"})
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
            return point;
        } catch (NoSuchMethodError noSuchMethodError) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Needs a view that is attached to a window, since the keyboard is hidden by that view's
     * window token.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Puts the photo at imagePath into slot selectedIndex of the current frame. The anchor
     * rectangle has zero size at the slot's anchor point; mapRectToImage turns it into screen
     * space and, as a side effect, updates scaleX and scaleY before the outline loop reads them.
     * Outline point (50, 80) with both scales 1.5 and imageBounds left 30, top 60 becomes (105,
     * 180). The item starts invisible and unlocked, and the slot's handle is hidden once it is
     * filled.
     */
    void addPhotoSticker(String imagePath) {
        float[][] anchors = this.framePresets.getShapeSizes(this.frameIndex);
        float[][][] outlines = AppPrefs.getShapeOutlines(this.frameIndex);
        Path path = new Path();
        float anchorX = anchors[this.selectedIndex - 1][0];
        float anchorY = anchors[this.selectedIndex - 1][1];
        RectF anchorRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f);
        // The photo is decoded sampled to the screen size, not to the slot size.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        RectF imageRect = this.mapRectToImage(this.screenSize, anchorRect);
        float[][] outline = outlines[this.selectedIndex - 1];
        // the first point of the shape starts the path, the rest are joined with lines
        boolean first = true;
        for (int i = 0; i < outline.length; ++i) {
            if (first) {
                if (first) {
                    first = false;
                } else {
                    first = true;
                }
                path.moveTo(outline[i][0] * this.scaleX + this.stickerView.imageBounds.left, outline[i][1] * this.scaleY + this.stickerView.imageBounds.top);
                continue;
            }
            path.lineTo(outline[i][0] * this.scaleX + this.stickerView.imageBounds.left, outline[i][1] * this.scaleY + this.stickerView.imageBounds.top);
        }
        StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
        stickerItem.setBounds(anchorRect);
        stickerItem.setVisible(false);
        stickerItem.setImagePath(imagePath);
        stickerItem.setLocked(false);
        this.stickerView.addItem(stickerItem);
        this.stickerView.applyToItems(this.getBaseContext(), imageRect, path);
        this.stickerView.hideHandle(this.selectedIndex - 1);
        // The post-increment passes the current value to setCount and then raises the counter: the
        // first photo calls setCount(1) and leaves stickerSequence at 2.
        this.stickerView.setCount(this.stickerSequence++);
        this.stickerSequence = this.stickerSequence++;
    }

    /**
     * Replaces oldItem with the photo at imagePath, but only if touchedPoint lies inside path. The
     * new item keeps the old item's properties: first those stored on the StickerItem, else what
     * stickerView reports for it. They are applied after applyToItems, so they win over whatever
     * that call set. oldItem must be a StickerItem or the cast throws; if the point is outside the
     * path, nothing changes.
     */
    void addStickerInRegion(String imagePath, Path path, Object oldItem) {
        float[][] anchors = this.framePresets.getShapeSizes(this.frameIndex);
        float anchorX = anchors[this.selectedIndex - 1][0];
        float anchorY = anchors[this.selectedIndex - 1][1];
        RectF anchorRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        RectF imageRect = this.mapRectToImage(this.screenSize, anchorRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // Region.setPath needs a clip region; the path's bounds are cut to whole pixels, so edges
        // on fractional coordinates can fall just outside.
        region.setPath(path, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));
        int i = 0;
        while (i < anchors.length) {
            if (region.contains((int)this.touchedPoint.getX(), (int)this.touchedPoint.getY())) {
                StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
                stickerItem.setBounds(anchorRect);
                ItemProperties itemProperties = ((StickerItem)oldItem).getProperties();
                if (itemProperties == null) {
                    itemProperties = this.stickerView.getItemProperties(oldItem);
                }
                this.stickerView.getItems().remove(oldItem);
                stickerItem.setImagePath(imagePath);
                stickerItem.setVisible(false);
                stickerItem.setLocked(false);
                this.stickerView.addItem(stickerItem);
                this.stickerView.applyToItems(this.getBaseContext(), imageRect, path);
                if (itemProperties != null) {
                    stickerItem.setProperties(itemProperties);
                }
                return;
            }
            ++i;
        }
    }

    /**
     * Hands the captured bitmap to SavePhotoTask9, which is given this activity twice, as Context
     * and as a callback target.
     */
    private void saveCollage(Bitmap bitmap) {
        new SavePhotoTask9(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Both listeners receive this activity so they can act on its fields when textInput changes or
     * loses focus.
     */
    private void setupTextWatchers() {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new TextFocusListener(this));
    }

    /**
     * Uses textInput's window token, so it only works while that field is attached.
     */
    final void hideTextKeyboard() {
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Rebuilds the texture row from scratch: earlier rows are removed, then one inflated row is
     * added per AppPrefs.textureDrawables entry. Each row's view id is its array index, and each
     * row gets its own FrameOptionListener.
     */
    @SuppressLint(value={"InflateParams"})
    private void populateFilters() {
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppPrefs.textureDrawables.length; ++i) {
            RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(R.layout.d01525, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new FrameOptionListener(this));
            ((ImageView)relativeLayout.findViewById(R.id.item_imageview2)).setImageResource(AppPrefs.textureDrawables[i]);
            this.filterContainer.addView((View)relativeLayout);
        }
    }

    /**
     * Reads the size from DisplayMetrics, separate from the screenSize field that onCreate takes
     * from the Display.
     */
    final Point getDisplaySize() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Request code 100 is the gallery case that onActivityResult sends to GalleryImageTask.
     */
    private void openGallery() {
        this.startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Re-lays existing photo items into the slots of frame frameRes, in the order they were added. Items
     * flagged by isLocked() are kept out of the rebuild, and items beyond the new layout's slot
     * count are dropped, because the view was cleared first.
     */
    private void rebuildStickers(int frameRes) {
        float[][] anchors = this.framePresets.getShapeSizes(frameRes);
        float[][][] outlines = AppPrefs.getShapeOutlines(frameRes);
        // The list is copied before removeUnlocked() clears the view, so the items survive to be
        // added back.
        ArrayList<Object> items = new ArrayList<Object>(this.stickerView.getItems());
        this.stickerView.removeUnlocked();
        // slot counts only the items that are put back, so locked items and non-StickerItem
        // entries do not use up a slot.
        int slot = 0;
        for (Object item : items) {
            if (!(item instanceof StickerItem) || ((StickerItem)item).isLocked()) continue;
            StickerItem stickerItem = (StickerItem)item;
            if (slot >= outlines.length) continue;
            float anchorX = anchors[slot][0];
            float anchorY = anchors[slot][1];
            // Called before the path loop so that scaleX and scaleY match the new frame image;
            // reusing the old values would place the outline at the old scale.
            RectF imageRect = this.mapRectToImage(this.screenSize, new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f));
            Path path = new Path();
            boolean first = true;
            float[][] outline = outlines[slot];
            for (int i = 0; i < outline.length; ++i) {
                if (first) {
                    if (first) {
                        first = false;
                    } else {
                        first = true;
                    }
                    path.moveTo(outline[i][0] * this.scaleX + this.stickerView.imageBounds.left, outline[i][1] * this.scaleY + this.stickerView.imageBounds.top);
                    continue;
                }
                path.lineTo(outline[i][0] * this.scaleX + this.stickerView.imageBounds.left, outline[i][1] * this.scaleY + this.stickerView.imageBounds.top);
            }
            // Unlike addPhotoSticker, the bounds here are the mapped screen rectangle. With three
            // unlocked photos and a layout of two outlines, slots 0 and 1 are refilled and the
            // third photo stays out of the view.
            stickerItem.setBounds(imageRect);
            stickerItem.setLocked(false);
            this.stickerView.addItem(stickerItem);
            this.stickerView.applyToItems(this.getBaseContext(), imageRect, path);
            this.stickerView.hideHandle(slot);
            this.stickerView.invalidate();
            ++slot;
        }
    }

    /**
     * The mask keeps all 32 bits, so an opaque colour keeps its alpha byte: Color.RED prints as
     * #FFFF0000. The 06 width only pads smaller values, so 0x0000FF gives #0000FF.
     */
    private String formatHexColor(int color) {
        return String.format("#%06X", color & ~0);
    }

    /**
     * Closes one panel per back press, checking them in a fixed order: text edit, drawing,
     * texture, sticker, text done, frame. The activity only leaves once none of them is showing.
     * Drawing input is switched off first in every case.
     */
    private void handleBack() {
        this.stickerView.setDrawingEnabled(false);
        this.stickerView.setDrawingEnabled(false);
        if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
        } else if (this.drawHandPanel.isShown()) {
            this.drawHandPanel.setVisibility(View.GONE);
        } else if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textDonePanel.isShown()) {
            this.textDonePanel.setVisibility(View.GONE);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders stickerView at its current on-screen size, so the result matches what is shown,
     * handles included if they are visible; a view with zero size makes createBitmap throw.
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        this.stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Builds a new full-screen dialog each time, so the button and grid fields are rebound to that
     * dialog's views on every call. The soft keyboard is forced open at the end so typing can
     * start straight away.
     */
    private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        this.textDialog.setContentView(R.layout.d01527);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        RelativeLayout relativeLayout = this.textDialog.findViewById(R.id.main_text_relative2);
        // The editing area takes half of ScreenUtils.screenHeight.
        relativeLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
        this.keyboardButton = this.textDialog.findViewById(R.id.main_text_img_kb);
        this.fontButton = this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = this.textDialog.findViewById(R.id.main_text_img_color);
        this.textureButton = this.textDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = this.textDialog.findViewById(R.id.main_text_img_align);
        this.doneButton = this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEditText = this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsPanel = this.textDialog.findViewById(R.id.linearColors1);
        this.backgroundAlphaBar = this.textDialog.findViewById(R.id.main_text_seekbar);
        this.textEditText.setGravity(Gravity.CENTER);
        this.backgroundAlphaBar.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
        this.doneButton.setOnClickListener(new TextConfirmClickListener9(this));
        this.textureButton.setOnClickListener(new TextureTabClickListener(this));
        this.alignButton.setOnClickListener(new AlignClickListener(this));
        this.colorButton.setOnClickListener(new ColorTabClickListener(this));
        this.fontButton.setOnClickListener(new TextFontClickListener(this));
        this.keyboardButton.setOnClickListener(new TextKeyboardClickListener(this));
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * A new dialog is built per call; the grid starts on Category.stickers, the four category
     * buttons get their own listeners, and picks reach onImageSelected through this activity as
     * the adapter's listener.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        this.stickerDialog.setContentView(R.layout.dialog_sticker);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = this.stickerDialog.findViewById(R.id.gridViewSticker);
        this.stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.stickerEmojiView = this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        this.stickerLoveView = this.stickerDialog.findViewById(R.id.imgview_sticker_love);
        this.stickerFlowerView = this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
        this.stickerComicView = this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
        this.stickerEmojiView.setOnClickListener(new StickerCategoryAClickListener(this));
        this.stickerLoveView.setOnClickListener(new StickerCategoryBClickListener(this));
        this.stickerFlowerView.setOnClickListener(new StickerCategoryCClickListener(this));
        this.stickerComicView.setOnClickListener(new StickerCategoryListener(this));
        this.stickerDialog.show();
    }

    /**
     * If no ad is ready yet, a load is requested instead and nothing is shown on this call.
     */
    final void showAdOrLoad() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadInterstitialAd();
        }
    }

    /**
     * A new request is only sent while no ad is loaded; it is tagged for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * new Handler() is tied to the calling thread's Looper, so ClosePendingRunnable runs on that
     * thread 2000 ms later.
     */
    final void delayedAction() {
        new Handler().postDelayed(new ClosePendingRunnable(this), 2000);
    }

    /**
     * Draws drawable resId stretched to the canvas image's size, then clears every pixel that is fully
     * transparent (0) in the canvas image. The texture then shows only inside the frame shape.
     */
    protected Bitmap loadMaskedFrame(int resId) {
        Bitmap image = this.stickerView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable)this.getResources().getDrawable(resId);
        Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // One int per pixel in each of two arrays: a 1000 x 1000 frame needs 1,000,000 ints per
        // array, about 8 MB together.
        int pixelCount = rect.width() * rect.height();
        int[] imagePixels = new int[pixelCount];
        int[] texturePixels = new int[pixelCount];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        texture.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        int i = 0;
        while (i < pixelCount) {
            // Only a pixel whose whole ARGB value is 0 counts as outside; a pixel with alpha 0 but
            // other bits set keeps its texture.
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
            ++i;
        }
        texture.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return texture;
    }

    /**
     * Adds a black blurred outline behind bitmap. extractAlpha with a 15 px SOLID blur gives an
     * enlarged alpha mask plus the offset of that mask from the source. The mask is drawn in black
     * at that offset and the original on top. The result has the source's size, so any part of the
     * shadow past the source edges is cut off.
     */
    public Bitmap blurShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alpha = bitmap.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, (float)offset[0], (float)offset[1], shadowPaint);
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return result;
    }

    /**
     * Scales rect from frame-image pixels to screen pixels inside the view's inset. Usable area is
     * the screen less twice the left and top insets, and each scale is usable size over image
     * size. Screen 1080 x 1920, insets 40 and 160, image 500 x 800 gives usable 1000 x 1600 and
     * scales 2.0 and 2.0, so image point (100, 200) maps to (240, 560). The scales are also stored
     * in scaleX and scaleY for the path loops.
     */
    public RectF mapRectToImage(Point screen, RectF rect) {
        RectF mapped = new RectF();
        Bitmap bitmap = this.stickerView.getImage();
        float screenWidth = screen.x;
        float screenHeight = screen.y;
        int imageHeight = bitmap.getHeight() / 1;
        int imageWidth = bitmap.getWidth() / 1;
        int usableHeight = (int)(screenHeight - this.stickerView.imageBounds.top * 2.0f);
        int usableWidth = (int)(screenWidth - this.stickerView.imageBounds.left * 2.0f);
        float imageHeightF = (float)imageHeight * 1.0f;
        float scaleY = (float)usableHeight * 1.0f / imageHeightF * 1.0f;
        float imageWidthF = (float)imageWidth * 1.0f;
        float scaleX = (float)usableWidth * 1.0f / imageWidthF * 1.0f;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        // The view's imageBounds.right and bottom hold the same insets as its left and top, so the
        // result is a plain scale and translate of the input.
        mapped.set(left * scaleX + this.stickerView.imageBounds.left, top * scaleY + this.stickerView.imageBounds.top, right * scaleX + this.stickerView.imageBounds.right, bottom * scaleY + this.stickerView.imageBounds.bottom);
        return mapped;
    }

    /**
     * Opens the picker and stores the chosen colour through PrimaryColorListener.
     * useSecondColor decides which saved key applies (color_2 for text, color_1 for the brush).
     */
    public void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both keys fall back to the same default colour when nothing has been saved yet.
        int color = this.useSecondColor ? sharedPreferences.getInt("color_2", -845543) : sharedPreferences.getInt("color_1", -845543);
        new AmbilWarnaDialog(this, color, true, new PrimaryColorListener(this, sharedPreferences)).show();
    }

    @Override
    public void onButtonClick(int frameRes, int slot) {
        // The tapped slot is stored as selectedIndex. The gallery result
        // later fills that slot.
        this.selectedIndex = slot;
        // Panels are closed and drawing is switched off before the gallery opens.
        this.textEditPanel.setVisibility(View.GONE);
        this.drawHandPanel.setVisibility(View.GONE);
        this.stickerView.setDrawingEnabled(false);
        this.openGallery();
    }

    @Override
    public void onFontSelected(Object font) {
        // The font's string form is taken as a font asset path. A missing file makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textEditText.setTypeface(typeface);
    }

    /**
     * A null item is ignored. An unlocked StickerItem opens a non-cancelable menu with filter,
     * replace, flip and cancel, so only its buttons can close it. Any other item, a locked sticker
     * included, gets a yes/no dialog instead, where yes passes the item to ObjectSelectListener.
     */
    @Override
    public void onItemClick(Object item, TouchPoint touchPoint, int index) {
        if (item != null) {
            if (item instanceof StickerItem && !((StickerItem)item).isLocked()) {
                this.selectedSticker = (StickerItem)item;
                // Kept for the replace path, where addStickerInRegion checks whether this point
                // lies inside the slot.
                this.touchedPoint = touchPoint;
                Dialog dialog = new Dialog(this);
                // The window is made transparent so that only the layout shows.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterButton = dialog.findViewById(R.id.double_filter);
                LinearLayout replaceButton = dialog.findViewById(R.id.double_replace_image);
                LinearLayout cancelButton = dialog.findViewById(R.id.double_btn_cancel);
                LinearLayout flipButton = dialog.findViewById(R.id.double_flip_image);
                cancelButton.setOnClickListener(new DialogCloseListener(this, dialog));
                flipButton.setOnClickListener(new PhotoFlipListener(this, dialog, item));
                filterButton.setOnClickListener(new EditOpenListener(this, dialog, item));
                replaceButton.setOnClickListener(new ItemReplaceClickListener(this, dialog));
            } else {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d01284);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                Button yesButton = dialog.findViewById(R.id.dialogYes);
                Button noButton = dialog.findViewById(R.id.dialogNo);
                yesButton.setOnClickListener(new ObjectSelectListener(this, item, dialog));
                noButton.setOnClickListener(new ItemDialogNoListener9(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Writes a PNG under DCIM/<app name>/, using AppPrefs.savedImagePath as the file name and
     * replacing a file of that name. A file that cannot be opened or written yields false.
     */
    public boolean saveBitmapToGallery(String name, int quality, Bitmap bitmap) {
        boolean saved = true;
        // The folder sits under DCIM in the external storage root, named after the app_name
        // string; mkdirs runs only when it is missing.
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The media scanner broadcast is only sent after the write finishes, so the gallery
            // indexes a complete file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imageFile = new File(folderPath, AppPrefs.savedImagePath + ".png");
            intent.setData(Uri.fromFile(imageFile));
            imageFile.createNewFile();
            // If the name already exists, the old content is replaced.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // The whole PNG is compressed into memory first and then written in one call;
                // try-with-resources closes the stream even if the write fails.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            }
            this.sendBroadcast(intent);
            return saved;
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        return false;
    }

    /**
     * Builds a bitmap of the solid colour, cut to the opaque area of the canvas image in the same
     * way as loadMaskedFrame.
     */
    protected Bitmap maskColor(int color) {
        Bitmap image = this.stickerView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap colored = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(colored);
        // The new bitmap starts fully transparent, so drawColor leaves every pixel exactly the
        // given colour before the mask clears the outside.
        canvas.drawColor(color);
        int pixelCount = rect.width() * rect.height();
        int[] imagePixels = new int[pixelCount];
        int[] colorPixels = new int[pixelCount];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        colored.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        int i = 0;
        while (i < pixelCount) {
            if (imagePixels[i] == 0) {
                colorPixels[i] = 0;
            }
            ++i;
        }
        colored.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return colored;
    }

    public void addTextSticker() {
        this.stickerView.setDrawingEnabled(false);
        String text = this.textInput.getText().toString();
        // Empty text only shows a toast; no sticker is created.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = this.screenSize.x / 2;
            int right = centerX + 100;
            int centerY = this.screenSize.y / 2;
            int top = centerY - 50;
            Resources resources = this.getResources();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            int textColor = sharedPreferences.getInt("color_2", -845543);
            // The text size is 35 scaled by display density, so density 2.0 gives 70 px.
            int textSize = (int)(35.0f * this.density);
            this.textSticker = new TextSticker(text, this.fontName, textSize, textColor, this.formatHexColor(textColor), resources, this.getBaseContext());
            this.textSticker.setVisible(true);
            // The sticker takes the text colour saved under color_2, and that colour is also
            // passed as a hex string made by formatHexColor.
            this.textSticker.setFlipped(true);
            this.stickerView.addItem(this.textSticker);
            // The box spans from (centre x minus twice the text size) to (centre x + 100), and
            // from 50px above the centre down to the centre. At 1080x1920 and density 3 (textSize = 105),
            // that is left 330, top 910, right 640, bottom 960.
            RectF box = new RectF((float)centerX - textSize * 2, (float)top, (float)right, (float)centerY);
            this.stickerView.applyToItems(this, box, null);
            this.stickerView.invalidate();
        }
    }

    /**
     * In frame mode the resource id goes to stickerView.onIndexChanged. Otherwise the resource is
     * decoded at full size and added as a visible, non-editable sticker. applyToSelected gets the
     * frame image's width and height. The sticker branch reads stickerDialog, which only
     * showStickerDialog creates, so that dialog must have been opened first.
     */
    @Override
    public void onImageSelected(int resId) {
        if (this.frameMode) {
            this.stickerView.onIndexChanged(resId);
        } else {
            StickerItem stickerItem = new StickerItem(BitmapFactory.decodeResource(this.getResources(), resId), this.getResources());
            this.stickerView.addItem(stickerItem);
            stickerItem.setEditable(false);
            stickerItem.setVisible(true);
            int[] imageSize = new int[]{this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight()};
            this.stickerView.applyToSelected(this, true, imageSize);
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerView.invalidate();
    }

    /**
     * Nothing is rebuilt if the same frame is picked again, but the frame panel still closes. The
     * order matters: the new frame image is set first, so loadMaskedFrame masks the texture
     * against the new shape and rebuildStickers computes scales from the new image size.
     */
    @Override
    public void onTextureSelected(int frameRes) {
        if (this.frameIndex != frameRes) {
            this.frameIndex = frameRes;
            this.stickerView.setPointsAndImage(this.decodeFrameBitmap(this.frameIndex, true), this.frameIndex);
            this.stickerView.setBackgroundBitmap(this.blurShadow(this.loadMaskedFrame(this.textureIndex)));
            this.rebuildStickers(this.frameIndex);
            this.stickerView.invalidate();
        }
        this.framePanel.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int color) {
        // The colour parsed from #123123 acts as a marker: choosing it opens a colour picker
        // starting at red instead of applying it as the text colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener9(this)).show();
        } else {
            this.textEditText.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // Two marker colours: the one from #f2f1f0 opens a picker, and the one from #123123 clears
        // the background to transparent and stores 0. Any other colour is applied and stored in
        // textBackgroundColor.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextBackgroundColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.textEditText.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.textBackgroundColor = color;
            this.textEditText.setBackgroundColor(color);
        }
        // The background alpha bar is reset to 255 after each background change.
        this.backgroundAlphaBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle;
        // Only RESULT_OK results are handled; any other result sets RESULT_CANCELED on this
        // activity.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default: {
                    break;
                }
                // Result of openGallery: the chosen file path goes to GalleryImageTask; a missing
                // intent or path is ignored.
                case 100: {
                    if (resultCode != RESULT_OK) break;
                    if (data == null) break;
                    if (data.getStringExtra("path") == null) break;
                    new GalleryImageTask(this).execute(new String[]{data.getStringExtra("path")});
                    break;
                }
                // A path returned under request code 105 goes to PickedImageTask, which receives
                // it both in its constructor and as the execute argument.
                case 105: {
                    if (resultCode != RESULT_OK) break;
                    if (data == null) break;
                    String path = data.getStringExtra("path");
                    if (path == null) break;
                    new PickedImageTask(this, path).execute(new String[]{path});
                    break;
                }
                // The edited file comes back under the "savepath" extra and is loaded by
                // LoadFrameSimpleTask.
                case 101: {
                    try {
                        // A missing result or extras throws inside this try, and the catch
                        // then just logs it.
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadFrameSimpleTask(this, path).execute(new String[]{path});
                            break;
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                }
                // Reads the bitmapchanged flag from the extras; nothing else in this case acts on
                // it.
                case 200: {
                    if (data == null) break;
                    bundle = data.getExtras();
                    boolean bitmapChanged = true;
                    if (bundle == null) break;
                    bitmapChanged = bundle.getBoolean("bitmapchanged");
                    break;
                }
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    @Override
    public void onClick(View view) {
        // Each toolbar button toggles its own panel and hides the rest. The boolean given to
        // stickerView.setDrawingEnabled turns drawing input on only in the drawing modes.
        if (view.getId() == R.id.main_draw) {
            // Drawing toggles: a second tap hides the panel and turns drawing off, and the first
            // tap hides every other panel before showing and animating the drawing panel.
            if (this.drawHandPanel.isShown()) {
                this.stickerView.setDrawingEnabled(false);
                this.drawHandPanel.setVisibility(View.GONE);
            } else {
                this.stickerView.setDrawingEnabled(true);
                this.textEditPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textDonePanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawHandPanel.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1);
                this.drawHandPanel.startAnimation(animation);
            }
        } else if (view.getId() == R.id.main_sticker) {
            // The sticker button opens the sticker dialog rather than showing stickerPanel;
            // stickerPanel is only hidden here and by imageview_stickers.
            this.stickerView.setDrawingEnabled(false);
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
                this.textDonePanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawHandPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.showStickerDialog();
            }
        } else if (view.getId() == R.id.imageview_stickers) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_frame) {
            this.stickerView.setDrawingEnabled(false);
            if (this.framePanel.getVisibility() == View.VISIBLE) {
                this.framePanel.setVisibility(View.GONE);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
                this.textDonePanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawHandPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1);
                this.framePanel.startAnimation(animation);
            }
        } else if (view.getId() == R.id.main_texture) {
            this.stickerView.setDrawingEnabled(false);
            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
            } else {
                Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1);
                this.textureView.startAnimation(animation);
                this.textEditPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textDonePanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawHandPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imageview_done) {
            this.textureView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_text) {
            this.stickerView.setDrawingEnabled(false);
            if (this.textEditPanel.getVisibility() == View.VISIBLE) {
                this.textEditPanel.setVisibility(View.GONE);
            } else {
                this.textDonePanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawHandPanel.setVisibility(View.GONE);
                this.showTextDialog();
            }
        } else if (view.getId() == R.id._draw_hand5) {
            // Undo and redo switch drawing on first so the drawing layer is the active one.
            this.stickerView.setDrawingEnabled(true);
            this.stickerView.undo();
        } else if (view.getId() == R.id._draw_hand6) {
            this.stickerView.setDrawingEnabled(true);
            this.stickerView.redo();
        } else if (view.getId() == R.id._draw_hand7) {
            this.stickerView.setDrawingEnabled(false);
            if (this.drawHandPanel.isShown()) {
                this.drawHandPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id._draw_hand3) {
            this.stickerView.setDrawingEnabled(true);
            if (this.drawHandSeekBar.isShown()) {
                // INVISIBLE keeps the seek bar's space in the layout, so the panel does not change
                // size as it toggles.
                this.drawHandSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.drawHandSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id._draw_hand4) {
            this.stickerView.setDrawingEnabled(true);
            // Brush colour: false makes openColorPicker start from color_1.
            this.useSecondColor = false;
            this.openColorPicker();
        } else if (view.getId() == R.id.imgview_Done1) {
            // The text sticker is added first, then the edit panel is hidden with the animation_3
            // animation and the text-done panel is shown.
            this.addTextSticker();
            this.textEditPanel.setVisibility(View.INVISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_3);
            this.textEditPanel.startAnimation(animation);
            this.textDonePanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgview_Color1) {
            this.stickerView.setDrawingEnabled(false);
            this.useSecondColor = true;
            this.openColorPicker();
        } else if (view.getId() == R.id.main_text_done) {
            this.textDonePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_save) {
            try {
                // Saving is allowed only when more photos have been added than getCount() reports.
                // stickerSequence starts at 1 and goes up once per added photo.
                if (this.stickerSequence > this.stickerView.getCount()) {
                    // The first capture only serves as the null check; a second capture is what
                    // gets saved. Any exception in this branch ends the handler without a message.
                    if (this.captureCanvas() != null) {
                        this.saveCollage(this.captureCanvas());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            }
            catch (Exception exception) {
                // empty catch block
            }
        }
    }

    /**
     * Does the same as the system back button, one panel per call.
     */
    public void onClickBack(View view) {
        this.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_main_9);
        try {
            // The progress dialog is shown at once and is not cancelable; onPause and onDestroy
            // dismiss it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            facebookAd = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.FB_interstitialAd));
            facebookAd.loadAd();
            facebookAd.setAdListener(new FacebookAdListener9(this));
            RelativeLayout relativeLayout = this.findViewById(R.id.adView);
            // Offline, the ad container is collapsed to height 0 instead of being loaded.
            if (ScreenUtils.isOnline(this.getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                relativeLayout.getLayoutParams().height = 0;
            }
        }
        catch (Exception exception) {
            // empty catch block
        }
        // The interstitial is created and its first load requested before any editor setup.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialCloseListener(this));
        this.loadInterstitialAd();
        this.textBackgroundColor = 0;
        // The app folder and temp folder are made before any image work; mkdirs runs only when a
        // folder is missing.
        AppPaths.initialized = true;
        this.context = this;
        this.framePresets = new AppPrefs();
        outputDir = new File(AppPaths.appFolder);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File file = new File(AppPaths.tempFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.framePanel = this.findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle extras = this.getIntent().getExtras();
        // The "type" extra is read only when "frame" is present; without it, frameIndex stays 0
        // and frameType stays 0.
        if (extras != null && extras.containsKey("frame")) {
            this.frameType = extras.getInt("type");
            this.frameIndex = extras.getInt("frame");
        }
        this.stickerView = (com.calritia.photo.shape.collage.maker.wedding.photo.editor.CollageView)this.findViewById(R.id.main_stickpath);
        // stickerView gets AppPrefs.getShapeSizes as a method reference, so it looks up slot
        // anchors with the same data this activity uses.
        this.stickerView.setFrameData(this.framePresets::getShapeSizes);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int strokeColor = sharedPreferences.getInt("color_1", -845543);
        this.stickerView.setStrokeColor(strokeColor);
        this.drawHandSeekBar = this.findViewById(R.id.seekbar_draw_hand);
        // The brush size range is 0 to 50, starting at 10.
        this.drawHandSeekBar.setMax(50);
        this.drawHandSeekBar.setProgress(10);
        this.drawHandSeekBar.setOnSeekBarChangeListener(new BrushSizeListener9(this));
        this.textureView = this.findViewById(R.id.main_include_texture);
        this.stickerPanel = this.findViewById(R.id.main_include_sticker);
        this.textDonePanel = this.findViewById(R.id.main_include_text2);
        this.filterContainer = this.findViewById(R.id.linear_filter);
        this.populateFilters();
        this.textureView.setVisibility(View.GONE);
        this.drawHandPanel = this.findViewById(R.id.linear_draw_hand2);
        // screenSize must be set before setSourceAndOrigin and before any mapRectToImage call,
        // because both take it as input.
        this.screenSize = getScreenSize(((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // The plus-button image is decoded without density scaling so its pixel size stays as
        // stored.
        Bitmap bitmap = this.decodeFrameBitmap(R.drawable.image_button_plus, false);
        // With frameIndex 0, no frame image is set here.
        if (this.frameIndex != 0) {
            this.frameBitmap = this.decodeFrameBitmap(this.frameIndex, true);
            this.stickerView.setImage(this.frameBitmap);
            this.stickerView.invalidate();
        }
        this.textInput = this.findViewById(R.id.mainEditText1);
        this.setupTextWatchers();
        this.stickerList.clear();
        this.textEditPanel = this.findViewById(R.id.linear_edittext);
        this.textEditPanel.setVisibility(View.INVISIBLE);
        this.stickerView.setSourceAndOrigin(this.frameIndex, bitmap, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        // A random texture is picked, but image_text_4 is swapped for image_texture_1.
        int texture = ActStickerPath9.pickRandom(AppPrefs.textureDrawables);
        this.textureIndex = texture == R.drawable.image_text_4 ? R.drawable.image_texture_1 : texture;
        // loadMaskedFrame reads stickerView.getImage(), so this step has to follow the image setup
        // above.
        this.stickerView.setBackgroundBitmap(this.blurShadow(this.loadMaskedFrame(this.textureIndex)));
        this.stickerView.invalidate();
        TextureLayoutPopulator.populateLayout(this, (LinearLayout)this.findViewById(R.id.linear_frame), this, this.frameType);
    }

    @Override
    protected void onDestroy() {
        try {
            // The temp folder is removed on exit; any failure is ignored.
            FileDeleter.deleteFile(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        }
        catch (Exception exception) {
            // empty catch block
        }

        // The ad is destroyed here as well as in onPause, and the progress dialog is dismissed
        // before super.onDestroy().
        if (this.facebookAd != null) {
            this.facebookAd.destroy();
        }
        if (this.progressDialog.isShowing() || this.progressDialog != null) {
            this.progressDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {

            // Each pause destroys facebookAd and dismisses the progress dialog; any exception is
            // ignored so that super.onPause() still runs.
            if (this.facebookAd != null) {
                this.facebookAd.destroy();
            }
            if (this.progressDialog.isShowing() || this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

        }
        catch (Exception exception) {
            // empty catch block
        }
        super.onPause();
    }

}

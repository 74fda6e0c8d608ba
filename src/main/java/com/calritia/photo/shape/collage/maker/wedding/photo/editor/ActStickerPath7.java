/*
 * Runs a collage editor screen: a frame image whose numbered slots are filled with gallery photos,
 * plus stickers, text, freehand drawing, frame switching and a blurred textured backdrop, all
 * drawn by one CollageView and saved as a captured bitmap. A slot tap records the 1-based slot in
 * selectedIndex and opens the gallery, and the returned path goes through onActivityResult to a
 * background task. Slot photos are placed by turning LayoutData anchors and outlines into canvas
 * rectangles and paths. mapToCanvas stores scaleX and scaleY as shared state, so it has to run
 * before any outline is scaled into a path. Each toolbar button in onClick hides the other panels
 * before showing its own, and back presses close open panels one at a time before leaving the
 * screen.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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
import android.graphics.drawable.Drawable;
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
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.shape.collage.maker.dialog.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as its own listener for CollageView taps and slot buttons and for the font, image, frame
 * and colour selections made in its dialogs and grids, so most user actions come back into this
 * class as callbacks.
 */
public class ActStickerPath7
extends Activity
implements View.OnClickListener,
OnItemClickListener,
OnButtonClickListener,
OnSelectionListener {
    boolean firstRun;
    boolean edited;
    BackgroundColorGridAdapter backgroundColorAdapter;
    Context appContext;
    StickerItem selectedSticker;
    private LayoutData layoutData;
    private View frameView;
    /**
     * Used both as the key into LayoutData for anchors and outlines and as the drawable resource
     * id decoded for the frame image; it stays 0 when the intent carries no "frame" extra, and
     * onCreate then decodes no frame bitmap.
     */
    private int frameIndex;
    private int frameType;
    private View drawPanel;
    private SeekBar drawSizeBar;
    CollageView stickerView;
    /**
     * Chooses the stored colour that openColorPicker starts from: false reads color_1, which
     * onCreate also uses as the drawing stroke colour, and true reads color_2, which
     * addTextSticker uses for text.
     */
    boolean useSecondaryColor;
    private View textureView;
    private View stickerPanel;
    private LinearLayout textEditPanel;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private EditText textInput;
    private LinearLayout textPanel;
    private LinearLayout filterContainer;
    private static File workDir;
    private TextSticker textSticker;
    /**
     * 0 stands for no background; onBackgroundColorSelected sets it back to 0 when the text
     * background is cleared to transparent.
     */
    int textBgColor;
    private int textureResId;
    private String fontPath;
    /**
     * Written by mapToCanvas on every call and read by the loops that scale outline points into
     * paths, so these are only current after a mapToCanvas call for the present canvas size.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Saved by onItemClick when an unlocked photo is tapped and read later by addStickerInPath to
     * check that the touch lies inside the slot path.
     */
    private TouchPoint touchSource;
    private Point screenSize;
    private float density;
    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    int alignment = 1;
    /**
     * When true, onImageSelected hands the chosen resource id to the view's onIndexChanged instead
     * of adding a new sticker item.
     */
    boolean singleMode;
    LoadingDialog tapHandler;
    ProgressDialog loadingDialog;
    /**
     * Slot number counted from 1, set by onButtonClick; addSticker and addStickerInPath subtract 1
     * before indexing the anchor and outline arrays.
     */
    private int selectedIndex;
    private ArrayList temp;
    private String[] fonts;
    FontAdapter fontAdapter;
    TextColorGridAdapter textColorAdapter;
    ImageView keyboardButton;
    ImageView typefaceButton;
    int brushSize;
    GridView fontGrid;
    private Bitmap frameBitmap;
    String lastPath;
    Bitmap photoBitmap;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    Dialog textDialog;
    KeyHidingEditText textEditor;
    ImageGridAdapter stickerAdapter;
    GridView colorGrid;
    GridView colorGrid2;
    LinearLayout colorsRow;
    String[] fontFiles;
    private SeekBar opacitySeek;
    /**
     * Starts at 1 and is compared with the view's count before saving; addSticker passes it to
     * setCount.
     */
    private int photoCount;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd adMobInterstitial;

    /**
     * fonts and fontFiles both hold 15 entries, the file names being asset paths relative to the
     * assets folder, as Typeface.createFromAsset expects.
     */
    public ActStickerPath7() {
        this.temp = new ArrayList();
        this.firstRun = true;
        this.fonts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        this.fontFiles = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
        this.photoCount = 1;
        this.singleMode = false;
    }

    /**
     * Picks one element uniformly at random; an empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int randomPick(int[] values) {
        return values[new Random().nextInt(values.length)];
    }

    /**
     * With scaled true the decoder adjusts the bitmap for the screen density of the resource
     * folder; with false it keeps the file's own pixel size.
     */
    private Bitmap loadBitmapRes(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // RGB_565 has no alpha channel and half the memory of ARGB_8888; the decoder takes it only
        // for an opaque source, so frame bitmaps decoded here keep their transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    /**
     * Ubhais mirrors top to bottom, Aaadis mirrors left to right, and any other value returns the
     * same bitmap object rather than a copy.
     */
    public static Bitmap flipBitmap(Bitmap bitmap, FlipAxis axis) {
        Matrix matrix = new Matrix();
        if (axis == FlipAxis.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (axis == FlipAxis.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        // Filtering smooths the mirrored copy; the bitmap passed in is left as it is and the
        // caller keeps it.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * A view that has not been measured yet is measured, laid out at the origin at its measured
     * size and then drawn; a measured view is drawn at its current size. A zero width or height
     * makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    @Deprecated
    @SuppressLint(value={"NewApi"})
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        }
        catch (NoSuchMethodError noSuchMethodError) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Hides the soft keyboard attached to the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Places a newly picked photo into the slot selectedIndex. Each outline point is scaled and
     * shifted to canvas space: with scaleX 2, scaleY 1.5 and imageBounds left 10, top 20, the
     * point (100, 50) becomes (210, 95).
     */
    void addSticker(String imagePath) {
        float[][] anchors = this.layoutData.getAnchors(this.frameIndex);
        float[][][] outlines = LayoutData.getSegments(this.frameIndex);
        boolean first = true;
        Path path = new Path();
        // A selectedIndex of 0 would index -1 here and throw ArrayIndexOutOfBoundsException, so
        // onButtonClick must have set it first.
        float anchorX = anchors[this.selectedIndex - 1][0];
        float anchorY = anchors[this.selectedIndex - 1][1];
        RectF anchorRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        // mapToCanvas runs before the outline loop because it refreshes the scaleX and scaleY that
        // the loop reads.
        RectF imageRect = this.mapToCanvas(this.screenSize, anchorRect);
        float[][] outline = outlines[this.selectedIndex - 1];
        // The first point starts the outline, the rest extend it
        for (int i = 0; i < outline.length; ++i) {
            float[] point = outline[i];
            if (first) {
                first = false;
                path.moveTo(point[0] * this.scaleX + this.stickerView.imageBounds.left, point[1] * this.scaleY + this.stickerView.imageBounds.top);
                continue;
            }
            path.lineTo(point[0] * this.scaleX + this.stickerView.imageBounds.left, point[1] * this.scaleY + this.stickerView.imageBounds.top);
        }
        StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
        stickerItem.setBounds(anchorRect);
        // The item starts hidden and unlocked; applyToItems then receives the slot's rectangle and
        // path, and hideHandle is given the same 0-based slot.
        stickerItem.setVisible(false);
        stickerItem.setImagePath(imagePath);
        stickerItem.setLocked(false);
        this.stickerView.addItem(stickerItem);
        this.stickerView.applyToItems(this.getBaseContext(), imageRect, path);
        this.stickerView.hideHandle(this.selectedIndex - 1);
        // The post-increment passes the old value to setCount and leaves photoCount one
        // higher. The next line then assigns the old value back, so photoCount keeps the value it
        // had before this line.
        this.stickerView.setCount(this.photoCount++);
        this.photoCount = photoCount++;
    }

    // Replaces the touched item with a new photo when the touch lies inside the path
    void addStickerInPath(String imagePath, Path path, Object oldItem) {
        float[][] anchors = this.layoutData.getAnchors(this.frameIndex);
        float[] anchor = anchors[this.selectedIndex - 1];
        float anchorX = anchor[0];
        float anchorY = anchor[1];
        RectF anchorRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        RectF imageRect = this.mapToCanvas(this.screenSize, anchorRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // The path is turned into a Region clipped to its own bounds, which are truncated to ints,
        // so the touch point can be tested with integer coordinates.
        region.setPath(path, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));
        for (int i = 0; i < anchors.length; ++i) {
            // The containment test does not depend on i, so the first pass either replaces the
            // item and returns or every pass skips it; with no anchors nothing is replaced.
            if (!region.contains((int)this.touchSource.getX(), (int)this.touchSource.getY())) continue;
            StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
            stickerItem.setBounds(anchorRect);
            // The old item's properties are read before it is removed, falling back to the view's
            // record of them, and set on the new item after applyToItems so they are the last ones
            // applied.
            ItemProperties itemProperties = ((StickerItem)oldItem).getProperties();
            if (itemProperties == null) {
                itemProperties = this.stickerView.getItemProperties(oldItem);
            }
            // Removing the old item before adding the new one keeps a single photo in the slot.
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
    }

    private void saveCollage(Bitmap bitmap) {
        // The capture and writing happen in CropSaveTask, which is given this activity both as
        // context and as a second argument.
        new CropSaveTask(this, this, bitmap).execute(new Void[0]);
    }

    private void bindTextListeners() {
        // The watcher reacts to typed text and the focus listener to the input losing focus.
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new TextFocusLostListener(this));
    }

    final void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint(value={"InflateParams"})
    private void populateFilters() {
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int i = 0;
        while (i < AppPrefs.textureDrawables.length) {
            RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(R.layout.d01525, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ColorPickClickListener(this));
            ImageView imageView = relativeLayout.findViewById(R.id.item_imageview2);
            imageView.setImageResource(AppPrefs.textureDrawables[i]);
            this.filterContainer.addView((View)relativeLayout);
            ++i;
        }
    }

    final Point getDisplaySize() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // The size is in physical pixels of the current display metrics.
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void pickImageFromGallery() {
        // Request code 100 is the one onActivityResult handles by loading the returned path.
        this.startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Rebuilds the photo slots for a new frame. Unlocked StickerItems keep their order and are
     * reassigned to slots 0, 1, 2 and so on; photos beyond the frame's slot count are dropped,
     * while stickers and text stay in the view.
     */
    private void reapplyFrame(int frameIndex) {
        float[][] anchors = this.layoutData.getAnchors(frameIndex);
        float[][][] outlines = LayoutData.getSegments(frameIndex);
        @SuppressWarnings("rawtypes")
        ArrayList list = new ArrayList(this.stickerView.getItems());
        this.stickerView.removeUnlocked();
        int slot = 0;
        for (Object item : list) {
            if (!(item instanceof StickerItem) || ((StickerItem)item).isLocked()) continue;
            StickerItem stickerItem = (StickerItem)item;
            // Once every slot of the new frame is filled, further photos are skipped; they were
            // already removed from the view, so they are lost.
            if (slot >= outlines.length) continue;
            float[] anchor = anchors[slot];
            float anchorX = anchor[0];
            float anchorY = anchor[1];
            RectF anchorRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + 0.0f, anchorY + 0.0f);
            // Unlike addSticker, the bounds set below are the mapped canvas rectangle rather than
            // the zero-size anchor rectangle.
            RectF imageRect = this.mapToCanvas(this.screenSize, anchorRect);
            Path path = new Path();
            boolean first = true;
            float[][] outline = outlines[slot];
            for (int i = 0; i < outline.length; ++i) {
                float[] point = outline[i];
                if (first) {
                    first = false;
                    path.moveTo(point[0] * this.scaleX + this.stickerView.imageBounds.left, point[1] * this.scaleY + this.stickerView.imageBounds.top);
                    continue;
                }
                path.lineTo(point[0] * this.scaleX + this.stickerView.imageBounds.left, point[1] * this.scaleY + this.stickerView.imageBounds.top);
            }
            stickerItem.setBounds(imageRect);
            stickerItem.setLocked(false);
            this.stickerView.addItem(stickerItem);
            this.stickerView.applyToItems(this.getBaseContext(), imageRect, path);
            this.stickerView.hideHandle(slot);
            this.stickerView.invalidate();
            // slot only advances for a photo that was placed, so locked items and non-photo items
            // do not use up a slot.
            ++slot;
        }
    }

    private String toHexColor(int color) {
        // %06X sets only a minimum width, and the mask keeps all 32 bits, so an opaque colour
        // keeps its alpha byte: Color.RED gives "#FFFF0000".
        return String.format("#%06X", 0xFFFFFFFF & color);
    }

    /**
     * Closes only the first visible panel in a fixed order: text, draw, texture, sticker, text
     * edit, then frame. The activity's own back handling runs only when none of them is showing.
     */
    private void closeOpenPanel() {
        this.stickerView.setDrawingEnabled(false);
        this.stickerView.setDrawingEnabled(false);
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
            return;
        }
        if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
            return;
        }
        if (this.textureView.isShown()) {
            this.textureView.setVisibility(View.GONE);
            return;
        }
        if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
            return;
        }
        if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
            return;
        }
        if (this.frameView.isShown()) {
            this.frameView.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    private Bitmap captureCanvas() {
        // The bitmap has the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a full-screen text dialog, wires its tool buttons and forces the soft keyboard open.
     * Views are looked up only after setContentView, and the fields set here are used by the text,
     * colour and font callbacks later.
     */
    private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.d01527);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout)this.textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams().height = ScreenUtils.screenHeight / 2;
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
        this.colorsRow = this.textDialog.findViewById(R.id.linearColors1);
        this.opacitySeek = this.textDialog.findViewById(R.id.main_text_seekbar);
        this.textEditor.setGravity(Gravity.CENTER);
        this.opacitySeek.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        this.doneButton.setOnClickListener(new ApplyTextClickListener2(this));
        this.texturesButton.setOnClickListener(new ShowStickerTabListener2(this));
        this.alignButton.setOnClickListener(new AlignTextClickListener2(this));
        this.colorButton.setOnClickListener(new ShowFontTabListener2(this));
        this.typefaceButton.setOnClickListener(new ShowFrameTabListener(this));
        this.keyboardButton.setOnClickListener(new OpenKeyboardClickListener(this));
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Builds a full-screen sticker picker whose grid starts on Category.stickers; the four buttons
     * switch categories through their listeners, and onImageSelected dismisses the dialog once a
     * sticker is chosen.
     */
    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.dialog_sticker);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = this.stickerDialog.findViewById(R.id.gridViewSticker);
        this.stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        this.stickerGrid.setAdapter((ListAdapter)this.stickerAdapter);
        this.emojiButton = this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        this.loveButton = this.stickerDialog.findViewById(R.id.imgview_sticker_love);
        this.flowerButton = this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
        this.comicButton = this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
        this.emojiButton.setOnClickListener(new EmojiCategoryClickListener(this));
        this.loveButton.setOnClickListener(new LoveCategoryClickListener(this));
        this.flowerButton.setOnClickListener(new FlowerCategoryClickListener(this));
        this.comicButton.setOnClickListener(new ComicCategoryClickListener(this));
        this.stickerDialog.show();
    }

    final void showInterstitial() {
        // Shows the interstitial only when one is loaded; otherwise it starts a load, so a later
        // call can show it.
        if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
            this.adMobInterstitial.show();
            return;
        }
        this.loadInterstitial();
    }

    final void loadInterstitial() {
        // adMobInterstitial must already exist, as onCreate creates it before the first call; a
        // load starts only when no ad is loaded, and the request is tagged for child-directed
        // treatment.
        if (!this.adMobInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.adMobInterstitial.loadAd(adRequest);
        }
    }

    final void scheduleAdRefresh() {
        // new Handler() binds to the calling thread's looper, so the runnable runs on that thread
        // after 2000 ms.
        new Handler().postDelayed(new CloseLoadingDialogRunnable(this), 2000L);
    }

    // Draws the drawable over the frame image and clears every pixel that is transparent in the frame
    protected Bitmap maskWithResource(int resId) {
        // The drawable is stretched to the frame image size, and only pixels whose whole ARGB
        // value is 0 are cleared. For a 1080 x 1080 frame, each of the two int arrays holds
        // 1,166,400 pixels, about 4.7 MB.
        Bitmap image = this.stickerView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable)this.getResources().getDrawable(resId);
        Bitmap texture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int pixelCount = rect.width() * rect.height();
        int[] imagePixels = new int[pixelCount];
        int[] texturePixels = new int[pixelCount];
        image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        texture.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        int i = 0;
        while (i < pixelCount) {
            if (imagePixels[i] == 0) {
                texturePixels[i] = 0;
            }
            ++i;
        }
        texture.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return texture;
    }

    /**
     * Returns a copy of the bitmap, the same size, with a black 15-pixel blurred halo behind its
     * opaque parts. SOLID blur keeps the inside solid and blurs outward; extractAlpha reports a
     * negative offset for that spread, and anything past the edges is clipped.
     */
    public Bitmap blurShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // offset receives the position at which the larger alpha bitmap must be drawn to line up
        // with the source.
        Bitmap alpha = bitmap.extractAlpha(paint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // The alpha bitmap is recycled as soon as it has been drawn, before the source is painted
        // over the shadow.
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return result;
    }

    // Maps layout coordinates onto the canvas and stores the scale factors for later path building
    public RectF mapToCanvas(Point canvasSize, RectF frame) {
        RectF result = new RectF();
        Bitmap bitmap = this.stickerView.getImage();
        float canvasWidth = (float)canvasSize.x;
        float canvasHeight = (float)canvasSize.y;
        float imageHeight = bitmap.getHeight() / 1;
        float imageWidth = bitmap.getWidth() / 1;
        // The margins are taken as equal on both sides: for a 1080 x 1920 canvas with imageBounds
        // left 40 and top 160 and a 1000 x 1600 image, the usable area is 1000 x 1600 and both
        // scales are 1.0.
        int usableHeight = (int)(canvasHeight - this.stickerView.imageBounds.top * 2.0f);
        int usableWidth = (int)(canvasWidth - this.stickerView.imageBounds.left * 2.0f);
        float scaleY = (float)usableHeight / imageHeight * 1.0f;
        float scaleX = (float)usableWidth / imageWidth * 1.0f;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        float left = frame.left * this.scaleX + this.stickerView.imageBounds.left;
        float right = frame.right * this.scaleX + this.stickerView.imageBounds.right;
        float top = frame.top * this.scaleY + this.stickerView.imageBounds.top;
        float bottom = frame.bottom * this.scaleY + this.stickerView.imageBounds.bottom;
        result.set(left, top, right, bottom);
        return result;
    }

    public void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The picker opens on the stored colour; which key the result goes to depends on
        // useSecondaryColor, handled by the listener.
        int color = this.useSecondaryColor ? sharedPreferences.getInt("color_2", -845543) : sharedPreferences.getInt("color_1", -845543);
        SaveColorListener2 colorPickerListener = new SaveColorListener2(this, sharedPreferences);
        new AmbilWarnaDialog(this, color, true, colorPickerListener).show();
    }

    @Override
    public void onButtonClick(int frameIndex, int selectedIndex) {
        // The frameIndex argument is not kept; the slot number is stored for when the gallery
        // result returns, and the text and draw panels are closed with drawing turned off.
        this.selectedIndex = selectedIndex;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.stickerView.setDrawingEnabled(false);
        this.pickImageFromGallery();
    }

    @Override
    public void onFontSelected(Object font) {
        // The selected object's string form is used as an asset path; Typeface.createFromAsset
        // throws a RuntimeException when the asset cannot be loaded.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textEditor.setTypeface(typeface);
    }

    @Override
    public void onItemClick(Object item, TouchPoint touchSource, int type) {
        if (item == null) {
            return;
        }
        if (item instanceof StickerItem && !((StickerItem)item).isLocked()) {
            this.selectedSticker = (StickerItem)item;
            this.touchSource = touchSource;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.d01925);
            // The action dialog cannot be cancelled with back, so one of its own buttons has to
            // close it.
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout linearLayout = dialog.findViewById(R.id.double_filter);
            LinearLayout linearLayout2 = dialog.findViewById(R.id.double_replace_image);
            LinearLayout linearLayout3 = dialog.findViewById(R.id.double_btn_cancel);
            linearLayout3.setOnClickListener(new DismissClickListener2(this, dialog));
            LinearLayout linearLayout4 = dialog.findViewById(R.id.double_flip_image);
            linearLayout4.setOnClickListener(new ExportClickListener(this, dialog, item));
            linearLayout.setOnClickListener(new OpenEditorClickListener3(this, dialog, item));
            linearLayout2.setOnClickListener(new GalleryOpenListener(this, dialog));
        } else {
            Dialog dialog2 = new Dialog(this);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.d01284);
            dialog2.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(Color.TRANSPARENT));
            dialog2.setCanceledOnTouchOutside(false);
            Button button2 = dialog2.findViewById(R.id.dialogYes);
            Button button = dialog2.findViewById(R.id.dialogNo);
            button2.setOnClickListener(new ApplyItemClickListener(this, item, dialog2));
            button.setOnClickListener(new ItemDialogNoListener(this, dialog2));
            dialog2.show();
        }
    }

    /**
     * Writes the bitmap as a PNG named after AppPrefs.savedImagePath into a folder under DCIM
     * named after the app, replacing any earlier file of that name, then asks the media scanner to
     * index it. It returns false on a FileNotFoundException or IOException and true otherwise.
     */
    public boolean saveBitmapToGallery(String name, int quality, Bitmap bitmap) {
        boolean saved = true;
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imageFile = new File(folderPath, AppPrefs.savedImagePath + ".png");
            intent.setData(Uri.fromFile(imageFile));
            imageFile.createNewFile();
            // The stream replaces the content of a file saved before under the same name.
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                // The whole PNG is first compressed into memory and then written in one call; PNG
                // is lossless, so the quality value 100 has no effect on it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            }
            // The media scan broadcast is sent once the file is written.
            this.sendBroadcast(intent);
        }
        catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            return false;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return false;
        }
        return saved;
    }

    protected Bitmap maskWithColor(int color) {
        // Works like maskWithResource but fills the frame image's area with one solid colour,
        // clearing every pixel whose frame pixel is fully 0.
        Bitmap image = this.stickerView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap colored = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(colored);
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

    /**
     * Adds the typed text as a visible text item near the centre in the color_2 colour. The size
     * is 35 dp in pixels: with density 3 and a 1080 x 1920 screen, textSize is 105 and the box
     * spans 330 to 640 across and 910 to 960 down.
     */
    public void addTextSticker() {
        this.stickerView.setDrawingEnabled(false);
        String text = this.textInput.getText().toString();
        // Empty text only shows a toast; no item is added and drawing stays off.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int centerX = this.screenSize.x / 2;
        int centerY = this.screenSize.y / 2;
        Resources resources = this.getResources();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int textColor = sharedPreferences.getInt("color_2", -845543);
        int textSize = (int)(35.0f * this.density);
        this.textSticker = new TextSticker(text, this.fontPath, textSize, textColor, this.toHexColor(textColor), resources, this.getBaseContext());
        this.textSticker.setVisible(true);
        this.textSticker.setFlipped(true);
        this.stickerView.addItem(this.textSticker);
        RectF box = new RectF(centerX - textSize * 2, centerY - 50.0f, centerX + 100.0f, centerY);
        this.stickerView.applyToItems(this, box, null);
        this.stickerView.invalidate();
    }

    @Override
    public void onImageSelected(int resId) {
        // In the adding branch, stickerDialog must have been created by showStickerDialog, since
        // its state is read below.
        if (this.singleMode) {
            this.stickerView.onIndexChanged(resId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
            StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
            this.stickerView.addItem(stickerItem);
            // The sticker is added before it is marked not editable and visible; applyToSelected
            // then receives the frame image size as width and height.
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

    @Override
    public void onTextureSelected(int frameIndex) {
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;
            this.stickerView.setPointsAndImage(this.loadBitmapRes(this.frameIndex, true), this.frameIndex);
            this.stickerView.setBackgroundBitmap(this.blurShadow(this.maskWithResource(this.textureResId)));
            this.reapplyFrame(this.frameIndex);
            this.stickerView.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int color) {
        // The swatch equal to the colour parsed from "#123123" opens a colour picker starting on
        // red instead of applying a colour.
        if (Color.parseColor("#123123") == color) {
            TextColorPickListener2 colorPickerListener = new TextColorPickListener2(this);
            new AmbilWarnaDialog(this, Color.RED, true, colorPickerListener).show();
            return;
        }
        this.textEditor.setTextColor(color);
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // One swatch value opens a picker, a second clears the text background, and any other
        // colour is applied; in every case the opacity bar returns to its maximum of 255.
        if (Color.parseColor("#f2f1f0") == color) {
            BackgroundColorPickListener2 colorPickerListener = new BackgroundColorPickListener2(this);
            new AmbilWarnaDialog(this, Color.RED, true, colorPickerListener).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBgColor = 0;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.textBgColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        this.opacitySeek.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // Any result other than RESULT_OK only sets this activity's result to cancelled; the
        // inner RESULT_OK checks repeat the outer test.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default: {
                    break;
                }
                // A null intent or extras throws inside the try and is only printed; a missing
                // "savepath" does nothing.
                case 101: {
                    try {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("savepath");
                        if (path != null) {
                            new FrameReloadTask(this, path).execute(new String[]{path});
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // The "bitmapchanged" flag is read from extras only when both the intent and its
                // extras exist.
                case 200: {
                    if (data == null) break;
                    Bundle extras = data.getExtras();
                    if (extras == null) break;
                    bitmapChanged = extras.getBoolean("bitmapchanged");
                    break;
                }
                // Gallery picks from pickImageFromGallery arrive here and are loaded by
                // ImageLoadTask when a "path" extra is present.
                case 100: {
                    if (resultCode != RESULT_OK) break;
                    if (data != null && data.getStringExtra("path") != null) {
                        new ImageLoadTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                }
                // A non-null "path" from this request is loaded by PictureFrameLoadTask.
                case 105: {
                    if (resultCode != RESULT_OK || data == null) break;
                    String path = data.getStringExtra("path");
                    if (path == null) break;
                    new PictureFrameLoadTask(this, path).execute(new String[]{path});
                    break;
                }
            }
        } else {
            this.setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        this.closeOpenPanel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_draw) {
            if (this.drawPanel.isShown()) {
                this.stickerView.setDrawingEnabled(false);
                this.drawPanel.setVisibility(View.GONE);
                return;
            }
            this.stickerView.setDrawingEnabled(true);
            this.textPanel.setVisibility(View.GONE);
            this.textureView.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.textEditPanel.setVisibility(View.GONE);
            this.frameView.setVisibility(View.GONE);
            this.drawPanel.setVisibility(View.VISIBLE);
            this.drawPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1));
            return;
        }
        if (id == R.id.main_sticker) {
            this.stickerView.setDrawingEnabled(false);
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                // The sticker button opens the sticker dialog rather than showing stickerPanel,
                // which is only hidden here.
                this.showStickerDialog();
            }
        } else if (id == R.id.imageview_stickers) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (id == R.id.main_frame) {
            this.stickerView.setDrawingEnabled(false);
            if (this.frameView.getVisibility() == View.VISIBLE) {
                this.frameView.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.VISIBLE);
                this.frameView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1));
            }
        } else {
            if (id == R.id.main_texture) {
                this.stickerView.setDrawingEnabled(false);
                if (this.textureView.getVisibility() == View.VISIBLE) {
                    this.textureView.setVisibility(View.GONE);
                    return;
                }
                this.textureView.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_1));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.textureView.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
                return;
            }
            if (id == R.id.imageview_done) {
                this.textureView.setVisibility(View.GONE);
                return;
            }
            if (id == R.id.main_text) {
                this.stickerView.setDrawingEnabled(false);
                if (this.textPanel.getVisibility() == View.VISIBLE) {
                    this.textPanel.setVisibility(View.GONE);
                } else {
                    this.textEditPanel.setVisibility(View.GONE);
                    this.textureView.setVisibility(View.GONE);
                    this.stickerPanel.setVisibility(View.GONE);
                    this.frameView.setVisibility(View.GONE);
                    this.drawPanel.setVisibility(View.GONE);
                    this.showTextDialog();
                }
            } else {
                if (id == R.id._draw_hand5) {
                    // Undo and redo turn drawing on first, so the view is in drawing mode when the
                    // stroke history changes.
                    this.stickerView.setDrawingEnabled(true);
                    this.stickerView.undo();
                    return;
                }
                if (id == R.id._draw_hand6) {
                    this.stickerView.setDrawingEnabled(true);
                    this.stickerView.redo();
                    return;
                }
                if (id == R.id._draw_hand7) {
                    this.stickerView.setDrawingEnabled(false);
                    if (this.drawPanel.isShown()) {
                        this.drawPanel.setVisibility(View.GONE);
                    }
                } else {
                    if (id == R.id._draw_hand3) {
                        this.stickerView.setDrawingEnabled(true);
                        // Shown and hidden use INVISIBLE rather than GONE, so the layout
                        // around the seek bar does not shift.
                        if (this.drawSizeBar.isShown()) {
                            this.drawSizeBar.setVisibility(View.INVISIBLE);
                        } else {
                            this.drawSizeBar.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    if (id == R.id._draw_hand4) {
                        this.stickerView.setDrawingEnabled(true);
                        this.useSecondaryColor = false;
                        this.openColorPicker();
                        return;
                    }
                    if (id == R.id.imgview_Done1) {
                        // The text panel is switched to the edit panel even when addTextSticker
                        // returned early for empty text.
                        this.addTextSticker();
                        this.textPanel.setVisibility(View.INVISIBLE);
                        this.textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_3));
                        this.textEditPanel.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (id == R.id.imgview_Color1) {
                        this.stickerView.setDrawingEnabled(false);
                        this.useSecondaryColor = true;
                        this.openColorPicker();
                        return;
                    }
                    if (id == R.id.main_text_done) {
                        this.textEditPanel.setVisibility(View.GONE);
                        return;
                    }
                    if (id == R.id.main_save) {
                        try {
                            // Saving is allowed only when photoCount is greater than the view's
                            // item count; otherwise the user is asked to add photos.
                            if (this.photoCount > this.stickerView.getCount()) {
                                Bitmap mainBitmap = this.captureCanvas();
                                if (mainBitmap != null) {
                                    // The save path captures the canvas again rather than reusing
                                    // mainBitmap; the first capture only serves the null check.
                                    this.saveCollage(this.captureCanvas());
                                    return;
                                }
                                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        catch (Exception e2) {
                            // Any exception during capture or save, such as a view with no size
                            // yet, ends the click without a message.
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Public and taking one View, the signature a layout's android:onClick attribute requires; it
     * closes panels like the back key does.
     */
    public void onClickBack(View view) {
        this.closeOpenPanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_main_7);
        try {
            // The loading dialog cannot be cancelled by the user; onPause and onDestroy dismiss
            // it, as may the ad listeners.
            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog.setMessage("Showing AD...");
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
            this.fbInterstitial = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.FB_interstitialAd));
            this.fbInterstitial.loadAd();
            this.fbInterstitial.setAdListener(new AdDismissListener2(this));
            RelativeLayout relativeLayout = this.findViewById(R.id.adView);
            boolean isonline = ScreenUtils.isOnline(this.getApplicationContext());
            if (isonline) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                // Offline, the ad container's height is set to 0 so it takes no space.
                relativeLayout.getLayoutParams().height = 0;
            }
        }
        catch (Exception e) {
            // ad setup failures are ignored
        }
        this.adMobInterstitial = new InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(this.getString(R.string.ad_unit_id));
        this.adMobInterstitial.setAdListener(new AdCloseListener(this));
        this.loadInterstitial();
        this.textBgColor = 0;
        AppPaths.initialized = true;
        this.appContext = this;
        this.layoutData = new LayoutData();
        workDir = new File(AppPaths.appFolder);
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        File file = new File(AppPaths.tempFolder);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.frameView = this.findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle bundle = this.getIntent().getExtras();
        // type and frame are read only when the "frame" key is present, otherwise frameIndex stays
        // 0 and frameType keeps its default.
        if (bundle != null && bundle.containsKey("frame")) {
            this.frameType = bundle.getInt("type");
            this.frameIndex = bundle.getInt("frame");
        }
        this.stickerView = this.findViewById(R.id.main_stickpath);
        // The view looks anchors up through this method reference, so it gets the same anchor data
        // the activity uses.
        this.stickerView.setFrameData(this.layoutData::getAnchors);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int strokeColor = sharedPreferences.getInt("color_1", -845543);
        this.stickerView.setStrokeColor(strokeColor);
        this.drawSizeBar = this.findViewById(R.id.seekbar_draw_hand);
        // The brush size bar runs from 0 to 50 and starts at 10.
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new BrushSizeListener7(this));
        this.textureView = this.findViewById(R.id.main_include_texture);
        this.stickerPanel = this.findViewById(R.id.main_include_sticker);
        this.textEditPanel = this.findViewById(R.id.main_include_text2);
        this.filterContainer = this.findViewById(R.id.linear_filter);
        this.populateFilters();
        this.textureView.setVisibility(View.GONE);
        this.drawPanel = this.findViewById(R.id.linear_draw_hand2);
        WindowManager windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.screenSize = ActStickerPath7.getScreenSize(display);
        // The plus icon is decoded unscaled and passed to setSourceAndOrigin as the placeholder
        // for empty slots.
        Bitmap bitmap = this.loadBitmapRes(R.drawable.image_button_plus, false);
        if (this.frameIndex != 0) {
            this.frameBitmap = this.loadBitmapRes(this.frameIndex, true);
            this.stickerView.setImage(this.frameBitmap);
            this.stickerView.invalidate();
        }
        this.textInput = this.findViewById(R.id.mainEditText1);
        this.bindTextListeners();
        this.temp.clear();
        this.textPanel = this.findViewById(R.id.linear_edittext);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerView.setSourceAndOrigin(this.frameIndex, bitmap, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        int texture = ActStickerPath7.randomPick(AppPrefs.textureDrawables);
        // A random texture is picked for the backdrop, with image_text_4 replaced by
        // image_texture_1.
        this.textureResId = texture == R.drawable.image_text_4 ? R.drawable.image_texture_1 : texture;
        // The shadow needs the frame image that setSourceAndOrigin has set, so this runs after it.
        this.stickerView.setBackgroundBitmap(this.blurShadow(this.maskWithResource(this.textureResId)));
        this.stickerView.invalidate();
        LinearLayout linearLayout = this.findViewById(R.id.linear_frame);
        // Fills the frame strip for frameType, with this activity passed as context and as the
        // selection listener that receives onTextureSelected.
        FrameSelector.setup(this, linearLayout, this, this.frameType);
    }

    @Override
    protected void onDestroy() {
        try {
            String tempFolder = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp";
            FileDeleter.deleteFile(tempFolder);
        }
        catch (Exception exception) {
            // temp cleanup failures are ignored
        }
        if (this.fbInterstitial != null) {
            this.fbInterstitial.destroy();
        }
        if (this.loadingDialog.isShowing() || this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            if (this.fbInterstitial != null) {
                this.fbInterstitial.destroy();
            }
            if (this.loadingDialog.isShowing() || this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
        }
        catch (Exception exception) {
            // dismiss failures are ignored
        }
        super.onPause();
    }
}

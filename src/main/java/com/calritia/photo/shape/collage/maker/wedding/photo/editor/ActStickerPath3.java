/*
 * Runs the collage editor screen: a CollageView shows a frame image whose slots are filled with
 * gallery photos, and the user can add text, clip-art stickers, freehand drawing and a texture
 * background, switch frames, and save the result as a PNG. FrameSlots3 supplies, per frame, one
 * anchor vertex and one outline polygon per slot; addSticker and rebuildStickers turn a polygon
 * into a screen Path using the scaleX and scaleY that mapRectToImage stores, so mapRectToImage
 * must run before each path is built. A slot tap records selectedPosition and opens the gallery,
 * and onActivityResult hands the chosen path to a background task. onClick keeps the tool panels
 * exclusive, and back closes the shown panel before leaving.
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
import java.util.Random;

/**
 * The listener interfaces let CollageView, the sticker grid adapter and the frame loader call back
 * into this activity; each of them receives this activity as its listener during setup.
 */
public class ActStickerPath3 extends Activity
        implements View.OnClickListener, OnButtonClickListener, OnItemClickListener, OnSelectionListener {

    /**
     * Static folder handle, set and created in onCreate from AppPaths.appFolder; it outlives any
     * single instance of the activity.
     */
    private static File cacheDir;
    ProgressDialog progressDialog;
    StickerItem selectedSticker;
    /**
     * Point of the last tap on an unlocked StickerItem, stored by onItemClick and read by
     * placeStickerInPath to find which slot outline contains it.
     */
    private TouchPoint touchTarget;

    ImageView keyboardButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    KeyHidingEditText textEditor;
    Dialog textEditDialog;
    TextColorGridAdapter textColorAdapter;
    LinearLayout colorsLayout;
    BackgroundColorGridAdapter backgroundColorAdapter;
    /**
     * Holds a drawable resource id: decodeBitmap decodes it as the frame image, and FrameSlots3
     * uses it as the key for vertices and paths. 0 means no frame was passed in the intent.
     */
    private int frameIndex;
    private int frameType;
    GridView fontGrid;
    LoadingDialog flipDialog;
    int alignment = 1;
    /**
     * Background colour of the text editor, where 0 stands for transparent; set by
     * onBackgroundColorSelected.
     */
    int textBackgroundColor;
    private TextSticker textSticker;
    int brushSize;
    /**
     * Chooses the preference key for the colour picker: false targets "color_1" (the brush), true
     * targets "color_2" (the text colour applyTextSticker reads).
     */
    boolean useSecondColor;
    Context context;
    private EditText textInput;
    boolean pendingSave;
    String lastPath;
    private LinearLayout textPanel;
    private LinearLayout textEditPanel;
    private SeekBar opacityBar;
    FontAdapter fontAdapter;
    GridView colorGrid2;
    GridView colorGrid;
    private Dialog textDialog;
    /**
     * Display size in pixels from getDisplaySize; it is the decode target for photos and the basis
     * of the scale factors in mapRectToImage.
     */
    private Point screenSize;
    private float density;
    private int textureRes;
    com.facebook.ads.InterstitialAd facebookAd;
    private String[] placeholderTexts;
    String[] fontPaths;
    Bitmap editedBitmap;
    private View framePanel;
    /**
     * Scale factors from frame-image units to screen pixels, written only by mapRectToImage and
     * read when slot outlines are turned into Paths.
     */
    private float scaleX;
    private float scaleY;
    private InterstitialAd interstitialAd;
    private String fontName;
    /**
     * Starts at 1 and is passed to the view through setCount as photos are added; the save button
     * compares it with the view's count.
     */
    private int stickerCount = 1;
    private FrameSlots3 frameHelper;
    private View drawPanel;
    private View texturePanel;
    private View stickerPanel;
    /**
     * 1-based slot number from the last onButtonClick; addSticker and placeStickerInPath subtract
     * 1 to index the frame's vertex and path arrays.
     */
    private int selectedPosition;
    private LinearLayout filterContainer;

    private GridView stickerGrid;

    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    boolean drawModeOn = true;
    /**
     * While false, onImageSelected adds the picked clip art as a free sticker; while true it only
     * forwards the resource id to the view.
     */
    boolean usePathPlacement = false;
    ImageGridAdapter stickerAdapter;
    private SeekBar drawSizeBar;
    /**
     * Emptied in onCreate.
     */
    private ArrayList stickerList = new ArrayList();
    private Bitmap initialBitmap;

    CollageView stickPathView;

    /**
     * Field initializers already give stickerList, drawModeOn and usePathPlacement these values,
     * so the constructor just sets them again. fontPaths holds fifteen asset paths, and
     * placeholderTexts holds fifteen identical sample strings, one per font.
     */
    public ActStickerPath3() {
        this.stickerList = new ArrayList();
        this.drawModeOn = true;
        this.placeholderTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        this.fontPaths = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
        this.usePathPlacement = false;
    }

    /**
     * Picks a uniformly random entry with a fresh Random on each call; an empty array makes
     * nextInt(0) throw IllegalArgumentException. For example, a three-element array returns index
     * 0, 1 or 2.
     */
    public static int randomElement(int[] iArr) {
        return iArr[new Random().nextInt(iArr.length)];
    }

    /**
     * Decodes a drawable resource preferring RGB_565, which the decoder takes only for an opaque
     * source; one with transparency keeps it. With flag true the result is scaled for screen
     * density; with false it keeps the resource's stored pixel size.
     */
    private Bitmap decodeBitmap(int resId, boolean flag) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Dithering softens banding when a 32-bit source is reduced to the 16-bit RGB_565 format
        // requested below.
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (flag) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * Ubhais mirrors the bitmap top to bottom (y scale -1) and Aaadis mirrors it left to right (x
     * scale -1); any other mode, including null, returns the same source instance without copying.
     * The filtered createBitmap keeps the source's width and height.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipMode flip) {
        Matrix matrix = new Matrix();
        if (flip == FlipMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flip == FlipMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * A view that has not been measured is measured and laid out at the origin before it is drawn;
     * otherwise it is drawn at its current width and height. A zero-sized result makes
     * createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap screenshot;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(new Canvas(screenshot));
        } else {
            screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(new Canvas(screenshot));
        }
        return screenshot;
    }

    @Deprecated
    @SuppressLint({"NewApi"})
    private static Point getDisplaySize(Display d) {
        Point size = new Point();
        try {
            d.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        return size;
    }

    /**
     * Closes the soft keyboard for the window the given view is attached to; flag 0 sets no extra
     * conditions on the hide.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds a photo sticker to the slot picked in onButtonClick. selectedPosition is 1-based, so
     * it must be between 1 and the number of vertices for this frame, or the array access throws.
     */
    void addSticker(String resPath) {
        // Vertices give the slot's anchor point and paths give its outline polygon; both arrays
        // are indexed by the same zero-based slot.
        float[][] vertices = this.frameHelper.getPoints(this.frameIndex);
        float[][][] paths = FrameSlots3.getPaths(this.frameIndex);
        Path path = new Path();
        float x = vertices[this.selectedPosition - 1][0];
        float y = vertices[this.selectedPosition - 1][1];
        // Subtracting and adding zero gives a rect of zero width and height at the anchor, so the
        // sticker starts as a single point.
        RectF touchArea = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        // The photo is decoded with sampling toward the screen size, which keeps memory bounded
        // for large camera images.
        Bitmap captured = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, resPath);
        // Besides returning the screen rect, this call refreshes scaleX and scaleY, which the
        // outline loop below reads, so it has to run first.
        RectF mappedArea = mapRectToImage(this.screenSize, touchArea);
        float[][] pathPoints = paths[this.selectedPosition - 1];
        boolean first = true;
        // First point starts the outline, the rest connect to it
        for (int i = 0; i < pathPoints.length; i++) {
            if (first) {
                if (first) {
                    first = false;
                } else {
                    first = true;
                }
                // Each point is scaled from frame-image units to screen pixels and offset by the
                // frame's top-left corner. For example, with scaleX 2.0 and imageBounds.left 40, a
                // point at x 100 lands at 240.
                path.moveTo((pathPoints[i][0] * this.scaleX) + this.stickPathView.imageBounds.left, (pathPoints[i][1] * this.scaleY) + this.stickPathView.imageBounds.top);
            } else {
                path.lineTo((pathPoints[i][0] * this.scaleX) + this.stickPathView.imageBounds.left, (pathPoints[i][1] * this.scaleY) + this.stickPathView.imageBounds.top);
            }
        }
        // The new item starts hidden and unlocked; applyToItems then fits it to the mapped area
        // and clips it to the slot outline.
        StickerItem item = new StickerItem(captured, getResources());
        item.setBounds(touchArea);
        item.setVisible(false);
        item.setImagePath(resPath);
        item.setLocked(false);
        this.stickPathView.addItem(item);
        this.stickPathView.applyToItems(getBaseContext(), mappedArea, path);
        // Hides the handle at the same zero-based slot index, so a filled slot no longer shows its
        // add control.
        this.stickPathView.hideHandle(this.selectedPosition - 1);
        // setCount receives the count before the increment. The first photo passes 1 and leaves
        // stickerCount at 2. The save button compares this field against the view's count.
        int previousCount = this.stickerCount;
        this.stickerCount = previousCount + 1;
        this.stickPathView.setCount(previousCount);
        this.stickerCount = this.stickerCount++;
    }

    void placeStickerInPath(String resPath, Path path, Object sticker) {
        // Builds the replacement from the same anchor vertex as addSticker, so selectedPosition
        // must still name the slot whose sticker is being replaced.
        float[][] vertices = this.frameHelper.getPoints(this.frameIndex);
        float x = vertices[this.selectedPosition - 1][0];
        float y = vertices[this.selectedPosition - 1][1];
        RectF touchArea = new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f);
        Bitmap captured = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, resPath);
        RectF mappedArea = mapRectToImage(this.screenSize, touchArea);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // Setting the path against a clip region of its own bounds gives the set of integer pixels
        // inside the outline; the bounds are truncated to int.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int i = 0;
        while (i < vertices.length) {
            // The touch point is truncated to int to match Region's integer coordinates.
            // touchTarget must already be set by onItemClick, or this call fails.
            if (region.contains((int) this.touchTarget.getX(), (int) this.touchTarget.getY())) {
                StickerItem item = new StickerItem(captured, getResources());
                item.setBounds(touchArea);
                // Keeps the old sticker's transform so the replacement photo appears where the old
                // one was; when the item carries none, the view is asked for them.
                ItemProperties props = ((StickerItem) sticker).getProperties();
                if (props == null) {
                    props = this.stickPathView.getItemProperties(sticker);
                }
                // The old sticker is taken out of the view's item list before the new one is
                // added, so the slot holds one photo, not two.
                this.stickPathView.getItems().remove(sticker);
                item.setImagePath(resPath);
                item.setVisible(false);
                item.setLocked(false);
                this.stickPathView.addItem(item);
                this.stickPathView.applyToItems(getBaseContext(), mappedArea, path);
                // Properties are applied after applyToItems, so they are the last values set on the
                // new item.
                if (props != null) {
                    item.setProperties(props);
                }
                return;
            }
            i++;
        }
    }

    /**
     * Saving runs in SaveImageTask, so this returns before the file is written.
     */
    private void saveBitmap(Bitmap collage) {
        new SaveImageTask(this, this, collage).execute(new Void[0]);
    }

    private void attachTextListeners() {
        // Both listeners receive this activity, so edits and focus loss on the text field call
        // back into it.
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    /**
     * Uses the text field's window token, so the keyboard hides only while that field is attached.
     */
    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    /**
     * Builds one thumbnail per entry of AppPrefs.textureDrawables. Each view's id is set to its
     * index in that array.
     */
    @SuppressLint({"InflateParams"})
    private void populateFilters() {
        // Existing thumbnails are cleared first, so calling this again does not duplicate the
        // strip.
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int currentIndex = 0;
        while (currentIndex < AppPrefs.textureDrawables.length) {
            // Inflated without a parent, so the row's root layout parameters come from addView
            // below and not from the XML.
            RelativeLayout item = (RelativeLayout) layoutInflater.inflate(R.layout.d01525, null);
            item.setId(currentIndex);
            // Each row carries its index as its id, so the shared click listener can find the
            // matching texture in AppPrefs.textureDrawables.
            item.setOnClickListener(new ColorButtonClickListener2(this));
            ((ImageView) item.findViewById(R.id.item_imageview2)).setImageResource(AppPrefs.textureDrawables[currentIndex]);
            this.filterContainer.addView(item);
            currentIndex++;
        }
    }

    /**
     * Reads the display metrics of the resources, which can differ from the Display size used for
     * screenSize.
     */
    final Point getScreenSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    private void openGallery() {
        // Request code 100 routes the picked photo to the first case of onActivityResult.
        startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Re-seats the existing photo stickers into the slots of a newly chosen frame, in their
     * current list order. The list is copied before removeUnlocked, because the loop reads items
     * that removeUnlocked removes from the view.
     */
    private void rebuildStickers(int frameIndex) {
        // The new frame's vertices and outlines are read before any item is removed, and pathIndex
        // walks them in step with the surviving stickers.
        float[][] vertices = this.frameHelper.getPoints(frameIndex);
        float[][][] paths = FrameSlots3.getPaths(frameIndex);
        ArrayList stickers = new ArrayList(this.stickPathView.getItems());
        this.stickPathView.removeUnlocked();
        int pathIndex = 0;
        for (Object item : stickers) {
            // Only photo stickers (isSticker() false) are put back. Other items, and photos beyond
            // the new frame's path count, are not re-added after removeUnlocked.
            if ((item instanceof StickerItem) && !((StickerItem) item).isLocked()) {
                StickerItem sticker = (StickerItem) item;
                // With five photos and a three-slot frame, the first three fill slots 0 to 2 and
                // the other two stay removed.
                if (pathIndex < paths.length) {
                    float x = vertices[pathIndex][0];
                    float y = vertices[pathIndex][1];
                    // Called before the outline loop so scaleX and scaleY match the new frame
                    // image.
                    RectF mappedArea = mapRectToImage(this.screenSize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
                    Path path = new Path();
                    boolean first = true;
                    float[][] pathPoints = paths[pathIndex];
                    for (int i = 0; i < pathPoints.length; i++) {
                        if (first) {
                            if (first) {
                                first = false;
                            } else {
                                first = true;
                            }
                            path.moveTo((pathPoints[i][0] * this.scaleX) + this.stickPathView.imageBounds.left, (pathPoints[i][1] * this.scaleY) + this.stickPathView.imageBounds.top);
                        } else {
                            path.lineTo((pathPoints[i][0] * this.scaleX) + this.stickPathView.imageBounds.left, (pathPoints[i][1] * this.scaleY) + this.stickPathView.imageBounds.top);
                        }
                    }
                    // Unlike addSticker, which starts from the zero-size anchor rect, a moved
                    // sticker gets the mapped screen rect as its bounds.
                    sticker.setBounds(mappedArea);
                    sticker.setLocked(false);
                    this.stickPathView.addItem(sticker);
                    this.stickPathView.applyToItems(getBaseContext(), mappedArea, path);
                    this.stickPathView.hideHandle(pathIndex);
                    this.stickPathView.invalidate();
                    pathIndex++;
                }
            }
        }
    }

    /**
     * %06X sets only a minimum width, so an opaque colour such as 0xFF112233 prints as
     * "#FF112233", while 0x00ABCDEF prints as "#ABCDEF".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", Integer.valueOf(color & ~0));
    }

    /**
     * Drawing is switched off, then panels are checked in a fixed order and only the first visible
     * one is hidden per call; a second back press closes the next. With none shown, the default
     * back behaviour finishes the activity.
     */
    private void closeTopPanel() {
        this.stickPathView.setDrawingEnabled(false);
        this.stickPathView.setDrawingEnabled(false);
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the whole CollageView at its current size. A view that has not been laid out yet
     * (zero width or height) makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        // The bitmap matches the view's current size and holds everything the view draws,
        // including frame, photos, stickers and strokes.
        Bitmap captured = Bitmap.createBitmap(this.stickPathView.getWidth(), this.stickPathView.getHeight(), Bitmap.Config.ARGB_8888);
        this.stickPathView.draw(new Canvas(captured));
        return captured;
    }

    private void showTextDialog() {
        // A new full-screen dialog is built on each call, and its widgets replace the ones held in
        // the fields from any earlier dialog.
        this.textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textEditDialog.setContentView(R.layout.d01527);
        this.textEditDialog.setCancelable(true);
        this.textEditDialog.setCanceledOnTouchOutside(true);
        this.textEditDialog.show();
        RelativeLayout topBar = this.textEditDialog.findViewById(R.id.main_text_relative2);
        // The top bar is sized to half of ScreenUtils.screenHeight, leaving the rest of the screen
        // for the keyboard and the grids.
        topBar.getLayoutParams().height = ScreenUtils.screenHeight / 2;
        this.keyboardButton = this.textEditDialog.findViewById(R.id.main_text_img_kb);
        this.typefaceButton = this.textEditDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = this.textEditDialog.findViewById(R.id.main_text_img_color);
        this.texturesButton = this.textEditDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = this.textEditDialog.findViewById(R.id.main_text_img_align);
        this.doneButton = this.textEditDialog.findViewById(R.id.main_text_img_done);
        this.textEditor = this.textEditDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = this.textEditDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = this.textEditDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = this.textEditDialog.findViewById(R.id.main_text_colors2);
        this.colorsLayout = this.textEditDialog.findViewById(R.id.linearColors1);
        this.opacityBar = this.textEditDialog.findViewById(R.id.main_text_seekbar);
        // Text in the editor starts centred.
        this.textEditor.setGravity(Gravity.CENTER);

        this.opacityBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        this.doneButton.setOnClickListener(new TextConfirmClickListener(this));
        this.texturesButton.setOnClickListener(new FontPanelClickListener(this));
        this.alignButton.setOnClickListener(new AlignToggleClickListener(this));
        this.colorButton.setOnClickListener(new StylePanelClickListener(this));
        this.typefaceButton.setOnClickListener(new ColorPanelClickListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void showStickerDialog() {
        // Stored in textDialog, which onImageSelected dismisses after a sticker is placed.
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.dialog_sticker);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = this.textDialog.findViewById(R.id.gridViewSticker);
        // The adapter starts on Category.stickers; the four category buttons below switch it
        // through their listeners.
        this.stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.emojiButton = this.textDialog.findViewById(R.id.imgview_sticker_emoji);
        this.loveButton = this.textDialog.findViewById(R.id.imgview_sticker_love);
        this.flowerButton = this.textDialog.findViewById(R.id.imgview_sticker_flower);
        this.comicButton = this.textDialog.findViewById(R.id.imgview_sticker_comic);
        this.emojiButton.setOnClickListener(new ModeAClickListener(this));
        this.loveButton.setOnClickListener(new ModeBClickListener(this));
        this.flowerButton.setOnClickListener(new ModeCClickListener(this));
        this.comicButton.setOnClickListener(new ModeDClickListener(this));
        this.textDialog.show();
    }

    /**
     * Shows the interstitial only when it is loaded; otherwise it requests one, so a later call
     * can show it.
     */
    final void showAdOrLoad() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            this.loadAd();
        }
    }

    /**
     * interstitialAd must be non-null here; onCreate creates it just before its first call to this
     * method.
     */
    final void loadAd() {
        if (!this.interstitialAd.isLoaded()) {
            // The request is tagged for child-directed treatment.
            this.interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    final void showAdLater() {
        // The Handler binds to the calling thread's looper, so DismissRunnable2 runs on that
        // thread after 2000 ms.
        new Handler().postDelayed(new DismissRunnable2(this), 2000);
    }

    // Draws the drawable over the frame image size and clears pixels where the frame image is transparent
    protected Bitmap createMaskFromDrawable(int maskResource) {
        // The frame image sets the output size and decides which pixels stay.
        Bitmap image = this.stickPathView.getImage();
        int width = image.getWidth();
        Rect imageRect = new Rect(0, 0, width, image.getHeight());
        // The resource must be a bitmap drawable; any other drawable type makes this cast throw
        // ClassCastException.
        BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(maskResource);
        Bitmap composite = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(composite);
        mask.setBounds(imageRect);
        mask.draw(canvas);
        int pixelCount = imageRect.width() * imageRect.height();
        int[] maskPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];
        image.getPixels(maskPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        composite.getPixels(resultPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        int i = 0;
        for (i = 0; i < pixelCount; i++) {
            // A pixel is cleared only when the frame pixel is exactly 0, that is fully transparent
            // black; a transparent pixel with colour bits left in it keeps the texture.
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        composite.setPixels(resultPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        return composite;
    }

    /**
     * The result keeps the source size and shows the source over a black halo made from its own
     * alpha.
     */
    public Bitmap blurShadow(Bitmap src) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), config);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint alphaPaint = new Paint();
        // A 15-pixel SOLID blur keeps the shape opaque and adds a soft edge around it.
        alphaPaint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha reports the offset the blurred mask needs, usually negative, so the halo
        // lines up with the source; any halo outside the result's bounds is cropped.
        Bitmap shadow = src.extractAlpha(alphaPaint, offset);
        Paint shadowPaint = new Paint();
        // Opaque black tints the alpha-only shadow.
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadow, (float) offset[0], (float) offset[1], shadowPaint);
        shadow.recycle();
        // The source is drawn last, so the shadow shows only around its edges and through its
        // transparent parts.
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        return result;
    }

    // Maps a rect in frame image coordinates to screen coordinates and remembers the scale factors
    public RectF mapRectToImage(Point screen, RectF rect) {
        RectF mapped = new RectF();
        // The frame image sets the unit size; screen pixels come from the Point passed in.
        Bitmap image = this.stickPathView.getImage();
        float screenW = (float) screen.x;
        float screenH = (float) screen.y;
        int availableH = (image.getHeight() / 1) * 1;
        int availableW = (image.getWidth() / 1) * 1;
        // The usable area assumes the image is centred with equal margins. With a 1080x1920
        // screen, imageBounds left 40 and top 200, and a 500x750 image, the width becomes 1000 and
        // the height 1520, so scaleX is 2.0 and scaleY about 2.03.
        int scaledH = (int) (screenH - (this.stickPathView.imageBounds.top * 2.0f));
        int scaledW = (int) (screenW - (this.stickPathView.imageBounds.left * 2.0f));
        float scaleFactorY = ((((float) scaledH) * 1.0f) / ((float) availableH)) * 1.0f;
        float scaleFactorX = ((((float) scaledW) * 1.0f) / ((float) availableW)) * 1.0f;
        this.scaleX = scaleFactorX;
        this.scaleY = scaleFactorY;
        // Left and top add imageBounds.left and top, but right and bottom add imageBounds.right
        // and bottom, so a point rect comes out as wide and tall as imageBounds itself.
        mapped.set((rect.left * scaleFactorX) + this.stickPathView.imageBounds.left, (rect.top * scaleFactorY) + this.stickPathView.imageBounds.top, (rect.right * scaleFactorX) + this.stickPathView.imageBounds.right, (rect.bottom * scaleFactorY) + this.stickPathView.imageBounds.bottom);
        return mapped;
    }

    /**
     * useSecondColor selects which preference key ColorPickListener is tied to. The dialog opens
     * on the colour saved under that key.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // -845543 is the default for both keys here, and it matches the brush default in onCreate.
        int saved = -845543;
        if (this.useSecondColor) {
            saved = prefs.getInt("color_2", -845543);
        } else {
            saved = prefs.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, saved, true, new ColorPickListener(this, prefs)).show();
    }

    @Override
    public void onButtonClick(int frameRes, int slot) {
        // Only the slot number is kept; frameRes is not used, and the gallery result later fills
        // this slot.
        this.selectedPosition = slot;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.stickPathView.setDrawingEnabled(false);
        this.openGallery();
    }

    @Override
    public void onFontSelected(Object font) {
        // The name given is an asset path such as an entry of fontPaths; a missing asset makes
        // createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onItemClick(Object sticker, TouchPoint point, int tag) {
        // A tap on empty space gives a null sticker, which is ignored.
        if (sticker != null) {

            // An unlocked StickerItem gets the photo options dialog, with filter, replace, flip
            // and cancel. Anything else, such as a text sticker or a locked item, gets the yes or
            // no delete dialog.
            if ((sticker instanceof StickerItem) && !((StickerItem) sticker).isLocked()) {
                this.selectedSticker = (StickerItem) sticker;
                // Saved so the replace flow can later find which slot outline contains this tap.
                this.touchTarget = point;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                // Not cancelable, so the dialog closes only through one of its buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterView = dialog.findViewById(R.id.double_filter);
                LinearLayout replaceImage = dialog.findViewById(R.id.double_replace_image);
                ((LinearLayout) dialog.findViewById(R.id.double_btn_cancel)).setOnClickListener(new CancelClickListener(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(new CreateBitmapClickListener(this, dialog, sticker));
                filterView.setOnClickListener(new StartEditorClickListener(this, dialog, sticker));
                replaceImage.setOnClickListener(new OpenGalleryClickListener2(this, dialog));
            } else {

                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.d01284);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Outside touches do not close the confirm dialog; only the yes or no buttons do.
                dialog.setCanceledOnTouchOutside(false);
                Button yesButton = dialog.findViewById(R.id.dialogYes);
                Button noButton = dialog.findViewById(R.id.dialogNo);
                yesButton.setOnClickListener(new RemoveItemClickListener2(this, sticker, dialog));
                noButton.setOnClickListener(new DismissClickListener(this, dialog));
                dialog.show();
            }

        }
    }

    public boolean saveImageToGallery(String uri, int quality, Bitmap image) {
        boolean success = true;
        // The folder is DCIM/<app name>/ on external storage and is created when missing.
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File folder = new File(folderPath);
            boolean exists = folder.exists();
            if (!exists) {
                folder.mkdirs();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Intent mediaScannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The file name is AppPrefs.savedImagePath plus ".png". A file of that name is
            // replaced, and the media scanner is asked for it once it is written.
            File targetFile = new File(folderPath, AppPrefs.savedImagePath + ".png");
            Uri contentUri = Uri.fromFile(targetFile);
            mediaScannerIntent.setData(contentUri);
            targetFile.createNewFile();
            // The PNG is first compressed fully into memory and then written in one call; the
            // stream is closed even when the write fails.
            try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, output);
                fos.write(output.toByteArray());
            }
            sendBroadcast(mediaScannerIntent);
            // Returns true after the scanner broadcast and false when any I/O step throws; the
            // exception is only printed.
            return true;
        } catch (FileNotFoundException exception) {
            exception.printStackTrace();
            success = false;
            return success;
        } catch (IOException exception2) {
            exception2.printStackTrace();
            return false;
        }
    }

    /**
     * Same rule as createMaskFromDrawable, but the fill is a solid colour: the result keeps the
     * frame image's size, and its fully transparent pixels come out transparent.
     */
    protected Bitmap applyColorMask(int color) {
        Bitmap image = this.stickPathView.getImage();
        int width = image.getWidth();
        Rect imageRect = new Rect(0, 0, width, image.getHeight());
        Bitmap colored = Bitmap.createBitmap(imageRect.width(), imageRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(colored).drawColor(color);
        int pixelCount = imageRect.width() * imageRect.height();
        int[] maskPixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];
        image.getPixels(maskPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        colored.getPixels(resultPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        int i = 0;
        for (i = 0; i < pixelCount; i++) {
            if (maskPixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        colored.setPixels(resultPixels, 0, imageRect.width(), 0, 0, imageRect.width(), imageRect.height());
        return colored;
    }

    public void applyTextSticker() {
        this.stickPathView.setDrawingEnabled(false);
        String theString = this.textInput.getText().toString();

        // Empty text only shows a toast, so no sticker is added.
        if (TextUtils.isEmpty(theString)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;
            Resources resources = this.getResources();
            int savedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
            // Text size scales with density: at density 2.0 it is 70 pixels.
            int scaledTextSize = (int) (35.0f * this.density);
            this.textSticker = new TextSticker(theString, this.fontName, scaledTextSize, savedColor, this.toHexColor(savedColor), resources, getBaseContext());
            this.textSticker.setVisible(true);
            this.textSticker.setFlipped(true);
            this.stickPathView.addItem(this.textSticker);
            // The first rect is centred on the screen: on a 1080x1920 screen with size 70, it
            // spans from x 400 to 640 and from y 910 to 960. A null path means the text is not
            // clipped to a slot.
            this.stickPathView.applyToItems(this, new RectF(centerX - 2 * scaledTextSize, centerY - 50, centerX + 100, centerY), null);
            this.stickPathView.invalidate();
        }
    }

    @Override
    public void onImageSelected(int resourceId) {
        if (this.usePathPlacement) {
            this.stickPathView.onIndexChanged(resourceId);
        } else {
            // Clip art is decoded at full density scaling, without the RGB_565 preference of
            // decodeBitmap, so its transparency is kept.
            Bitmap decoded = BitmapFactory.decodeResource(this.getResources(), resourceId);
            StickerItem newSticker = new StickerItem(decoded, this.getResources());

            this.stickPathView.addItem(newSticker);
            newSticker.setEditable(false);
            newSticker.setVisible(true);
            // The frame image's width and height are passed to the view for placing the selected
            // sticker.
            int[] position = new int[]{
                    this.stickPathView.getImage().getWidth(),
                    stickPathView.getImage().getHeight()};
            this.stickPathView.applyToSelected(this, true, position);
            // The sticker dialog must already exist, since this branch reads textDialog.
            if (this.textDialog.isShowing()) {
                this.textDialog.dismiss();
            }
        }
        this.stickPathView.invalidate();
    }

    @Override
    public void onTextureSelected(int resourceId) {
        // Choosing the frame already shown only closes the panel, so stickers are not rebuilt for
        // nothing.
        if (this.frameIndex != resourceId) {
            this.frameIndex = resourceId;
            // The new image must be set before the mask below, because createMaskFromDrawable
            // sizes and cuts its output from the view's image.
            this.stickPathView.setPointsAndImage(this.decodeBitmap(this.frameIndex, true), this.frameIndex);
            this.stickPathView.setBackgroundBitmap(this.blurShadow(this.createMaskFromDrawable(this.textureRes)));
            // Stickers are moved last, after the view holds the new frame's image and points.
            this.rebuildStickers(this.frameIndex);
            this.stickPathView.invalidate();
        }
        this.framePanel.setVisibility(View.GONE);
    }

    @Override
    public void onTextColorSelected(int color) {
        // "#123123" in the text colour grid works as the custom entry: it opens the picker
        // starting at red instead of applying a colour.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            this.textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // "#f2f1f0" opens the custom picker, and "#123123" means no background, stored as 0 and
        // shown as transparent.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.textBackgroundColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        // Opacity goes back to 255, fully opaque, after any choice.
        this.opacityBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // Any other result code than RESULT_OK sets this activity's result to RESULT_CANCELED and
        // ignores the data.
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                // 100 is the gallery request from openGallery; the photo path is loaded in
                // LoadPicturePathTask.
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPicturePathTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // A null data or missing extras throws inside this try; the exception is
                    // printed and nothing is loaded.
                    try {
                        path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadImageTask(this, path).execute(new String[]{path});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Request code 105 loads a frame image path with LoadFrameImageTask.
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadFrameImageTask(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                // Request code 200 only reads the "bitmapchanged" flag into a local value.
                case 200:
                    if (data != null) {
                        Bundle bitmapCheckBundle = data.getExtras();
                        if (bitmapCheckBundle != null) {
                            bitmapChanged = bitmapCheckBundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onBackPressed() {
        this.closeTopPanel();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.main_draw) {
            if (this.drawPanel.isShown()) {
                this.stickPathView.setDrawingEnabled(false);
                this.drawPanel.setVisibility(View.GONE);
            } else {
                this.stickPathView.setDrawingEnabled(true);
                this.textPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        } else if (view.getId() == R.id.main_sticker) {
            this.stickPathView.setDrawingEnabled(false);
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.showStickerDialog();
            }
        } else if (view.getId() == R.id.imageview_stickers) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_frame) {
            this.stickPathView.setDrawingEnabled(false);
            if (this.framePanel.getVisibility() == View.VISIBLE) {
                this.framePanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        } else if (view.getId() == R.id.main_texture) {
            this.stickPathView.setDrawingEnabled(false);
            if (this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
            } else {
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.imageview_done) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.main_text) {
            this.stickPathView.setDrawingEnabled(false);
            if (this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
            } else {
                this.textEditPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.showTextDialog();
            }
        } else if (view.getId() == R.id._draw_hand5) {
            this.stickPathView.setDrawingEnabled(true);
            this.stickPathView.undo();
        } else if (view.getId() == R.id._draw_hand6) {
            this.stickPathView.setDrawingEnabled(true);
            this.stickPathView.redo();
        } else if (view.getId() == R.id._draw_hand7) {
            this.stickPathView.setDrawingEnabled(false);
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id._draw_hand3) {
            this.stickPathView.setDrawingEnabled(true);
            if (this.drawSizeBar.isShown()) {
                // INVISIBLE hides the size bar but keeps its space in the layout, so the draw
                // panel does not shift.
                this.drawSizeBar.setVisibility(View.INVISIBLE);
            } else {
                this.drawSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id._draw_hand4) {
            this.stickPathView.setDrawingEnabled(true);
            // Chooses the brush colour stored under "color_1".
            this.useSecondColor = false;
            this.showColorPicker();
        } else if (view.getId() == R.id.imgview_Done1) {
            // Adds the text sticker first, then replaces the input panel with the text edit panel.
            this.applyTextSticker();
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            this.textEditPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgview_Color1) {
            this.stickPathView.setDrawingEnabled(false);
            this.useSecondColor = true;
            this.showColorPicker();
        } else if (view.getId() == R.id.main_text_done) {
            this.textEditPanel.setVisibility(View.GONE);

        } else if (view.getId() == R.id.main_save) {

            try {
                // stickerCount starts at 1 and goes up by one per added photo. Saving is allowed
                // only once it exceeds the view's count, which also starts at 1, so once a photo
                // has been added.
                if(stickerCount >stickPathView.getCount()){
                    // captureCollage runs twice here, once for the null test and once for the
                    // bitmap that is saved.
                    if(captureCollage()!= null){
                        saveBitmap(this.captureCollage());
                    }else{
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(this,"Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Does the same as the back key, so a back button in the layout closes panels in the same
     * order.
     */
    public void onClickBack(View v) {
        this.closeTopPanel();
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.d01283);
        try {
            // The progress dialog shown here is dismissed in onPause and onDestroy.
            progressDialog = new ProgressDialog(ActStickerPath3.this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            facebookAd.loadAd();
            facebookAd.setAdListener(new FbAdListener(this));

            RelativeLayout adView = findViewById(R.id.adView);
            // When offline, the ad container's height is set to 0 so it takes no space.
            if (ScreenUtils.isOnline(getApplicationContext())) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                adView.getLayoutParams().height = 0;
            }
        }catch (Exception e){}

        // The interstitial must exist before loadAd, which calls isLoaded on it.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new AdClosedListener3(this));
        this.loadAd();

        textBackgroundColor = 0;
        AppPaths.initialized = true;
        this.context = this;
        this.frameHelper = new FrameSlots3();
        cacheDir = new File(AppPaths.appFolder);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File newFile = new File(AppPaths.tempFolder);
        if (!newFile.exists()) {
            newFile.mkdirs();
        }
        this.framePanel = findViewById(R.id.main_include_frame);
        this.frameIndex = 0;
        Bundle bundle = getIntent().getExtras();
        // Type and frame are read only when the "frame" key is present; a missing "type" key gives
        // 0.
        if (bundle != null && bundle.containsKey("frame")) {
            this.frameType = bundle.getInt("type");
            this.frameIndex = bundle.getInt("frame");
        }
        this.stickPathView = findViewById(R.id.main_stickpath);
        // The view pulls slot vertices through this method reference, so it always reads the same
        // FrameSlots3 the activity uses.
        this.stickPathView.setFrameData(this.frameHelper::getPoints);
        this.stickPathView.setOnTapListener(this);
        this.stickPathView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush starts with the colour saved under "color_1", the key the picker writes when
        // useSecondColor is false.
        int brushColor = prefs.getInt("color_1", -845543);
        this.stickPathView.setStrokeColor(brushColor);
        this.drawSizeBar = findViewById(R.id.seekbar_draw_hand);
        // Brush size ranges from 0 to 50 and starts at 10.
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        this.texturePanel = findViewById(R.id.main_include_texture);
        this.stickerPanel = findViewById(R.id.main_include_sticker);
        this.textEditPanel = findViewById(R.id.main_include_text2);
        this.filterContainer = findViewById(R.id.linear_filter);
        this.populateFilters();
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(R.id.linear_draw_hand2);
        // screenSize must be set before setSourceAndOrigin and before createMaskFromDrawable, both of
        // which rely on the view's geometry.
        this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        Bitmap addPhotoBitmap = this.decodeBitmap(R.drawable.image_button_plus, false);
        // With frameIndex 0 there is no frame resource, so no image is set here.
        if (this.frameIndex!=0){
            this.initialBitmap = this.decodeBitmap(this.frameIndex, true);
            this.stickPathView.setImage(initialBitmap);
            this.stickPathView.invalidate();
        }
        this.textInput = findViewById(R.id.mainEditText1);
        this.attachTextListeners();
        stickerList.clear();
        this.textPanel = findViewById(R.id.linear_edittext);
        this.textPanel.setVisibility(View.INVISIBLE);
        // setSourceAndOrigin must come before the mask below, because createMaskFromDrawable reads
        // the view's image.
        this.stickPathView.setSourceAndOrigin(frameIndex,addPhotoBitmap,screenSize);

        this.density = this.getResources().getDisplayMetrics().density;
        // A random texture is chosen for the background, with image_text_4 swapped for
        // image_texture_1.
        int randomTextureRes = randomElement(AppPrefs.textureDrawables);
        if (randomTextureRes == R.drawable.image_text_4) {
            randomTextureRes = R.drawable.image_texture_1;
        }
        this.textureRes = randomTextureRes;
        this.stickPathView.setBackgroundBitmap(this.blurShadow(this.createMaskFromDrawable(textureRes)));
        this.stickPathView.invalidate();
        // Fills the frame chooser strip for frameType and passes this activity as its listener.
        FrameLoader.load(this, (LinearLayout) findViewById(R.id.linear_frame), this, this.frameType);
    }

    @Override
    protected void onDestroy() {

        try {
            FileDeleter.deleteFile(Environment.getExternalStorageDirectory()+ "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception e) {

        }
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        if (progressDialog.isShowing() || progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // The whole cleanup is wrapped in a try, so a failure here does not stop super.onPause
        // from running.
        try {
            if (facebookAd != null) {
                facebookAd.destroy();
            }
            if (progressDialog.isShowing() || progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }
}

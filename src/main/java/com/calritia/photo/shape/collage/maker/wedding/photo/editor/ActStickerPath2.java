/*
 * Runs the collage editor screen: a frame image with numbered slots is shown in a CollageView, and
 * the user fills the slots with gallery pictures and decorates the result with stickers, text and
 * freehand drawing. onCreate reads the frame index from the intent extras and sets up the view,
 * the brush and the panels, then builds a blurred, shadowed texture background cut to the frame's
 * transparent areas. Tapping a slot stores its one-based number in selectedIndex and opens the
 * gallery, and the picked path comes back through onActivityResult to loading tasks. addSticker
 * and relayoutStickers turn a slot's anchor point and outline into view coordinates through
 * mapRect, which also refreshes the scaleX and scaleY fields that the outline loops read. Saving
 * draws the whole view into a bitmap and hands it to SavePhotoTask3.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ActStickerPath2 extends Activity implements View.OnClickListener, OnButtonClickListener, OnItemClickListener, OnSelectionListener {

    /**
     * Static, so it is shared by every instance of this activity; onCreate points it at
     * AppPaths.appFolder and creates that folder when it is missing.
     */
    private static File cacheDir;
    ImageGridAdapter stickerAdapter;
    private Dialog stickerDialog;
    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    Bitmap sourceBitmap;
    boolean flipSaved;
    String savedPath;
    private Bitmap frameBitmap;
    /**
     * One-based slot number from onButtonClick; addSticker and placeStickerInPath subtract one to
     * index the frame's point and path arrays, so a value of 0 would index -1 and throw.
     */
    private int selectedIndex;
    private FrameHelper frameHelper;
    private LinearLayout filterContainer;
    private EditText textInput;
    private String fontPath;
    private TextSticker textSticker;
    boolean secondaryColor;
    private View textureView;
    private View drawView;
    int brushSize;
    private View frameView;
    StickerItem selectedItem;
    private LinearLayout textPanel;
    private LinearLayout textEditPanel;
    private View stickerPanel;
    /**
     * scaleX and scaleY are written only by mapRect and are read by the path-building loops, so
     * mapRect has to run before any loop that converts frame coordinates into view coordinates.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Display size in pixels, set in onCreate before any call that maps frame coordinates or
     * decodes a sampled picture.
     */
    private Point screenSize;
    /**
     * Used both as a drawable resource id, decoded by getScaledBitmap, and as the key FrameHelper
     * uses for points and paths; 0 means the intent carried no frame.
     */
    private int frameIndex;
    /**
     * Drawable that maskBitmapByImage stretches under the frame; chosen at random in onCreate and
     * reused when the frame changes.
     */
    private int textureId;
    private float density;
    private SeekBar drawSizeBar;
    /**
     * Touch point stored by onItemClick for an unlocked sticker; placeStickerInPath tests it
     * against the slot outline.
     */
    private TouchPoint touchInfo;
    private int frameType;
    CollageView stickerView;
    Context appContext;
    ProgressDialog loadingDialog;
    LoadingDialog flipDialog;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd interstitialAd;
    ImageView kbButton;
    ImageView typefaceButton;
    ImageView colorButton;
    ImageView texturesButton;
    ImageView alignButton;
    ImageView doneButton;
    KeyHidingEditText textEdit;
    Dialog textDialog;
    GridView fontGrid;
    FontAdapter fontAdapter;
    TextColorGridAdapter textColorAdapter;
    GridView colorGrid;
    BackgroundColorGridAdapter backgroundColorAdapter;
    GridView colorGrid2;
    LinearLayout colorsLayout;
    private SeekBar textSizeBar;
    int bgColor;
    private GridView stickerGrid;
    int alignment = 1;
    boolean ready = true;
    boolean replaceMode = false;

    private ArrayList pendingList = new ArrayList();
    private String[] placeholderTexts = {"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};

    String[] fontFiles = {"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
    /**
     * Starts at 1 and is bumped once by each addSticker; the save button compares it with the
     * view's count before it allows a save.
     */
    private int stickerCounter = 1;

    public ActStickerPath2() {
        pendingList = new ArrayList();
        ready = true;
        placeholderTexts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        fontFiles = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
        this.replaceMode = false;
    }

    /**
     * A new Random is made on every call; an empty array makes nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int pickRandom(int[] values) {
        return values[new Random().nextInt(values.length)];
    }

    /**
     * RGB_565 is only preferred: a frame with transparent areas still decodes to ARGB_8888 and
     * keeps them. allowScaling decides whether the density scaling of the resource applies.
     */
    private Bitmap getScaledBitmap(int id, boolean allowScaling) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inDither = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        if (allowScaling) {
            opt.inScaled = true;
        } else {
            opt.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), id, opt);
    }

    /**
     * Ubhais flips vertically and Aaadis flips horizontally. Any other value returns the same
     * bitmap instead of a copy.
     */
    public static Bitmap flipBitmap(Bitmap src, FlipOrientation orientation) {
        Matrix matrix = new Matrix();
        if (orientation == FlipOrientation.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (orientation == FlipOrientation.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return src;
        }
        // The -1 scale only mirrors the image, so the copy keeps the source's width and height;
        // filter=true smooths the sampling.
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return dst;
    }

    /**
     * If the view has not been measured (height 0 or below), it is measured and laid out at the
     * origin with its own measured size before drawing; otherwise its current width, height and
     * position are reused. A measured width or height of 0 makes createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap mbitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mbitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mbitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            mbitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mbitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return mbitmap;
    }

    /**
     * Display.getSize fills the point in pixels; on a platform without that method the
     * NoSuchMethodError is caught and the older getWidth and getHeight are read instead.
     */
    @SuppressLint("NewApi")
    @Deprecated
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Needs a view that is attached to a window, since the window token of that view identifies
     * the keyboard session to close.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Places a decoded picture in the selected slot: the slot's anchor point and outline come from
     * FrameHelper for the current frame, the picture is decoded sampled to the screen size, and
     * the anchor is mapped to view space. The outline becomes a Path in view coordinates, and the
     * new item is added and fitted with applyToItems to the mapped rectangle and that path.
     */
    void addSticker(String fullPath) {
        float[][] pts = frameHelper.getPoints(frameIndex);
        float[][][] paths = FrameHelper.getPaths(frameIndex);

        Path movePath = new Path();
        float xp = pts[selectedIndex - 1][0];
        float yp = pts[selectedIndex - 1][1];
        // Both offsets are zero, so this is a zero-size rectangle sitting on the anchor point,
        // e.g. anchor (120, 80) gives (120, 80, 120, 80).
        RectF pr = new RectF(xp - 0.0f, yp - 0.0f, xp + 0.0f, yp + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, fullPath);
        // Besides the mapped rectangle, this call refreshes scaleX and scaleY, which the outline
        // loop below multiplies by; moving it after the loop would make the path use the previous
        // frame's scales.
        RectF rect = mapRect(screenSize, pr);

        float[][] seg = paths[selectedIndex - 1];

        // the first point starts the outline, the rest are joined by lines
        boolean flag1 = true;
        // flag1 is true only on the first pass, so point 0 starts the path with moveTo and every
        // later point is joined with lineTo; close() is not called.
        for (int i = 0; i < seg.length; i++) {

            if (flag1) {

                if (flag1) {
                    flag1 = false;
                } else {
                    flag1 = true;
                }
                // Frame coordinates are scaled and then offset by the image's top-left corner,
                // e.g. point (40, 10) with scaleX 2, scaleY 2 and bounds at (20, 30) lands at
                // (100, 50).
                movePath.moveTo((seg[i][0] * scaleX) + stickerView.imageBounds.left, ((seg[i][1] * scaleY) + stickerView.imageBounds.top));
            } else {

                movePath.lineTo((seg[i][0] * scaleX) + stickerView.imageBounds.left, ((seg[i][1] * scaleY) + stickerView.imageBounds.top));
            }

        }

        StickerItem stickerItem = new StickerItem(bitmap, getResources());
        // The item receives the unmapped zero-size anchor rectangle here, while applyToItems below
        // gets the mapped one.
        stickerItem.setBounds(pr);

        stickerItem.setLocked(false);
        stickerItem.setImagePath(fullPath);
        stickerItem.setVisible(false);

        stickerView.addItem(stickerItem);
        stickerView.applyToItems(getBaseContext(), rect, movePath);
        // The slot's index is zero-based here, one less than selectedIndex, matching the array
        // index used above.
        stickerView.hideHandle(selectedIndex - 1);

        // itemId keeps the old value, so after the first call setCount receives 1 while
        // stickerCounter becomes 2; the save check relies on the counter running one ahead of the
        // count handed to the view.
        int itemId = stickerCounter;
        stickerCounter = stickerCounter + 1;
        stickerView.setCount(itemId);

    }

    /**
     * Replaces the tapped sticker with a new picture when the stored touch point lies inside the
     * given outline. The outline is turned into a Region, the old item is removed, the new one is
     * added and fitted, and the old item's properties are copied onto it. If the touch falls
     * outside the outline, nothing changes.
     */
    void placeStickerInPath(String path, Path circle, Object tappedObj) {
        float[][] pts = frameHelper.getPoints(frameIndex);
        float xp = pts[selectedIndex - 1][0];
        float yp = pts[selectedIndex - 1][1];
        RectF pr = new RectF(xp - 0.0f, yp - 0.0f, xp + 0.0f, yp + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, path);
        RectF rect = mapRect(screenSize, pr);
        Region region = new Region();
        RectF bounds = new RectF();
        circle.computeBounds(bounds, true);
        // Region.setPath needs a clip region; the outline's float bounds are truncated to whole
        // pixels, so a fraction of a pixel at the right and bottom edges can be cut off.
        region.setPath(circle, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        // Each pass tests the same stored touch point, so the outcome is settled on the first
        // pass, and an empty points array means no replacement happens.
        for (int i = 0; i < pts.length; i++) {
            if (region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
                StickerItem stickerItem = new StickerItem(bitmap, getResources());
                stickerItem.setBounds(pr);
                // tappedObj must be a StickerItem or this cast throws ClassCastException; when the
                // item holds no properties the view's own record for it is used instead.
                ItemProperties properties = ((StickerItem) tappedObj).getProperties();
                if (properties == null) {
                    properties = stickerView.getItemProperties(tappedObj);
                }
                // The old item leaves the list before the new one is added, so the slot ends up
                // with one picture instead of two.
                stickerView.getItems().remove(tappedObj);

                stickerItem.setImagePath(path);
                stickerItem.setLocked(false);
                stickerItem.setVisible(false);

                stickerView.addItem(stickerItem);
                stickerView.applyToItems(getBaseContext(), rect, circle);
                // The properties are applied after applyToItems so they override the default
                // placement.
                if (properties != null) {
                    stickerItem.setProperties(properties);
                }
                return;
            }
        }

    }

    private void saveCollage(Bitmap collageBitmap) {
        // The task gets this activity twice, once as the context and once as its owner, plus the
        // bitmap; execute runs it with an empty parameter array.
        new SavePhotoTask3(this, this, collageBitmap).execute(new Void[0]);

    }

    private void setupTextListeners() {

        // Both listeners take this activity, so the text watcher and the focus-loss handler work
        // on the same textInput field.
        textInput.addTextChangedListener(new TextChangeWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));
    }


    final void hideTextKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }


    /**
     * Adds one inflated tile for each entry of AppPrefs.textureDrawables, after removing any tiles
     * left from an earlier call. Each tile's view id is its index in that array, and every tile
     * shares one PaletteClickListener type bound to this activity.
     */
    @SuppressLint({"InflateParams"})
    private void populateFilters() {
        if (filterContainer != null) {
            filterContainer.removeAllViews();
        }
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppPrefs.textureDrawables.length; i++) {
            RelativeLayout filter = (RelativeLayout) mInflater.inflate(R.layout.d01525, null);
            filter.setId(i);
            filter.setOnClickListener(new PaletteClickListener(this));
            ((ImageView) filter.findViewById(R.id.item_imageview2)).setImageResource(AppPrefs.textureDrawables[i]);
            filterContainer.addView(filter);
        }
    }

    /**
     * Reads the display metrics of the resources, unlike getDisplaySize, which asks the Display
     * object; onCreate uses getDisplaySize for screenSize.
     */
    final Point getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }


    private void openGallery() {
        Intent intent = new Intent(this, ActGallery.class);
        // Request code 100 is the case in onActivityResult that loads the returned path.
        startActivityForResult(intent, 100);
    }

    /**
     * After a frame change, re-places every unlocked StickerItem, in list order, into the new
     * frame's slots 0, 1, 2 and so on. Items beyond the number of slots are not added back, e.g.
     * four unlocked photos and a three-slot frame leave the fourth out. Other items fail the
     * instanceof or lock test and are skipped by the loop.
     */
    private void relayoutStickers(int newFrameIndex) {
        float[][] newPts = frameHelper.getPoints(newFrameIndex);
        float[][][] newPaths = FrameHelper.getPaths(newFrameIndex);
        // Copies the list before removeUnlocked, so the loop does not walk a list that is being
        // emptied.
        ArrayList<Object> items = new ArrayList(stickerView.getItems());
        stickerView.removeUnlocked();
        int index = 0;
        for (Object item : items) {
            if ((item instanceof StickerItem) && !((StickerItem) item).isLocked()) {
                StickerItem sItem = (StickerItem) item;

                // index counts only items that were placed, so it is both the slot number and the
                // handle to hide.
                if (index < newPaths.length) {
                    float xp = newPts[index][0];
                    float yp = newPts[index][1];
                    RectF pr = new RectF(xp - 0.0f, yp - 0.0f, xp + 0.0f, yp + 0.0f);
                    // mapRect runs before the outline loop for each item, so that loop always
                    // reads scales for the new frame.
                    RectF rect = mapRect(screenSize, pr);
                    Path movePath = new Path();
                    float[][] seg = newPaths[index];
                    boolean flag1 = true;
                    for (int i = 0; i < seg.length; i++) {
                        if (flag1) {
                            if (flag1) {
                                flag1 = false;
                            } else {
                                flag1 = true;
                            }
                            movePath.moveTo((seg[i][0] * scaleX) + stickerView.imageBounds.left, ((seg[i][1] * scaleY) + stickerView.imageBounds.top));
                        } else {
                            movePath.lineTo((seg[i][0] * scaleX) + stickerView.imageBounds.left, ((seg[i][1] * scaleY) + stickerView.imageBounds.top));
                        }
                    }
                    // Unlike addSticker, the item's bounds are set to the mapped rectangle, not
                    // the zero-size anchor.
                    sItem.setBounds(rect);
                    sItem.setVisible(false);
                    stickerView.addItem(sItem);
                    stickerView.applyToItems(getBaseContext(), rect, movePath);
                    stickerView.hideHandle(index);
                    stickerView.invalidate();
                    index++;
                }
            }
        }
    }

    /**
     * The mask keeps all 32 bits, so an opaque ARGB color prints eight hex digits, e.g. Color.RED
     * (0xFFFF0000) gives "#FFFF0000"; only a color with zero alpha can print as six.
     */
    private String toHexColor(int color) {
        String colorString = "#" + String.format("%06X", color & 0xFFFFFFFF);
        return colorString;

    }

    /**
     * Closes only the first visible panel in the order text, draw, texture, sticker, text edit,
     * frame, so each back press closes one panel; when none is visible the activity's default back
     * handling runs.
     */
    private void closePanels() {
        stickerView.setDrawingEnabled(false);
        stickerView.setDrawingEnabled(false);

        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textEditPanel.isShown()) {
            textEditPanel.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the CollageView as it currently looks, including frame, photos, text and drawing,
     * into a new ARGB bitmap of the view's size.
     */
    private Bitmap captureCollage() {
        Bitmap bmp = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(bmp));
        return bmp;
    }

    /**
     * Builds a fresh full-screen text dialog on every call and rebinds all of its buttons, grids
     * and the size bar to fields, so those fields always point at the newest dialog.
     */
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.d01527);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout relativeLayout1 = textDialog.findViewById(R.id.main_text_relative2);
        // ScreenUtils.screenHeight has to be set before this runs; its lower part takes half that
        // height.
        relativeLayout1.getLayoutParams().height = ScreenUtils.screenHeight / 2;

        kbButton = textDialog.findViewById(R.id.main_text_img_kb);

        typefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
        colorButton = textDialog.findViewById(R.id.main_text_img_color);
        texturesButton = textDialog.findViewById(R.id.main_text_img_textures);
        alignButton = textDialog.findViewById(R.id.main_text_img_align);
        doneButton = textDialog.findViewById(R.id.main_text_img_done);
        textEdit = textDialog.findViewById(R.id.main_text_edittext);
        fontGrid = textDialog.findViewById(R.id.main_text_gridView);
        colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
        colorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
        colorsLayout = textDialog.findViewById(R.id.linearColors1);
        textSizeBar = textDialog.findViewById(R.id.main_text_seekbar);
        textEdit.setGravity(Gravity.CENTER);

        textSizeBar.setOnSeekBarChangeListener(new ColorSeekListener(this));
        doneButton.setOnClickListener(new AddTextClickListener(this));
        texturesButton.setOnClickListener(new TabOneClickListener(this));
        alignButton.setOnClickListener(new GravityToggleListener(this));
        colorButton.setOnClickListener(new TabTwoClickListener(this));
        typefaceButton.setOnClickListener(new TabThreeClickListener(this));
        kbButton.setOnClickListener(new KeyboardToggleListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Creates a new full-screen sticker dialog on every call; the grid starts on
     * Category.stickers, and the four buttons each get their own listener bound to this activity.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
        stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        loveButton = stickerDialog.findViewById(R.id.imgview_sticker_love);
        flowerButton = stickerDialog.findViewById(R.id.imgview_sticker_flower);
        comicButton = stickerDialog.findViewById(R.id.imgview_sticker_comic);

        emojiButton.setOnClickListener(new FirstModeClickListener(this));
        loveButton.setOnClickListener(new SecondModeClickListener(this));
        flowerButton.setOnClickListener(new ThirdModeClickListener(this));
        comicButton.setOnClickListener(new FourthModeClickListener(this));

        stickerDialog.show();
    }

    /**
     * When no ad is loaded yet, this only starts a load, so an ad can show only on a later call.
     */
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * interstitialAd must already be created; onCreate builds it and sets its ad unit id and
     * listener before the first call. The request is tagged for child-directed treatment.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {


            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            this.interstitialAd.loadAd(adRequest);
        }
    }


    final void showAdDelayed() {
        // The Handler is bound to the calling thread's Looper, so the runnable fires on that
        // thread after 2000 ms.
        new Handler().postDelayed(new DismissRunnable(this), 2000);
    }

    /**
     * Draws the drawable stretched to the frame image's size, then copies the frame's transparency
     * onto it, giving a texture shaped like the frame's gaps. The drawable must be a bitmap
     * resource, or the BitmapDrawable cast throws ClassCastException.
     */
    protected Bitmap maskBitmapByImage(int imageId) {
        Bitmap secondBitmap = stickerView.getImage();
        Rect desRect = new Rect(0, 0, secondBitmap.getWidth(), secondBitmap.getHeight());
        BitmapDrawable layerDrawable = (BitmapDrawable) getResources().getDrawable(imageId);

        Bitmap firstBitmap = Bitmap.createBitmap(desRect.width(), desRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        layerDrawable.setBounds(desRect);
        layerDrawable.draw(canvas);


        // Both pixel arrays hold width x height ints, e.g. a 1080 x 1920 frame needs 2,073,600
        // ints, about 8.3 MB, per array.
        int numPixels1 = desRect.width() * desRect.height();
        int[] pixels1 = new int[numPixels1];
        int[] pixels2 = new int[numPixels1];

        secondBitmap.getPixels(pixels1, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());
        firstBitmap.getPixels(pixels2, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());


        // clear every pixel that is transparent in the frame image
        for (int i = 0; i < numPixels1; i++) {
            // Only an exact 0 counts, so a pixel that is fully transparent but has color bits,
            // such as 0x00FFFFFF, keeps its texture pixel.
            if (pixels1[i] == 0) {
                pixels2[i] = 0;
            }
        }

        firstBitmap.setPixels(pixels2, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());

        return firstBitmap;
    }


    /**
     * The output has the same size as the input, so any blur that spreads past the edges is
     * clipped. extractAlpha with a blur paint returns a mask that is larger than the source and
     * writes into offsetXY the shift needed to line that mask up with the original.
     */
    public Bitmap blurShadow(Bitmap originalBitmap) {
        Bitmap shadowsBitmap = Bitmap.createBitmap(originalBitmap.getWidth(),
                originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas shadowsCanvas = new Canvas(shadowsBitmap);
        shadowsCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // blurred alpha mask of the original becomes the shadow
        Paint shadowPaint = new Paint();
        // SOLID keeps the inside of the shape fully opaque and blurs only outward, with a 15 px
        // radius.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap shadowsOverlayBitmap = originalBitmap.extractAlpha(shadowPaint, offsetXY);
        Paint shadowsOverlayPaint = new Paint();
        shadowsOverlayPaint.setColor(Color.BLACK);
        shadowsCanvas.drawBitmap(shadowsOverlayBitmap, offsetXY[0], offsetXY[1], shadowsOverlayPaint);

        // Redraw the original over the top, so it's on top of the shadow
        shadowsOverlayBitmap.recycle();
        shadowsCanvas.drawBitmap(originalBitmap, 0, 0, null);
        return shadowsBitmap;
    }

    /**
     * Scales frame-bitmap coordinates to view coordinates: the space left after a margin of the
     * image's left or top inset on each side is divided by the bitmap's size. E.g. screen width
     * 1080, inset 40 and bitmap width 500 give (1080 - 80) / 500 = 2.0, so frame x 100 maps to 100
     * x 2.0 + 40 = 240.
     */
    public RectF mapRect(Point size, RectF pr) {
        RectF trf = new RectF();
        Bitmap bitmap = stickerView.getImage();

        float screenWidth = size.x;
        float screenHeight = size.y;

        int bh = bitmap.getHeight();
        int bw = bitmap.getWidth();

        // The available sizes are cast to int before dividing, so fractional pixels are dropped
        // from the scale.
        int availHeight = (int) (screenHeight - (2 * stickerView.imageBounds.top));
        int availWidth = (int) (screenWidth - (2 * stickerView.imageBounds.left));

        float sx = (availWidth * 1f / bw) * 1f;
        float sy = (availHeight * 1f / bh) * 1f;

        // This side effect is what the outline loops in addSticker and relayoutStickers read
        // afterwards.
        this.scaleX = sx;
        this.scaleY = sy;

        float x1 = pr.left;
        float x2 = pr.right;
        float y1 = pr.top;
        float y2 = pr.bottom;

        // Left and top are offset by the image bounds' left and top, but right and bottom by its
        // right and bottom. For a zero-size anchor the result is therefore as wide and tall as
        // imageBounds, shifted by the scaled anchor, e.g. anchor x 100, sx 2.0 and bounds 40..1040
        // give 240..1240.
        trf.set((x1 * sx) + stickerView.imageBounds.left, (y1 * sy) + stickerView.imageBounds.top, (x2 * sx) + stickerView.imageBounds.right, (y2 * sy) + stickerView.imageBounds.bottom);


        return trf;
    }

    /**
     * secondaryColor picks the preference key: false reads color_1, the brush color onCreate
     * applies to the stroke, and true reads color_2, the color addTextSticker uses. The listener
     * receives the same preferences object.
     */
    public void openColorPicker() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int c = -845543;
        if (secondaryColor) {
            c = sp.getInt("color_2", c);
        } else {
            c = sp.getInt("color_1", c);
        }

        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, c, true, new ColorSaveListener(this, sp));
        dialog.show();
    }


    @Override
    public void onButtonClick(int frameRes, int slot) {
        // The slot number is kept for the picture that returns from the gallery; text and drawing
        // panels are closed and drawing is switched off first, so that touches on the canvas stop
        // painting.
        selectedIndex = slot;
        textPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        stickerView.setDrawingEnabled(false);
        openGallery();
    }


    @Override
    public void onFontSelected(Object item) {
        // item.toString() is taken as an asset path, e.g. "fonts/fontstar3.TTF"; a missing asset
        // makes createFromAsset throw a RuntimeException.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), item.toString());
        this.textEdit.setTypeface(typeFace);
    }

    /**
     * Ignores a null tap. Anything that is not an unlocked StickerItem (a text item, a locked
     * sticker) gets only a delete confirmation. An unlocked StickerItem is remembered along with
     * the touch point and gets an options dialog with filter, replace, flip and cancel actions.
     */
    @Override
    public void onItemClick(final Object dragableObject1, final TouchPoint touchPoint, int touchPlace) {

        if (dragableObject1 != null) {
            if (!(dragableObject1 instanceof StickerItem) || ((StickerItem) dragableObject1).isLocked()) {
                final Dialog dialog2 = new Dialog(this);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.d01284);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog2.setCanceledOnTouchOutside(false);
                Button dialogButton = dialog2.findViewById(R.id.dialogYes);
                Button btnNo = dialog2.findViewById(R.id.dialogNo);
                dialogButton.setOnClickListener(new DeleteConfirmListener(this, dragableObject1, dialog2));
                btnNo.setOnClickListener(new DialogDismissListener2(this, dialog2));
                dialog2.show();
            } else {
                selectedItem = (StickerItem) dragableObject1;
                // placeStickerInPath later tests this point against the slot outline when the
                // replacement arrives.
                touchInfo = touchPoint;
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.d01925);
                // The dialog cannot be dismissed with back or an outside touch; only its own
                // option buttons close it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterBt = dialog.findViewById(R.id.double_filter);
                LinearLayout replaceBt = dialog.findViewById(R.id.double_replace_image);

                LinearLayout cancelBt = dialog.findViewById(R.id.double_btn_cancel);
                cancelBt.setOnClickListener(new CancelDialogListener(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.double_flip_image)).setOnClickListener(new StickerSaveListener(this, dialog, dragableObject1));
                filterBt.setOnClickListener(new OpenEditorListener(this, dialog, dragableObject1));
                // Replace only gets the dialog, not the item; the item is reached through
                // selectedItem and touchInfo stored above.
                replaceBt.setOnClickListener(new GalleryOpenClickListener(this, dialog));

            }
        }
    }

    /**
     * Writes the PNG to DCIM/<app name>/ under the path from AppPrefs.savedImagePath, replacing a
     * file of that name, then asks the media scanner for it. The result is false when the file
     * cannot be opened or written.
     */
    public boolean saveBitmap(String name, int quality, Bitmap bitmap) {
        boolean saved = true;
        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        String folderPath = extStorageDirectory + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";

        FileOutputStream fileOutputStream = null;
        try {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The PNG is compressed fully into memory first and then written to the file in a
            // single call.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imageFile = new File(folderPath, AppPrefs.savedImagePath + ".png");

            intent.setData(Uri.fromFile(imageFile));

            // createNewFile returns false when the file already exists; the FileOutputStream then
            // truncates it, which is how an earlier save is replaced.
            imageFile.createNewFile();
            fileOutputStream = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                fileOutputStream.write(baos.toByteArray());
            } finally {
                fileOutputStream.close();
            }

            // The scan broadcast is sent only when every step above succeeded; any IOException
            // skips it and the method returns false.
            sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saved = false;
        } catch (IOException e2) {
            e2.printStackTrace();
            saved = false;
        }
        return saved;
    }

    /**
     * Works like maskBitmapByImage with a plain color instead of a drawable: the frame-sized
     * bitmap is filled with toFillColor and every pixel that is exactly 0 in the frame image is
     * cleared.
     */
    protected Bitmap fillBitmapColor(int toFillColor) {

        Bitmap secondBitmap = stickerView.getImage();
        Rect desRect = new Rect(0, 0, secondBitmap.getWidth(), secondBitmap.getHeight());

        Bitmap firstBitmap = Bitmap.createBitmap(desRect.width(), desRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(firstBitmap);
        canvas.drawColor(toFillColor);


        int numPixels1 = desRect.width() * desRect.height();
        int[] pixels1 = new int[numPixels1];
        int[] pixels2 = new int[numPixels1];

        secondBitmap.getPixels(pixels1, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());
        firstBitmap.getPixels(pixels2, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());


        for (int i = 0; i < numPixels1; i++) {
            if (pixels1[i] == 0) {
                pixels2[i] = 0;
            }
        }

        firstBitmap.setPixels(pixels2, 0, desRect.width(), 0, 0, desRect.width(), desRect.height());

        return firstBitmap;
    }


    //STICKER

    public void addTextSticker() {
        stickerView.setDrawingEnabled(false);

        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        int x = screenSize.x / 2;
        int y = screenSize.y / 2;
        Resources resources = getResources();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = sp.getInt("color_2", -845543);
        int defaultSize = (int) (35 * density);
        textSticker = new TextSticker(text, fontPath, defaultSize, defaultColor, toHexColor(defaultColor), resources, getBaseContext());

        textSticker.setVisible(true);
        textSticker.setFlipped(true);
        stickerView.addItem(textSticker);

        // On a 1080 x 1920 screen at density 3, x = 540 and y = 960, so the box is (540 - 210,
        // 910, 640, 960) = (330, 910, 640, 960); no outline path is given.
        stickerView.applyToItems(this, new RectF((float) x - (defaultSize * 2), y - 50, x + 100, y), null);
        stickerView.invalidate();
    }

    //EVENTS

    @Override
    public void onImageSelected(int resId) {
        if (replaceMode) {
            stickerView.onIndexChanged(resId);

        } else {

            final StickerItem sticker = new StickerItem(BitmapFactory.decodeResource(getResources(), resId), getResources());

            stickerView.addItem(sticker);

            sticker.setEditable(false);
            // Locked stickers are skipped by relayoutStickers, and tapping one opens only the
            // delete dialog in onItemClick.
            sticker.setLocked(true);
            int[] params = {stickerView.getImage().getWidth(), stickerView.getImage().getHeight()};

            stickerView.applyToSelected(this, true, params);
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }
        stickerView.invalidate();
    }

    @Override
    public void onTextureSelected(int resId) {
        if (frameIndex != resId) {
            frameIndex = resId;

            // This must come before maskBitmapByImage below, which reads the view's image to size
            // and cut the background.
            stickerView.setPointsAndImage(getScaledBitmap(frameIndex, true), frameIndex);

            stickerView.setBackgroundBitmap(blurShadow(maskBitmapByImage(textureId)));

            relayoutStickers(frameIndex);
            stickerView.invalidate();
        }

        frameView.setVisibility(View.GONE);

    }

    @Override
    public void onTextColorSelected(int color) {
        // The color #123123 is treated as a request for the custom color picker, which opens
        // starting at red; any other color is applied straight to the dialog's text.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener3(this)).show();
        } else {
            textEdit.setTextColor(color);
        }
    }

    @Override
    public void onBackgroundColorSelected(int color) {
        // #f2f1f0 opens the custom picker, #123123 removes the background and records bgColor as
        // 0, and any other color becomes the text background.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener3(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            bgColor = 0;
            textEdit.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = color;
            textEdit.setBackgroundColor(color);
        }
        // Runs on every call, including the picker case, so the size bar jumps to 255 whenever a
        // background swatch is picked.
        textSizeBar.setProgress(255);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // 100 is the gallery pick from openGallery, 101 returns an edited image
        // path and 105 a replacement image. Any other result code sets RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPathPictureTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    try {
                        // A missing Intent or extras bundle throws here; the catch logs it and the
                        // switch moves on.
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new LoadPictureTask4(this, savePath).execute(new String[]{savePath});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String imagePath = data.getStringExtra("path");
                        if (imagePath != null) {
                            // The path is passed both to the task's constructor and as its execute
                            // argument.
                            new LoadFrameTask2(this, imagePath).execute(new String[]{imagePath});
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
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

    /**
     * Each toolbar button toggles its own panel: if it is visible it is hidden, otherwise the
     * other panels are hidden and it is shown, most with an entry animation. The sticker and text
     * buttons open dialogs instead of showing their panels. Drawing is switched on only by the
     * draw button and the brush controls.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.main_draw) {

            // Hiding the draw panel also turns drawing off, so canvas touches go back to moving
            // items.
            if (drawView.isShown()) {
                stickerView.setDrawingEnabled(false);
                drawView.setVisibility(View.GONE);
            } else {

                stickerView.setDrawingEnabled(true);
                textPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);


                drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }


        } else if (view.getId() == R.id.main_sticker) {
            stickerView.setDrawingEnabled(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {

                textPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);

                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);

                showStickerDialog();
            }
        } else if (view.getId() == R.id.imageview_stickers) {
            stickerPanel.setVisibility(View.GONE);
        }

        //FRAME

        else if (view.getId() == R.id.main_frame) {

            stickerView.setDrawingEnabled(false);

            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
            } else {

                textPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);

                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                frameView.setVisibility(View.VISIBLE);

                frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
            }
        }

        //TEXTURE

        else if (view.getId() == R.id.main_texture) {
            stickerView.setDrawingEnabled(false);
            if (textureView.getVisibility() == View.VISIBLE) {
                textureView.setVisibility(View.GONE);
            } else {

                textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));

                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textEditPanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                textureView.setVisibility(View.VISIBLE);

                drawView.setVisibility(View.GONE);

            }
        } else if (view.getId() == R.id.imageview_done) {
            textureView.setVisibility(View.GONE);
        }

        //TEXT

        else if (view.getId() == R.id.main_text) {
            stickerView.setDrawingEnabled(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textEditPanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);

                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);

                showTextDialog();
            }
        }

        //DRAWING

        else if (view.getId() == R.id._draw_hand5) {
            stickerView.setDrawingEnabled(true);
            // Undo and redo switch drawing on first, so they work even if another panel had turned
            // it off.
            stickerView.undo();
        } else if (view.getId() == R.id._draw_hand6) {
            stickerView.setDrawingEnabled(true);
            stickerView.redo();
        } else if (view.getId() == R.id._draw_hand7) {
            stickerView.setDrawingEnabled(false);
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id._draw_hand3) {
            stickerView.setDrawingEnabled(true);
            if (drawSizeBar.isShown()) {
                // INVISIBLE keeps the bar's space in the layout, so the other drawing controls do
                // not shift.
                drawSizeBar.setVisibility(View.INVISIBLE);
            } else {
                drawSizeBar.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id._draw_hand4) {
            stickerView.setDrawingEnabled(true);
            secondaryColor = false;
            // false selects the color_1 key, the brush color.
            openColorPicker();
        } else if (view.getId() == R.id.imgview_Done1) {
            // The panels swap even when addTextSticker returns early on empty text.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
            textEditPanel.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.imgview_Color1) {
            stickerView.setDrawingEnabled(false);
            secondaryColor = true;
            // true selects the color_2 key, which addTextSticker reads for new text.
            openColorPicker();
        } else if (view.getId() == R.id.main_text_done) {
            textEditPanel.setVisibility(View.GONE);
        }

        //SAVE

        else if (view.getId() == R.id.main_save) {
            try {
                // With nothing added the counter is still 1, and each addSticker keeps it one
                // ahead of the count given to the view.
                if (stickerCounter > stickerView.getCount()) {
                    // captureCollage runs twice, once for the test and again for the bitmap that
                    // is saved, so the view is drawn twice. Any exception, such as a zero-size
                    // view, is swallowed with no message.
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }

            } catch (Exception ignored) {

            }
        }

    }

    /**
     * Runs the same one-panel-at-a-time close as the back key.
     */
    public void onClickBack(View view) {
        closePanels();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_2);
        // Ad setup sits in its own try, so a failure there skips the rest of the ad code but the
        // editor still loads. Offline, the banner container's height is set to 0.
        try {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Showing AD...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
            fbInterstitial.loadAd();
            // The listener is attached after loadAd has been called.
            fbInterstitial.setAdListener(new FacebookAdListener(this));

            RelativeLayout adLayout = findViewById(R.id.adView);

            if (ScreenUtils.isOnline(getApplicationContext())) {

                com.google.a.a.a.a.a(true, false, this);

            } else {
                adLayout.getLayoutParams().height = 0;

            }

        } catch (Exception ignored) {

        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        // Called only after the ad unit id and listener are set, since loading needs the unit id.
        loadInterstitial();
        bgColor = 0;
        AppPaths.initialized = true;

        appContext = this;
        frameHelper = new FrameHelper();

        cacheDir = new File(AppPaths.appFolder);

        if (!cacheDir.exists()) {
            // mkdirs results are not checked, so a folder that cannot be made only shows up when a
            // later write fails.
            cacheDir.mkdirs();
        }
        File temp = new File(AppPaths.tempFolder);
        if (!temp.exists()) {
            temp.mkdirs();
        }


        frameView = findViewById(R.id.main_include_frame);
        frameIndex = 0;


        Bundle extras;
        extras = getIntent().getExtras();

        if (extras != null) {
            // type is read only when the frame key is present; without it frameType and frameIndex
            // keep their defaults of 0.
            if (extras.containsKey("frame")) {
                frameType = extras.getInt("type");
                frameIndex = extras.getInt("frame");
            }
        }


        stickerView = findViewById(R.id.main_stickpath);

        // The view gets a method reference, so it can look up slot points for any frame index
        // through the same FrameHelper.
        stickerView.setFrameData(frameHelper::getPoints);
        stickerView.setOnTapListener(this);
        stickerView.setOnButtonClickListener(this);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        int defaultColor = sp.getInt("color_1", -845543);

        stickerView.setStrokeColor(defaultColor);


        drawSizeBar = findViewById(R.id.seekbar_draw_hand);

        // Brush size runs from 0 to 50 and starts at 10.
        drawSizeBar.setMax(50);
        drawSizeBar.setProgress(10);

        drawSizeBar.setOnSeekBarChangeListener(new BrushSizeListener2(this));
        textureView = findViewById(R.id.main_include_texture);

        stickerPanel = findViewById(R.id.main_include_sticker);
        textEditPanel = findViewById(R.id.main_include_text2);

        filterContainer = findViewById(R.id.linear_filter);
        populateFilters();
        textureView.setVisibility(View.GONE);

        drawView = findViewById(R.id.linear_draw_hand2);

        // screenSize must be set before setSourceAndOrigin and mapRect, which both use it.
        screenSize = getDisplaySize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());

        Bitmap placeHolderBitmap = getScaledBitmap(R.drawable.image_button_plus, false);

        // With frameIndex 0 no frame image is set here, but setSourceAndOrigin below still
        // receives 0.
        if (frameIndex != 0) {
            frameBitmap = getScaledBitmap(frameIndex, true);

            stickerView.setImage(frameBitmap);
            stickerView.invalidate();
        }

        textInput = findViewById(R.id.mainEditText1);

        setupTextListeners();
        pendingList.clear();

        textPanel = findViewById(R.id.linear_edittext);
        textPanel.setVisibility(View.INVISIBLE);
        // setSourceAndOrigin must run before blurShadow(maskBitmapByImage(...)) below, because the
        // mask reads the view's image.
        stickerView.setSourceAndOrigin(frameIndex, placeHolderBitmap, screenSize);

        density = getResources().getDisplayMetrics().density;

        // One texture id from the shared list is swapped for another before use.
        textureId = pickRandom(AppPrefs.textureDrawables);
        if (textureId == R.drawable.image_text_4) {
            textureId = R.drawable.image_texture_1;
        }

        stickerView.setBackgroundBitmap(blurShadow(maskBitmapByImage(textureId)));
        stickerView.invalidate();

        LinearLayout linearFrame = findViewById(R.id.linear_frame);
        // Fills the frame strip with the choices for frameType, with this activity as the
        // selection listener.
        PatternLayoutPopulator.populateLayout(this, linearFrame, this, frameType);


    }

    @Override
    protected void onDestroy() {
        try {

            // Removes the temp folder under the external storage's dcim folder; any failure is
            // ignored so the rest of the teardown still runs.
            FileDeleter.deleteFile((Environment.getExternalStorageDirectory() + "") + "/dcim/" + AppConfig.folderName + "/temp");
        } catch (Exception ignored) {

        }


        if (fbInterstitial != null) {
            // The ad is destroyed here as well as in onPause, which runs before onDestroy.
            fbInterstitial.destroy();
        }
        if (loadingDialog.isShowing() || loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();


    }

    @Override
    protected void onPause() {
        // Exceptions are swallowed so super.onPause always runs.
        try {
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
            if (loadingDialog.isShowing() || loadingDialog != null) {
                loadingDialog.dismiss();
            }

        } catch (Exception ignored) {

        }

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back closes one open panel at a time and leaves the screen only when none is open.
        closePanels();
    }


}

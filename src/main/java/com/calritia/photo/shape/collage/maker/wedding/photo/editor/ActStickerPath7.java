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
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ActStickerPath7
extends Activity
implements View.OnClickListener,
OnItemClickListener,
OnSizeChangedListener,
OnSelectionListener {
    boolean firstRun;
    boolean edited;
    ShapeGridAdapter gridAdapter;
    Context appContext;
    StickerItem selectedSticker;
    private LayoutData layoutData;
    private View frameView;
    private int frameIndex;
    private int frameType;
    private View drawPanel;
    private SeekBar drawSizeBar;
    CollageView stickerView;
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
    int textBgColor;
    private int textureResId;
    private String fontPath;
    private float scaleX;
    private float scaleY;
    private TouchPoint touchSource;
    private Point screenSize;
    private float density;
    private ImageView emojiButton;
    private ImageView loveButton;
    private ImageView flowerButton;
    private ImageView comicButton;
    int stickerCounter = 1;
    boolean singleMode;
    LoadingDialog tapHandler;
    ProgressDialog loadingDialog;
    private int selectedIndex;
    private ArrayList temp;
    private String[] fonts;
    FontAdapter fontAdapter;
    BackgroundGridAdapter colorAdapter;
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
    private int pageNumber;
    com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd adMobInterstitial;

    public ActStickerPath7() {
        this.temp = new ArrayList();
        this.firstRun = true;
        this.fonts = new String[]{"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"};
        this.fontFiles = new String[]{"fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf"};
        this.pageNumber = 1;
        this.singleMode = false;
    }

    /**
     * Picks one element uniformly at random; an empty array makes nextInt throw
     * IllegalArgumentException.
     */
    public static int randomPick(int[] iArray) {
        return iArray[new Random().nextInt(iArray.length)];
    }

    private Bitmap loadBitmapRes(int resId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        // RGB_565 has no alpha channel and half the memory of ARGB_8888; the decoder takes it only
        // for an opaque source, so frame bitmaps decoded here keep their transparency.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // With inScaled true the resource is scaled to the screen density; false keeps its stored
        // pixel size, which the plus icon relies on.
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
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * An unmeasured view is measured with WRAP_CONTENT in both directions so it can be drawn off
     * screen; a laid-out view keeps its current size and position.
     */
    public static Bitmap captureView(View view2) {
        Bitmap bitmap;
        // A zero width or height after measuring makes Bitmap.createBitmap throw
        // IllegalArgumentException.
        if (view2.getMeasuredHeight() <= 0) {
            view2.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(view2.getMeasuredWidth(), view2.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
            view2.draw(canvas);
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view2.layout(view2.getLeft(), view2.getTop(), view2.getRight(), view2.getBottom());
        view2.draw(canvas);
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

    public static void hideKeyboard(Context context, View view2) {
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view2.getWindowToken(), 0);
    }

    static void access$1200(ActStickerPath7 act, String string) {
        act.addSticker(string);
    }

    static void access$1300(ActStickerPath7 act, String string, Path path, Object object) {
        act.addStickerInPath(string, path, object);
    }

    /**
     * Builds the outline for slot selectedIndex (1-based) from the layout's segment points and
     * places the decoded photo inside it; selectedIndex 0 would index -1 and throw.
     */
    private void addSticker(String string) {
        float[][] fArrayArray = this.layoutData.getAnchors(this.frameIndex);
        float[][][] fArrayArrayArray = LayoutData.getSegments(this.frameIndex);
        boolean bl = true;
        Path path = new Path();
        float[][] fArrayArray2 = fArrayArray;
        float f = fArrayArray2[this.selectedIndex - 1][0];
        float f2 = fArrayArray2[this.selectedIndex - 1][1];
        // Subtracting and adding 0 gives a zero-size rectangle at the anchor point, so only the
        // anchor position carries into mapToCanvas.
        RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, string);
        // mapToCanvas must run before the path is built because it sets scaleX and scaleY, which
        // the path coordinates below use.
        RectF rectF2 = this.mapToCanvas(this.screenSize, rectF);
        float[][] fArrayArray3 = fArrayArrayArray[this.selectedIndex - 1];
        // The first point starts the outline, the rest extend it
        for (int i = 0; i < fArrayArray3.length; ++i) {
            float[] fArray = fArrayArray3[i];
            if (bl) {
                boolean bl2 = true;
                bl = !bl2;
                // Each layout point is scaled into view space and shifted by the content inset.
                // For example, with scaleX 2 and left inset 10, x = 50 maps to 110.
                path.moveTo(fArray[0] * this.scaleX + this.stickerView.imageBounds.left, fArray[1] * this.scaleY + this.stickerView.imageBounds.top);
                continue;
            }
            path.lineTo(fArray[0] * this.scaleX + this.stickerView.imageBounds.left, fArray[1] * this.scaleY + this.stickerView.imageBounds.top);
        }
        StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
        stickerItem.setBounds(rectF);
        stickerItem.setVisible(false);
        stickerItem.setImagePath(string);
        stickerItem.setLocked(false);
        this.stickerView.addItem(stickerItem);
        this.stickerView.applyToItems(this.getBaseContext(), rectF2, path);
        // Selects by list position, so this assumes the new item's index equals selectedIndex - 1.
        this.stickerView.hideHandle(this.selectedIndex - 1);
        CollageView stickerView = this.stickerView;
        // The post-increment passes the old value to setPageNumber and leaves pageNumber one
        // higher. The next line then assigns the old value back, so pageNumber keeps the value it
        // had before this line.
        stickerView.setCount(this.pageNumber++);
        this.pageNumber = pageNumber++;
    }

    // Replaces the touched item with a new photo when the touch lies inside the path
    private void addStickerInPath(String string, Path path, Object object) {
        float[][] fArrayArray = this.layoutData.getAnchors(this.frameIndex);
        float[] fArray = fArrayArray[this.selectedIndex - 1];
        float f = fArray[0];
        float f2 = fArray[1];
        RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y, true, null, string);
        RectF rectF2 = this.mapToCanvas(this.screenSize, rectF);
        Region region = new Region();
        RectF rectF3 = new RectF();
        path.computeBounds(rectF3, true);
        // Region.setPath needs a clip region, and the path's own bounds are used so the region
        // covers exactly the outline.
        region.setPath(path, new Region((int)rectF3.left, (int)rectF3.top, (int)rectF3.right, (int)rectF3.bottom));
        for (int i = 0; i < fArrayArray.length; ++i) {
            if (!region.contains((int)this.touchSource.getX(), (int)this.touchSource.getY())) continue;
            StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
            stickerItem.setBounds(rectF);
            // The cast assumes the touched object is a StickerItem. If its properties are null,
            // the view is asked for them, and they are copied to the new item after placement.
            ItemProperties itemProperties = ((StickerItem)object).getProperties();
            if (itemProperties == null) {
                itemProperties = this.stickerView.getItemProperties(object);
            }
            // The old item is removed before the new one is added, so the slot holds only one
            // photo.
            this.stickerView.get2().remove(object);
            stickerItem.setImagePath(string);
            stickerItem.setVisible(false);
            stickerItem.setLocked(false);
            this.stickerView.addItem(stickerItem);
            this.stickerView.applyToItems(this.getBaseContext(), rectF2, path);
            if (itemProperties != null) {
                stickerItem.setProperties(itemProperties);
            }
            return;
        }
    }

    private void saveCollage(Bitmap bitmap) {
        new CropSaveTask(this, this, bitmap).execute(new Void[0]);
    }

    private void bindTextListeners() {
        this.textInput.addTextChangedListener(new TextChangeWatcher(this));
        this.textInput.setOnFocusChangeListener(new TextFocusLostListener(this));
    }

    final void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(this.textInput.getWindowToken(), 0);
    }

    @SuppressLint(value={"InflateParams"})
    private void populateFilters() {
        // The filter strip is cleared first so that calling this again does not duplicate the
        // icons.
        if (this.filterContainer != null) {
            this.filterContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int n = 0;
        while (n < AppPrefs.textureDrawables.length) {
            RelativeLayout relativeLayout = (RelativeLayout)layoutInflater.inflate(R.layout.d01525, null);
            // Each view id is set to its position in frameIcons, which lets the click listener
            // recover the chosen frame from the id.
            relativeLayout.setId(n);
            relativeLayout.setOnClickListener(new ColorPickClickListener(this));
            ImageView imageView = (ImageView)relativeLayout.findViewById(R.id.item_imageview2);
            imageView.setImageResource(AppPrefs.textureDrawables[n]);
            this.filterContainer.addView((View)relativeLayout);
            ++n;
        }
    }

    final Point getDisplaySize() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    private void pickImageFromGallery() {
        this.startActivityForResult(new Intent(this, ActGallery.class), 100);
    }

    /**
     * Rebuilds the photo slots for a new frame. Unlocked StickerItems keep their order and are
     * reassigned to slots 0, 1, 2 and so on; photos beyond the frame's slot count are dropped,
     * while stickers and text stay in the view.
     */
    private void reapplyFrame(int frameIndex) {
        float[][] fArrayArray = this.layoutData.getAnchors(frameIndex);
        float[][][] fArrayArrayArray = LayoutData.getSegments(frameIndex);
        @SuppressWarnings("rawtypes")
        ArrayList list = new ArrayList(this.stickerView.get2());
        this.stickerView.removeUnlocked();
        int n = 0;
        for (Object object : list) {
            if (!(object instanceof StickerItem) || ((StickerItem)object).isLocked()) continue;
            StickerItem stickerItem = (StickerItem)object;
            // The skipped item is not added back, so a frame with fewer slots loses the extra
            // photos.
            if (n >= fArrayArrayArray.length) continue;
            float[] fArray = fArrayArray[n];
            float f = fArray[0];
            float f2 = fArray[1];
            RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
            RectF rectF2 = this.mapToCanvas(this.screenSize, rectF);
            Path path = new Path();
            boolean bl = true;
            float[][] fArrayArray2 = fArrayArrayArray[n];
            for (int i = 0; i < fArrayArray2.length; ++i) {
                float[] fArray2 = fArrayArray2[i];
                if (bl) {
                    boolean bl2 = true;
                    bl = !bl2;
                    path.moveTo(fArray2[0] * this.scaleX + this.stickerView.imageBounds.left, fArray2[1] * this.scaleY + this.stickerView.imageBounds.top);
                    continue;
                }
                path.lineTo(fArray2[0] * this.scaleX + this.stickerView.imageBounds.left, fArray2[1] * this.scaleY + this.stickerView.imageBounds.top);
            }
            stickerItem.setBounds(rectF2);
            boolean locked = false;
            stickerItem.setLocked(locked);
            this.stickerView.addItem(stickerItem);
            this.stickerView.applyToItems(this.getBaseContext(), rectF2, path);
            this.stickerView.hideHandle(n);
            this.stickerView.invalidate();
            ++n;
        }
    }

    private String toHexColor(int n) {
        // The mask has 32 bits, so the alpha byte is kept and an opaque colour prints as eight hex
        // digits, for example #FFF31A19, despite the %06X width.
        return String.format("#%06X", 0xFFFFFFFF & n);
    }

    /**
     * Closes only the first visible panel, in this fixed priority order; with no panel open, the
     * activity's default back behaviour runs.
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

    /**
     * Renders the sticker view at its current size; a view that has not been laid out yet (zero
     * size) makes createBitmap throw.
     */
    private Bitmap captureCanvas() {
        Bitmap bitmap = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.stickerView.draw(canvas);
        return bitmap;
    }

    private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.d01527);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout)this.textDialog.findViewById(R.id.main_text_relative2)).getLayoutParams().height = ScreenUtils.screenHeight / 2;
        this.keyboardButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_kb);
        this.typefaceButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_typeface);
        this.colorButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_color);
        this.texturesButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_textures);
        this.alignButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_align);
        this.doneButton = (ImageView)this.textDialog.findViewById(R.id.main_text_img_done);
        this.textEditor = (KeyHidingEditText)this.textDialog.findViewById(R.id.main_text_edittext);
        this.fontGrid = (GridView)this.textDialog.findViewById(R.id.main_text_gridView);
        this.colorGrid = (GridView)this.textDialog.findViewById(R.id.main_text_gv_colors);
        this.colorGrid2 = (GridView)this.textDialog.findViewById(R.id.main_text_colors2);
        this.colorsRow = (LinearLayout)this.textDialog.findViewById(R.id.linearColors1);
        this.opacitySeek = (SeekBar)this.textDialog.findViewById(R.id.main_text_seekbar);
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

    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.dialog_sticker);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.gridViewSticker);
        this.stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
        this.stickerGrid.setAdapter((ListAdapter)this.stickerAdapter);
        this.emojiButton = (ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_emoji);
        this.loveButton = (ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_love);
        this.flowerButton = (ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_flower);
        this.comicButton = (ImageView)this.stickerDialog.findViewById(R.id.imgview_sticker_comic);
        this.emojiButton.setOnClickListener(new EmojiCategoryClickListener(this));
        this.loveButton.setOnClickListener(new LoveCategoryClickListener(this));
        this.flowerButton.setOnClickListener(new FlowerCategoryClickListener(this));
        this.comicButton.setOnClickListener(new ComicCategoryClickListener(this));
        this.stickerDialog.show();
    }

    /**
     * Shows the AdMob interstitial only when it has finished loading; otherwise starts a load so a
     * later call can show it.
     */
    final void showInterstitial() {
        if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
            this.adMobInterstitial.show();
            return;
        }
        this.loadInterstitial();
    }

    final void loadInterstitial() {
        // Assumes adMobInterstitial has been created, which onCreate does before the first call.
        if (!this.adMobInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.adMobInterstitial.loadAd(adRequest);
        }
    }

    final void scheduleAdRefresh() {
        new Handler().postDelayed(new CloseLoadingDialogTask(this), 2000L);
    }

    // Draws the drawable over the frame image and clears every pixel that is transparent in the frame
    protected Bitmap maskWithResource(int n) {
        Bitmap bitmap = this.stickerView.getImage();
        int n2 = bitmap.getWidth();
        Rect rect = new Rect(0, 0, n2, bitmap.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable)this.getResources().getDrawable(n);
        Bitmap bitmap2 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int n3 = rect.width() * rect.height();
        int[] nArray = new int[n3];
        int[] nArray2 = new int[n3];
        bitmap.getPixels(nArray, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap2.getPixels(nArray2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        int n4 = 0;
        while (n4 < n3) {
            // A pixel counts as transparent only when it is 0 (fully transparent black). Partly
            // transparent frame pixels keep the drawable's pixel.
            if (nArray[n4] == 0) {
                nArray2[n4] = 0;
            }
            ++n4;
        }
        bitmap2.setPixels(nArray2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitmap2;
    }

    /**
     * Produces the input image over a solid black halo; the 15 px SOLID blur spreads outward from
     * the alpha outline.
     */
    public Bitmap blurShadow(Bitmap bitmap) {
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        PorterDuff.Mode mode = PorterDuff.Mode.CLEAR;
        canvas.drawColor(0, mode);
        Paint paint = new Paint();
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID);
        paint.setMaskFilter(blurMaskFilter);
        int[] nArray = new int[2];
        // extractAlpha fills the offset array with how far the blurred mask reaches beyond the
        // source. The offsets are usually negative, so the shadow is drawn up and to the left to
        // stay centred, and the parts outside the canvas are clipped.
        Bitmap bitmap3 = bitmap.extractAlpha(paint, nArray);
        Paint paint2 = new Paint();
        int color = -16777216;
        paint2.setColor(color);
        int n = nArray[0];
        float f = n;
        int n2 = nArray[1];
        float f2 = n2;
        canvas.drawBitmap(bitmap3, f, f2, paint2);
        bitmap3.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return bitmap2;
    }

    // Maps layout coordinates onto the canvas and stores the scale factors for later path building
    public RectF mapToCanvas(Point canvasSize, RectF frame) {
        RectF result = new RectF();
        Bitmap bitmap = this.stickerView.getImage();
        float f = (float)canvasSize.x;
        float f2 = (float)canvasSize.y;
        float f3 = bitmap.getHeight() / 1;
        float f4 = bitmap.getWidth() / 1;
        int n = (int)(f2 - this.stickerView.imageBounds.top * 2.0f);
        int n3 = (int)(f - this.stickerView.imageBounds.left * 2.0f);
        float f7 = (float)n / f3 * 1.0f;
        float f8 = (float)n3 / f4 * 1.0f;
        this.scaleX = f8;
        this.scaleY = f7;
        float f12 = frame.left * this.scaleX + this.stickerView.imageBounds.left;
        // The right and bottom edges are offset by the right and bottom insets, whereas left and
        // top use left and top; for a zero-size input rectangle this only makes a difference when
        // the insets differ.
        float f13 = frame.right * this.scaleX + this.stickerView.imageBounds.right;
        float f14 = frame.top * this.scaleY + this.stickerView.imageBounds.top;
        float f15 = frame.bottom * this.scaleY + this.stickerView.imageBounds.bottom;
        result.set(f12, f14, f13, f15);
        return result;
    }

    public void openColorPicker() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The picker opens on the stored colour; which key the result goes to depends on
        // useSecondaryColor, handled by the listener.
        int n = this.useSecondaryColor ? sharedPreferences.getInt("color_2", -845543) : sharedPreferences.getInt("color_1", -845543);
        SaveColorListener2 colorPickerListener = new SaveColorListener2(this, sharedPreferences);
        new AmbilWarnaDialog(this, n, true, colorPickerListener).show();
    }

    @Override
    public void onSizeChanged(int frameIndex, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.stickerView.setDrawingEnabled(false);
        this.pickImageFromGallery();
    }

    @Override
    public void onFontSelected(Object obj) {
        // Typeface.createFromAsset throws if the asset path does not exist.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), obj.toString());
        this.textEditor.setTypeface(typeface);
    }

    @Override
    public void onItemClick(Object item, TouchPoint touchSource, int type) {
        if (item == null) {
            return;
        }
        // An unlocked photo opens the photo actions dialog; locked photos and any other item open
        // the yes/no dialog.
        if (item instanceof StickerItem && !((StickerItem)item).isLocked()) {
            this.selectedSticker = (StickerItem)item;
            // touchSource is kept for addStickerInPath, which tests whether this point lies inside
            // the slot outline.
            this.touchSource = touchSource;
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.d01925);
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.double_filter);
            LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.double_replace_image);
            LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.double_btn_cancel);
            linearLayout3.setOnClickListener(new DismissClickListener2(this, dialog));
            LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.double_flip_image);
            linearLayout4.setOnClickListener(new ExportClickListener(this, dialog, item));
            linearLayout.setOnClickListener(new OpenEditorClickListener3(this, dialog, item));
            linearLayout2.setOnClickListener(new GalleryOpenListener(this, dialog));
        } else {
            Dialog dialog2 = new Dialog(this);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(R.layout.d01284);
            dialog2.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(Color.TRANSPARENT));
            dialog2.setCanceledOnTouchOutside(false);
            Button button2 = (Button)dialog2.findViewById(R.id.dialogYes);
            Button button = (Button)dialog2.findViewById(R.id.dialogNo);
            button2.setOnClickListener(new ApplyItemClickListener(this, item, dialog2));
            button.setOnClickListener(new ItemDialogNoListener(this, dialog2));
            dialog2.show();
        }
    }

    public boolean saveBitmapToGallery(String string, int n, Bitmap bitmap) {
        boolean bls = true;
        // Files are written under the public DCIM folder, in a subfolder named after the app.
        String string2 = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + this.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File file = new File(string2);
            if (!file.exists()) {
                file.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file2 = new File(string2, AppPrefs.savedImagePath + ".png");
            Uri uri = Uri.fromFile(file2);
            intent.setData(uri);
            file2.createNewFile();
            // The stream replaces the content of a file saved before under the same name.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                int n5 = 100;
                bitmap.compress(compressFormat, n5, (OutputStream)byteArrayOutputStream);
                byte[] byArray = byteArrayOutputStream.toByteArray();
                fileOutputStream.write(byArray);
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
        return bls;
    }

    /**
     * Works like maskWithResource but fills with a single colour; the result takes the frame
     * image's shape.
     */
    protected Bitmap maskWithColor(int n) {
        Bitmap bitmap = this.stickerView.getImage();
        int n2 = bitmap.getWidth();
        Rect rect = new Rect(0, 0, n2, bitmap.getHeight());
        Bitmap bitmap2 = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawColor(n);
        int n3 = rect.width() * rect.height();
        int[] nArray = new int[n3];
        int[] nArray2 = new int[n3];
        bitmap.getPixels(nArray, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap2.getPixels(nArray2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        int n4 = 0;
        while (n4 < n3) {
            if (nArray[n4] == 0) {
                nArray2[n4] = 0;
            }
            ++n4;
        }
        bitmap2.setPixels(nArray2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return bitmap2;
    }

    public void addTextSticker() {
        this.stickerView.setDrawingEnabled(false);
        String string = this.textInput.getText().toString();
        if (TextUtils.isEmpty(string)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // The text is placed around the screen centre, with its width based on 35 dp text. For
        // example, at density 3 the size is 105 px and the rectangle starts 210 px left of the
        // centre.
        int n = this.screenSize.x / 2;
        int n2 = this.screenSize.y / 2;
        Resources resources = this.getResources();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int n3 = sharedPreferences.getInt("color_2", -845543);
        float f2 = 35.0f * this.density;
        int n4 = (int)f2;
        TextSticker textSticker = new TextSticker(string, this.fontPath, n4, n3, this.toHexColor(n3), resources, this.getBaseContext());
        this.textSticker = textSticker;
        this.textSticker.setVisible(true);
        // The text colour comes from the "color_2" preference, which the secondary draw colour
        // picker also writes.
        this.textSticker.setFlipped(true);
        this.stickerView.addItem(this.textSticker);
        float f4 = n;
        float f5 = n4 * 2;
        float f6 = n2;
        float f7 = 50.0f;
        float f8 = n;
        float f9 = 100.0f;
        RectF rectF = new RectF(f4 - f5, f6 - f7, f8 + f9, n2);
        this.stickerView.applyToItems(this, rectF, null);
        this.stickerView.invalidate();
    }

    @Override
    public void onImageSelected(int resId) {
        // In single mode the resource becomes the view texture; otherwise it is added as a
        // selectable sticker fitted to the frame image size.
        if (this.singleMode) {
            this.stickerView.onIndexChanged(resId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
            StickerItem stickerItem = new StickerItem(bitmap, this.getResources());
            this.stickerView.addItem(stickerItem);
            stickerItem.setEditable(false);
            stickerItem.setVisible(true);
            int[] nArray = new int[]{this.stickerView.getImage().getWidth(), this.stickerView.getImage().getHeight()};
            this.stickerView.applyToSelected(this, true, nArray);
            // Assumes the sticker dialog has been created, which showStickerDialog does before
            // stickers can be picked.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        this.stickerView.invalidate();
    }

    @Override
    public void onTextureSelected(int frameIndex) {
        // Picking the current frame again skips the costly rebuild but still closes the frame
        // panel.
        if (this.frameIndex != frameIndex) {
            this.frameIndex = frameIndex;
            this.stickerView.setPointsAndImage(this.loadBitmapRes(this.frameIndex, true), this.frameIndex);
            // The shadow is rebuilt from the new frame image, so it follows the frame's shape.
            this.stickerView.set2(this.blurShadow(this.maskWithResource(this.textureResId)));
            this.reapplyFrame(this.frameIndex);
            this.stickerView.invalidate();
        }
        this.frameView.setVisibility(View.GONE);
    }

    @Override
    public void onShapeSelected(int n) {
        // Colour #123123 is the sentinel cell that opens the custom text colour picker rather than
        // applying a colour.
        if (Color.parseColor("#123123") == n) {
            TextColorPickListener2 colorPickerListener = new TextColorPickListener2(this);
            new AmbilWarnaDialog(this, Color.RED, true, colorPickerListener).show();
            return;
        }
        this.textEditor.setTextColor(n);
    }

    @Override
    public void onColorSelected(int n) {
        // #f2f1f0 opens the custom background picker and #123123 clears the background; every
        // choice resets opacity to full (255).
        if (Color.parseColor("#f2f1f0") == n) {
            BackgroundColorPickListener2 colorPickerListener = new BackgroundColorPickListener2(this);
            new AmbilWarnaDialog(this, Color.RED, true, colorPickerListener).show();
        } else if (Color.parseColor("#123123") == n) {
            this.textBgColor = 0;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            this.textBgColor = n;
            this.textEditor.setBackgroundColor(n);
        }
        this.opacitySeek.setProgress(255);
    }

    @Override
    protected void onActivityResult(int n, int n2, Intent intent) {
        boolean bl = true;
        // Any result other than RESULT_OK (-1) only sets this activity's result to cancelled; the
        // inner -1 checks repeat the outer test.
        if (n2 == -1) {
            switch (n) {
                default: {
                    break;
                }
                // Code 101 receives a saved image path; a missing extras bundle throws, and the
                // catch block swallows the exception.
                case 101: {
                    try {
                        Bundle bundle = intent.getExtras();
                        String string = bundle.getString("savepath");
                        if (string != null) {
                            FrameReloadTask savedImageTask = new FrameReloadTask(this, string);
                            String[] stringArray = new String[]{string};
                            savedImageTask.execute(stringArray);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 200: {
                    if (intent == null) break;
                    Bundle extras = intent.getExtras();
                    if (extras == null) break;
                    boolean bl2 = extras.getBoolean("bitmapchanged");
                    bl = bl2;
                    break;
                }
                // Code 100 is the gallery pick started by pickImageFromGallery; the chosen path is
                // loaded in the background.
                case 100: {
                    if (n2 != -1) break;
                    if (intent != null && intent.getStringExtra("path") != null) {
                        ImageLoadTask galleryImageTask = new ImageLoadTask(this);
                        String string = intent.getStringExtra("path");
                        String[] stringArray = new String[]{string};
                        galleryImageTask.execute(stringArray);
                    }
                    break;
                }
                case 105: {
                    if (n2 != -1 || intent == null) break;
                    String string = intent.getStringExtra("path");
                    if (string == null) break;
                    PictureFrameLoadTask pickedImageTask = new PictureFrameLoadTask(this, string);
                    String[] stringArray = new String[]{string};
                    pickedImageTask.execute(stringArray);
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
        int n = view.getId();
        // Opening one panel hides all the others, so at most one tool panel is visible at a time.
        if (n == R.id.main_draw) {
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
        if (n == R.id.main_sticker) {
            this.stickerView.setDrawingEnabled(false);
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.GONE);
                this.textureView.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.frameView.setVisibility(View.GONE);
                this.showStickerDialog();
            }
        } else if (n == R.id.imageview_stickers) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (n == R.id.main_frame) {
            this.stickerView.setDrawingEnabled(false);
            if (this.frameView.getVisibility() == 0) {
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
            if (n == R.id.main_texture) {
                this.stickerView.setDrawingEnabled(false);
                if (this.textureView.getVisibility() == 0) {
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
            if (n == R.id.imageview_done) {
                this.textureView.setVisibility(View.GONE);
                return;
            }
            if (n == R.id.main_text) {
                this.stickerView.setDrawingEnabled(false);
                if (this.textPanel.getVisibility() == 0) {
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
                boolean bl;
                if (n == R.id._draw_hand5) {
                    this.stickerView.setDrawingEnabled(true);
                    this.stickerView.undo();
                    return;
                }
                if (n == R.id._draw_hand6) {
                    this.stickerView.setDrawingEnabled(true);
                    this.stickerView.redo();
                    return;
                }
                if (n == R.id._draw_hand7) {
                    this.stickerView.setDrawingEnabled(false);
                    if (this.drawPanel.isShown()) {
                        this.drawPanel.setVisibility(View.GONE);
                    }
                } else {
                    if (n == R.id._draw_hand3) {
                        this.stickerView.setDrawingEnabled(true);
                        // Shown and hidden use INVISIBLE (4) rather than GONE, so the layout
                        // around the seek bar does not shift.
                        if (this.drawSizeBar.isShown()) {
                            SeekBar seekBar = this.drawSizeBar;
                            int n2 = 4;
                            seekBar.setVisibility(n2);
                        } else {
                            SeekBar seekBar = this.drawSizeBar;
                            int n3 = 0;
                            seekBar.setVisibility(n3);
                        }
                        return;
                    }
                    if (n == R.id._draw_hand4) {
                        this.stickerView.setDrawingEnabled(true);
                        this.useSecondaryColor = false;
                        this.openColorPicker();
                        return;
                    }
                    if (n == R.id.imgview_Done1) {
                        this.addTextSticker();
                        this.textPanel.setVisibility(View.INVISIBLE);
                        LinearLayout linearLayout = this.textPanel;
                        Animation animation2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.animation_3);
                        linearLayout.startAnimation(animation2);
                        this.textEditPanel.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (n == R.id.imgview_Color1) {
                        this.stickerView.setDrawingEnabled(false);
                        bl = true;
                        this.useSecondaryColor = bl;
                        this.openColorPicker();
                        return;
                    }
                    if (n == R.id.main_text_done) {
                        this.textEditPanel.setVisibility(View.GONE);
                        return;
                    }
                    if (n == R.id.main_save) {
                        try {
                            // Saving is allowed only when pageNumber is greater than the view's
                            // item count; otherwise the user is asked to add photos.
                            if (this.pageNumber > this.stickerView.getCount()) {
                                Bitmap mainBitmap = this.captureCanvas();
                                if (mainBitmap != null) {
                                    // The canvas is captured a second time here, so the bitmap
                                    // that was checked is not the one that gets saved.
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
                            return;
                        }
                    }
                }
            }
        }
    }

    public void onClickBack(View view) {
        this.closeOpenPanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_main_7);
        try {
            this.loadingDialog = new ProgressDialog(this);
            this.loadingDialog.setMessage("Showing AD...");
            this.loadingDialog.setCancelable(false);
            // The progress dialog stays up until it is dismissed, in onPause or onDestroy or by
            // code elsewhere; a failure during ad setup leaves it showing.
            this.loadingDialog.show();
            this.fbInterstitial = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.FB_interstitialAd));
            this.fbInterstitial.loadAd();
            this.fbInterstitial.setAdListener(new AdDismissListener2(this));
            RelativeLayout relativeLayout = (RelativeLayout)this.findViewById(R.id.adView);
            boolean isonline = ScreenUtils.isOnline(this.getApplicationContext());
            if (isonline) {
                com.google.a.a.a.a.a(true, false, this);
            } else {
                // When offline, the banner container is collapsed to zero height.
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
        // The frame type is read only when "frame" is present; frameIndex is used as a drawable
        // resource id, and 0 means no frame image.
        if (bundle != null && bundle.containsKey("frame")) {
            this.frameType = bundle.getInt("type");
            this.frameIndex = bundle.getInt("frame");
        }
        this.stickerView = (CollageView)this.findViewById(R.id.main_stickpath);
        this.stickerView.setFrameData(this.layoutData::getAnchors);
        this.stickerView.setOnTapListener(this);
        this.stickerView.setOnButtonClickListener(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        int n = sharedPreferences.getInt("color_1", -845543);
        this.stickerView.setStrokeColor(n);
        this.drawSizeBar = (SeekBar)this.findViewById(R.id.seekbar_draw_hand);
        this.drawSizeBar.setMax(50);
        this.drawSizeBar.setProgress(10);
        this.drawSizeBar.setOnSeekBarChangeListener(new BrushSizeListener7(this));
        this.textureView = this.findViewById(R.id.main_include_texture);
        this.stickerPanel = this.findViewById(R.id.main_include_sticker);
        this.textEditPanel = (LinearLayout)this.findViewById(R.id.main_include_text2);
        this.filterContainer = (LinearLayout)this.findViewById(R.id.linear_filter);
        this.populateFilters();
        this.textureView.setVisibility(View.GONE);
        this.drawPanel = this.findViewById(R.id.linear_draw_hand2);
        WindowManager windowManager = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.screenSize = ActStickerPath7.getScreenSize(display);
        // The plus icon is decoded unscaled and passed to initFrame, presumably as the placeholder
        // for empty slots.
        Bitmap bitmap = this.loadBitmapRes(R.drawable.image_button_plus, false);
        if (this.frameIndex != 0) {
            this.frameBitmap = this.loadBitmapRes(this.frameIndex, true);
            this.stickerView.setImage(this.frameBitmap);
            this.stickerView.invalidate();
        }
        this.textInput = (EditText)this.findViewById(R.id.mainEditText1);
        this.bindTextListeners();
        this.temp.clear();
        this.textPanel = (LinearLayout)this.findViewById(R.id.linear_edittext);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerView.setSourceAndOrigin(this.frameIndex, bitmap, this.screenSize);
        this.density = this.getResources().getDisplayMetrics().density;
        int n2 = ActStickerPath7.randomPick(AppPrefs.textureDrawables);
        // image_text_4 is not used as the shadow source; it is replaced by image_texture_1.
        this.textureResId = n2 == R.drawable.image_text_4 ? R.drawable.image_texture_1 : n2;
        // The shadow needs the frame image that initFrame has set, so this runs after initFrame.
        this.stickerView.set2(this.blurShadow(this.maskWithResource(this.textureResId)));
        this.stickerView.invalidate();
        LinearLayout linearLayout = (LinearLayout)this.findViewById(R.id.linear_frame);
        FrameSelector.setup(this, linearLayout, this, this.frameType);
    }

    @Override
    protected void onDestroy() {
        try {
            String string = Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp";
            FileDeleter.deleteFile(string);
        }
        catch (Exception exception) {
            // temp cleanup failures are ignored
        }
        if (this.fbInterstitial != null) {
            this.fbInterstitial.destroy();
        }
        // The || means a null loadingDialog throws on isShowing before the null check is reached;
        // onCreate always creates it.
        if (this.loadingDialog.isShowing() || this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        try {
            if (this.fbInterstitial != null) {
                // The same ad cleanup runs on pause, so the Facebook interstitial is released
                // whenever the activity leaves the foreground.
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

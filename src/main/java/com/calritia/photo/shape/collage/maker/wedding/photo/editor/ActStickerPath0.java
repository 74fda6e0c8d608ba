/*
 * Runs a shape-collage editor screen: a CollageView shows a frame image whose slots take gallery
 * photos, with free stickers, text and hand drawing layered on top. Tapping a slot stores its
 * 1-based number in selectedIndex and opens a gallery activity. addStickerFromPath and
 * addStickerInPath turn a photo path into a StickerItem, and each pairs it with a polygon outline
 * built from FrameSlots0 points. mapRect maps frame coordinates to screen coordinates and also
 * stores scaleX and scaleY, so it must run before any outline is built from those fields. Each
 * panel button in onClick hides the other panels before showing its own, handleBack closes them in
 * a fixed order, and the save button renders the view into a bitmap for SavePhotoTask.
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

public class ActStickerPath0 extends Activity implements View.OnClickListener, OnButtonClickListener, OnItemClickListener, OnSelectionListener {
	/**
	 * Static, so every instance of the activity shares it; onCreate points it at
	 * AppPaths.appFolder and creates the folder when it is missing.
	 */
	private static File cacheFolder;
	private SeekBar drawSizeSeekBar;
	private LinearLayout filterLayout;
	private View frameLayout;
	private View textureLayout;
	private Bitmap frameBitmap;
	Bitmap sourceBitmap;
	/**
	 * frameIndex is used both as a drawable resource id passed to loadBitmap and as the key for
	 * FrameSlots0 slot data. A value of 0 means no frame came in the intent, and onCreate then
	 * skips loading a frame bitmap. frameType comes from the "type" extra and is read only when a
	 * "frame" extra is present.
	 */
	private int frameIndex, frameType;
	private LinearLayout textDoneLayout;
	private LinearLayout textLayout;
	private float density;
	/**
	 * 1-based slot number set by onButtonClick; every read subtracts one, so slot 1 reads row 0 of
	 * the frame's size and point arrays.
	 */
	private int selectedIndex;
	/**
	 * Starts at 1 and grows by one per photo added through addStickerFromPath. The save button
	 * compares it with collageView.getCount() to decide whether a collage exists.
	 */
	private int stickerCount = 1;
	ImageGridAdapter stickerAdapter;
	Context activityContext;
	private String[] colorLabels = new String[] { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd" , "Abcd", "Abcd", "Abcd" , "Abcd" , "Abcd" };
	String lastPath;
	boolean flipSaved;
	private int textureId;
	StickerItem selectedSticker;
	private Point screenSize;
	KeyHidingEditText textEditText;
	ImageView textDoneButton;
	private ImageView stickerEmojiButton;
	private ImageView stickerLoveButton;
	private ImageView stickerFlowerButton;
	private ImageView stickerComicButton;
	ImageView textTextureButton;
	/**
	 * Starts transparent in onCreate and changes only in onBackgroundColorSelected, where the
	 * #123123 grid entry sets it back to transparent.
	 */
	int textBackgroundColor;
	int brushSize;
	com.facebook.ads.InterstitialAd facebookAd;
	CollageView collageView;
	ProgressDialog adProgressDialog;
	BackgroundColorGridAdapter backgroundColorAdapter;
	GridView colorGrid2;
	/**
	 * Frame-to-screen scale factors written as a side effect of mapRect and read by the outline
	 * loops in addStickerFromPath and reapplyFrames; they always hold the values from the latest
	 * mapRect call.
	 */
	private float scaleX, scaleY;
	LinearLayout colorsLayout;
	GridView colorGrid;
	LoadingDialog stickerInfo;
	int alignment = 1;
	TextColorGridAdapter textColorAdapter;
	Dialog stickerDialog;
	boolean shapeVisible = true;
	GridView fontGrid;
	FontAdapter fontAdapter;
	private TextSticker textSticker;
	/**
	 * Asset paths for the text fonts. Several end in upper-case .TTF, and asset lookup matches
	 * case, so each entry must match its file name exactly.
	 */
	String[] fontPaths = new String[] { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf" };
	private GridView stickerGrid;
	/**
	 * When true, onImageSelected passes the chosen resource id to collageView.onIndexChanged
	 * instead of adding a new sticker.
	 */
	boolean replaceMode = false;
	ImageView textKeyboardButton;
	ImageView textFontButton;
	ImageView textColorButton;
	ImageView textAlignButton;
	private SeekBar textAlphaSeekBar;
	private FrameSlots0 frameShapes;
	Dialog textDialog;
	private EditText textInput;
	private String fontPath;
	/**
	 * Set true by the text colour button and false by the drawing colour button, just before
	 * openColorPicker runs.
	 */
	boolean backgroundColorMode;
    private InterstitialAd interstitialAd;
	/**
	 * Touch position saved by onItemClick; addStickerInPath hit-tests it, so it is null until an
	 * unlocked sticker has been tapped.
	 */
	private TouchPoint touchInfo;
	private ArrayList stickers = new ArrayList();

	// Select a random element from array
	public static int pickRandom(int[] options) {
		// A fresh Random is made on each call; an empty array makes nextInt(0) throw
		// IllegalArgumentException.
		Random random = new Random();
		return options[random.nextInt(options.length)];
	}

	// helper method to correctly get a bitmap for a given id
	private Bitmap loadBitmap(int id, boolean fill) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// RGB_565 stores two bytes per pixel and has no alpha channel. With inScaled true the
		// decoder scales the resource to the screen density; with false it keeps its stored pixel
		// size.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (fill) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), id, options);
	}
	
	/**
	 * Assigns the same values the field initializers already set, so construction leaves those
	 * fields exactly as declared.
	 */
	public ActStickerPath0() {
		this.stickers = new ArrayList();
		this.shapeVisible = true;
		this.colorLabels = new String[] { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd" , "Abcd", "Abcd", "Abcd" , "Abcd" , "Abcd" };
		this.fontPaths = new String[] { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf", "fonts/fontstar3.TTF", "fonts/fontstar4.ttf", "fonts/fontstar5.ttf", "fonts/fontstar6.ttf", "fonts/fontstar7.ttf", "fonts/fontstar8.ttf", "fonts/fontstar9.TTF", "fonts/fontstar10.ttf", "fonts/fontstar11.ttf", "fonts/fontstar12.ttf", "fonts/fontstar13.ttf", "fonts/fontstar14.TTF", "fonts/fontstar15.ttf" };
		this.replaceMode = false;
	}

	public static Bitmap flipBitmap(final Bitmap sourceBitmap, final FlipDirection flipDirection) {
		final Matrix matrix = new Matrix();
		// Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1);
		// for a 100-pixel-wide bitmap, column 0 moves to column 99. Any other direction returns
		// the input object itself.
		if (flipDirection == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDirection == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return sourceBitmap;
		}
		// createBitmap applies the matrix over the whole source with filtering on, giving a new
		// bitmap of the same size.
		Bitmap drawingBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(),
				matrix, true);
		return drawingBitmap;
	}

	public static Bitmap captureView(View v) {
		Bitmap b;
		// A view that has never been measured is measured, laid out at the origin and drawn at its
		// measured size; an already measured view is drawn at its current width and height. A size
		// of zero in either branch makes createBitmap throw IllegalArgumentException.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return b;
	}

	@Deprecated
	@SuppressWarnings("deprecation")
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

	public static void hideKeyboard(Context ctx, View editText) {
		InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 hide the keyboard whether it was shown implicitly or forced.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Puts the photo at path into the selected slot of frame frameIndex: the slot outline is
	 * traced in screen pixels, and the new item is registered with the view together with the
	 * mapped slot rect.
	 */
	void addStickerFromPath(String path) {
		// add sticker
		float frameSizes[][] = this.frameShapes.getFrameSizes(this.frameIndex);
		float framePoints[][][] = FrameSlots0.getFramePoints(this.frameIndex);
		Path outline = new Path();
		boolean isStarting = true;
		// The slot's anchor comes from row selectedIndex - 1, so a selectedIndex of 0 or one above
		// the frame's slot count throws ArrayIndexOutOfBoundsException.
		float anchorX = frameSizes[this.selectedIndex - 1][0];
		float anchorY = frameSizes[this.selectedIndex - 1][1];
		// A zero-size rect at the anchor point; mapRect later turns it into screen coordinates.
		RectF anchorRect = new RectF(anchorX - 0.0F, anchorY - 0.0F, anchorX + 0.0F, anchorY + 0.0F);
		// The photo is decoded sampled down toward the screen size, which bounds memory for large
		// gallery images.
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
				path);
		// Must run before the outline loop, because it refreshes the scaleX and scaleY that the
		// loop multiplies by.
		RectF imageRect = mapRect(screenSize, anchorRect);
		int index = this.selectedIndex - 1;
		float[][] points = framePoints[index];
		// Builds an open polygon: the first point becomes moveTo and each later one lineTo,
		// because the flag turns false on the first pass. Example: imageBounds.left 20, point x
		// 100 and scaleX 1.5 give a screen x of 20 + 150 = 170.
		for (int i = 0; i < points.length; i++) {
			if (isStarting) {
				if (isStarting) {
					isStarting = false;
				} else {
					isStarting = true;
				}
				outline.moveTo(
						collageView.imageBounds.left + points[i][0] * scaleX,
						collageView.imageBounds.top + points[i][1] * scaleY);
			} else {
				outline.lineTo(
						collageView.imageBounds.left + points[i][0] * scaleX,
						collageView.imageBounds.top + points[i][1] * scaleY);
			}
		}
		StickerItem stickerItem = new StickerItem(bitmap, getResources());
		stickerItem.setBounds(anchorRect);
		stickerItem.setVisible(false);
		stickerItem.setImagePath(path);
		stickerItem.setLocked(false);
		collageView.addItem(stickerItem);
		collageView.applyToItems(getBaseContext(), imageRect, outline);
		collageView.hideHandle(this.selectedIndex - 1);
		// setCount receives the value before the increment. After the first photo the view count
		// is 1 and stickerCount is 2, which the save button reads as a collage being present.
		collageView.setCount(this.stickerCount++);
		this.stickerCount = this.stickerCount++;
	}

	/**
	 * Replaces oldItem with a new StickerItem for the photo at path, using an outline supplied by
	 * the caller instead of rebuilding one from frame points.
	 */
	void addStickerInPath(String path, Path outline, Object oldItem) {
		// add sticker
		float frameSizes[][] = this.frameShapes.getFrameSizes(this.frameIndex);
		float anchorX = frameSizes[this.selectedIndex - 1][0];
		float anchorY = frameSizes[this.selectedIndex - 1][1];
		RectF anchorRect = new RectF(anchorX - 0.0F, anchorY - 0.0F, anchorX + 0.0F, anchorY + 0.0F);
		Bitmap bitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null,
				path);
		RectF imageRect = mapRect(screenSize, anchorRect);
		// The region is the outline clipped to its own bounding box, so contains answers whether
		// the touch saved in touchInfo lies inside the slot shape. touchInfo must already have
		// been set by onItemClick.
		Region region = new Region();
		RectF rect = new RectF();
		outline.computeBounds(rect, true);
		region.setPath(outline,
				new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));

		// The break after the first hit means at most one replacement happens; a touch outside the
		// shape leaves oldItem in place.
		for (int i = 0; i < frameSizes.length; i++) {
			if (region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
				StickerItem stickerItem = new StickerItem(bitmap, getResources());
				stickerItem.setBounds(anchorRect);

				// The old item's properties are read before it is removed, falling back to the
				// view's stored properties. oldItem must be a StickerItem, or the cast throws
				// ClassCastException.
				ItemProperties properties = ((StickerItem) oldItem).getProperties();
				if (properties == null) {
					properties = collageView.getItemProperties(oldItem);

				}
				// Removes the old item straight from the list the view returns, before the new one
				// is added.
				collageView.getItems().remove(oldItem);
				stickerItem.setImagePath(path);

				stickerItem.setVisible(false);
				stickerItem.setLocked(false);

				collageView.addItem(stickerItem);
				collageView.applyToItems(getBaseContext(), imageRect, outline);
				// Set after applyToItems, so the old item's properties are the last ones applied
				// to the new item; when none are found, the new item keeps its state from
				// applyToItems.
				if (properties != null)
					stickerItem.setProperties(properties);

				break;
			}

		}
	}

	private void saveCollage(Bitmap bitmap) {
		// Hands the bitmap to SavePhotoTask and starts it through execute with an empty argument
		// array; the activity fills both of its first two parameters.
		new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
	}

	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));

		textInput.setOnFocusChangeListener(new FocusLostListener(this));
	}

	final void hideTextKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// Uses the window token of textInput, the field from the main layout, not textEditText
		// from the text dialog.
		imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateFilters() {
		// Clearing first keeps repeated calls from stacking duplicate texture items.
		if (this.filterLayout != null) {
			this.filterLayout.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppPrefs.textureDrawables.length; i++) {
			RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
			// Each item's view id is its index in AppPrefs.textureDrawables, so the second texture
			// gets id 1; the click listener receives this view.
			view.setId(i);
			view.setOnClickListener(new OptionClickListener(this));
			ImageView imageView = view.findViewById(R.id.item_imageview2);
			imageView.setImageResource(AppPrefs.textureDrawables[i]);
			filterLayout.addView(view);
		}
	}

	/**
	 * Get the display size from the display metrics.
	 * 
	 * @return The size.
	 */
	final Point getScreenSize() {
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void openGallery() {
		Intent intent = new Intent(this, ActGallery.class);
		// Request code 100 is matched in onActivityResult, which passes the returned "path" extra
		// to LoadPathTask.
		startActivityForResult(intent, 100);
	}

	/**
	 * Re-seats every unlocked sticker into the slots of frame frameRes, in list order. Stickers
	 * beyond the frame's slot count are dropped, because the view was cleared and they are never
	 * re-added. Locked items and non-sticker objects are dropped too.
	 */
	private void reapplyFrames(int frameRes) {
		float frameSizes[][] = this.frameShapes.getFrameSizes(frameRes);
		float framePoints[][][] = FrameSlots0.getFramePoints(frameRes);
		// The item list is copied before removeUnlocked, so the loop still sees every item that
		// was in the view.
		ArrayList<Object> stickerList = new ArrayList<>(collageView.getItems());
		collageView.removeUnlocked();
		int spotCount = 0;
		for (Object item : stickerList) {
			if (item instanceof StickerItem && !((StickerItem) item).isLocked()) {
				StickerItem stickerItem = (StickerItem) item;
				boolean isStartPoint = true;
				// spotCount counts only seated stickers, so the nth unlocked sticker in list order
				// takes slot n - 1.
				if (spotCount < framePoints.length) {
					float anchorX = frameSizes[spotCount][0];
					float anchorY = frameSizes[spotCount][1];
					// Refreshes scaleX and scaleY before this slot's outline is traced.
					RectF imageRect = mapRect(screenSize,
							new RectF(anchorX - 0.0F, anchorY - 0.0F, anchorX + 0.0F, anchorY + 0.0F));
					Path outline = new Path();
					float[][] spotPoints = framePoints[spotCount];
					for (int i = 0; i < spotPoints.length; i++) {
						if (isStartPoint) {
							if (isStartPoint) {
								isStartPoint = false;
							} else {
								isStartPoint = true;
							}
							outline.moveTo(
									collageView.imageBounds.left + spotPoints[i][0] * scaleX,
									collageView.imageBounds.top + spotPoints[i][1] * scaleY);
						} else {
							outline.lineTo(
									collageView.imageBounds.left + spotPoints[i][0] * scaleX,
									collageView.imageBounds.top + spotPoints[i][1] * scaleY);
						}
					}
					// Unlike addStickerFromPath, the bounds are set to the mapped screen rect
					// rather than the raw anchor rect.
					stickerItem.setBounds(imageRect);
					stickerItem.setLocked(false);
					collageView.addItem(stickerItem);
					collageView.applyToItems(getBaseContext(), imageRect, outline);
					collageView.hideHandle(spotCount);
					collageView.invalidate();
					spotCount++;
				}
			}
		}
	}

	private String toHexColor(int color) {
		// Masking with 0xFFFFFFFF leaves the int unchanged, and %X prints a negative int as
		// unsigned, so alpha appears whenever it is nonzero. Opaque red 0xFFFF0000 gives
		// "#FFFF0000", while 0x00FF0000 gives "#FF0000".
		return String.format("#%06X", color & 0xFFFFFFFF);
	}

	private void handleBack() {
		// Drawing is switched off on every back press, even when the press only closes a panel.
		this.collageView.setDrawingEnabled(false);
		this.collageView.setDrawingEnabled(false);
		// Closes only the first visible panel in this order: text, draw, texture, sticker,
		// text-done, frame. The activity itself goes back only when none of them is shown.
		if (this.textLayout.isShown()) {
			this.textLayout.setVisibility(View.GONE);
		} else if (this.drawLayout.isShown()) {
			this.drawLayout.setVisibility(View.GONE);
		} else if (this.textureLayout.isShown()) {
			this.textureLayout.setVisibility(View.GONE);
		} else if (this.stickerLayout.isShown()) {
			this.stickerLayout.setVisibility(View.GONE);
		} else if (this.textDoneLayout.isShown()) {
			this.textDoneLayout.setVisibility(View.GONE);
		} else if (this.frameLayout.isShown()) {
			this.frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private Bitmap captureCollage() {
		// Renders the view at its current size; a view not yet laid out has a width or height of
		// 0, and createBitmap then throws IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(),
				Bitmap.Config.ARGB_8888);
		collageView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * The hand-drawing panel, found in onCreate; onClick enables drawing on the view when it shows
	 * this panel.
	 */
	private View drawLayout;

	private void showTextDialog() {
		// A new full-screen dialog is built on every call, and the activity's text fields are
		// rebound to this dialog's views, so they refer to the latest dialog.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout midLayout = textDialog.findViewById(R.id.main_text_relative2);
		// The edit area takes half of ScreenUtils.screenHeight, which has to be set before this
		// runs.
		midLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
		textKeyboardButton = textDialog.findViewById(R.id.main_text_img_kb);
		textFontButton = textDialog.findViewById(R.id.main_text_img_typeface);
		textColorButton = textDialog.findViewById(R.id.main_text_img_color);
		textTextureButton = textDialog.findViewById(R.id.main_text_img_textures);
		textAlignButton = textDialog.findViewById(R.id.main_text_img_align);
		textDoneButton = textDialog.findViewById(R.id.main_text_img_done);
		textEditText = textDialog.findViewById(R.id.main_text_edittext);
		fontGrid = textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
		colorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
		colorsLayout = textDialog.findViewById(R.id.linearColors1);
		textAlphaSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
		textEditText.setGravity(Gravity.CENTER);
		textAlphaSeekBar.setOnSeekBarChangeListener(new TextColorSeekListener(this));

		textDoneButton.setOnClickListener(new TextAddClickListener(this));
		textTextureButton.setOnClickListener(new TextStyleClickListener(this));
		textAlignButton.setOnClickListener(new TextAlignCycleClick(this));
		textColorButton.setOnClickListener(new ShowStickerPanelClick(this));
		textFontButton.setOnClickListener(new ShowFramePanelClick(this));
		textKeyboardButton.setOnClickListener(new ShowKeyboardClick(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// toggleSoftInput flips the keyboard state with SHOW_FORCED, so a hidden keyboard opens
		// for typing as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	private void showStickerDialog() {
		// Built anew on each call, with the grid showing Category.stickers; onImageSelected
		// dismisses this dialog once a sticker is added.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerEmojiButton = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		stickerLoveButton = stickerDialog.findViewById(R.id.imgview_sticker_love);
		stickerFlowerButton = stickerDialog.findViewById(R.id.imgview_sticker_flower);
		stickerComicButton = stickerDialog.findViewById(R.id.imgview_sticker_comic);

		stickerEmojiButton.setOnClickListener(new CategoryFirstClick(this));
		stickerLoveButton.setOnClickListener(new CategorySecondClick(this));
		stickerFlowerButton.setOnClickListener(new CategoryThirdClick(this));
		stickerComicButton.setOnClickListener(new CategoryFourthClick(this));

		stickerDialog.show();

	}

    final void showInterstitial() {
       // Shows the interstitial only when one has finished loading; otherwise it starts a load,
       // and nothing is shown on this call.
       if (interstitialAd != null && interstitialAd.isLoaded()) {
           interstitialAd.show();
       } else {
           loadAd();
       }
    }

    final void loadAd() {
       // The request is tagged for child-directed treatment. interstitialAd must exist here, and
       // onCreate creates it before its first loadAd call.
       if (!interstitialAd.isLoaded()) {
           AdRequest adRequest = new AdRequest.Builder()
                   .tagForChildDirectedTreatment(true)
                   .build();
           interstitialAd.loadAd(adRequest);
       }
    }

	final void scheduleAd() {
		// The Handler is bound to the calling thread's looper, so DismissProgressRunnable runs on
		// that thread after 2000 ms.
		new Handler().postDelayed(new DismissProgressRunnable(this), 2000L);
	}

	/**
	 * Cuts the texture drawable frameId to the collage image's shape. The drawable is stretched to
	 * the image's size, then each texture pixel whose image pixel is fully transparent (value 0)
	 * is cleared.
	 */
	protected Bitmap applyFrameMask(int frameId) {
		Bitmap brush = collageView.getImage();
		final int width = brush.getWidth();
		Rect bounds = new Rect(0, 0, width, brush.getHeight());

		// Create output bitmap
		BitmapDrawable r = (BitmapDrawable) getResources().getDrawable(frameId);
		Bitmap imageFinalMask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(imageFinalMask);
		r.setBounds(bounds);
		r.draw(canvas);

		// One int per pixel in each of two arrays: a 300 x 400 image needs 120000 ints per array,
		// so memory grows with image area.
		int length = bounds.width() * bounds.height();

		// Pixel information
		int[] imgPixels = new int[length];
		int[] maskPixels = new int[length];

		brush.getPixels(imgPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		imageFinalMask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		for (int i = 0; i < length; i++) {
			if (imgPixels[i] == Color.TRANSPARENT)
				maskPixels[i] = Color.TRANSPARENT;
		}

		imageFinalMask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

		return imageFinalMask;
	}

	public Bitmap blurShadow(Bitmap originalBitmap) {
		final int width = originalBitmap.getWidth();
		final int height = originalBitmap.getHeight();
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		// extract a blurred alpha shadow of the original
		Paint shadowPaint = new Paint();
		// SOLID blur keeps the shape opaque and adds a soft 15-pixel halo outside it.
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

		int[] offsetXY = new int[2];
		// extractAlpha returns the blurred alpha and writes into offsetXY where to draw it so the
		// halo lines up with the original. The halo is painted black and recycled once drawn.
		Bitmap extraBitmap = originalBitmap.extractAlpha(shadowPaint, offsetXY);

		Paint shadowPaint2 = new Paint();
		shadowPaint2.setColor(Color.BLACK);
		canvas.drawBitmap(extraBitmap, offsetXY[0], offsetXY[1], shadowPaint2);
		extraBitmap.recycle();

		// draw original on top
		canvas.drawBitmap(originalBitmap, 0, 0, null);
		return b;
	}

	/**
	 * Maps a rect in frame-image pixels to screen pixels and stores the scale factors in scaleX
	 * and scaleY. Example: with a 1080 x 1920 screen, imageBounds left 40 and top 200, and a 500 x
	 * 800 image, the usable size is 1000 x 1520, so scaleX = 2.0 and scaleY = 1.9. A zero-size
	 * rect at (100, 100) then gets left 240 and top 390.
	 */
	public RectF mapRect(Point size, RectF imagePosition) {
		float heightRatio, widthRatio;
		RectF mappedRect = new RectF();

		final Bitmap image = collageView.getImage();

		float width = size.x;
		float height = size.y;
		heightRatio = (float) image.getHeight() / 1;
		widthRatio = (float) image.getWidth() / 1;

		// The usable area assumes equal margins on both sides of imageBounds; the int cast drops
		// fractions before the scale is computed.
		int actualHeight = (int) (height - (2 * collageView.imageBounds.top));
		int actualWidth = (int) (width - (2 * collageView.imageBounds.left));

		float scaleY = (1 * ((float) actualHeight) / heightRatio);
		float scaleX = (1 * ((float) actualWidth) / widthRatio);
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		mappedRect.set(collageView.imageBounds.left + (imagePosition.left * scaleX), collageView.imageBounds.top
				+ (imagePosition.top * scaleY), collageView.imageBounds.right + (imagePosition.right * scaleX),
				collageView.imageBounds.bottom + (imagePosition.bottom * scaleY));

		return mappedRect;
	}

	/**
	 * backgroundColorMode selects which stored color applies: "color_2" for text background,
	 * "color_1" for drawing. The dialog opens on the stored color.
	 */
	public void openColorPicker() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		int color = -845543;
		if (backgroundColorMode) {
			color = sharedPref.getInt("color_2", -845543);
		} else {
			color = sharedPref.getInt("color_1", -845543);
		}

		// The third argument enables the picker's alpha slider; ColorPickedListener receives the
		// preferences object along with the activity.
		AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, color, true, new ColorPickedListener(
				this, sharedPref));
		colorPickerDialog.show();
	}

	@Override
	public void onButtonClick(int frameRes, int slot) {
		this.selectedIndex = slot;
		this.textLayout.setVisibility(View.GONE);
		this.textDoneLayout.setVisibility(View.GONE);
		this.collageView.setDrawingEnabled(false);
		openGallery();
	}

	@Override
	public void onFontSelected(Object fontPath) {
		// The string form of fontPath is taken as an asset path, and createFromAsset throws when
		// that asset is missing. The typeface goes to the text dialog's edit text, so
		// showTextDialog must have run first.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), fontPath.toString());
		textEditText.setTypeface(typeFace);
	}

	@Override
	public void onItemClick(Object item, TouchPoint point, int index) {
		// Unlocked photo stickers get a dialog with filter, replace, flip and cancel, and their
		// touch point is stored for addStickerInPath. Any other non-null item gets a yes/no
		// removal dialog, and null is ignored.
		if (item != null) {
			if (item instanceof StickerItem && !((StickerItem) item).isLocked()) {
				selectedSticker = (StickerItem) item;
				touchInfo = point;
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.d01925);
				// Not cancelable, so only its four buttons close it.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout filterButton = dialog.findViewById(R.id.double_filter);
				LinearLayout replaceButton = dialog.findViewById(R.id.double_replace_image);
				LinearLayout cancelButton = dialog.findViewById(R.id.double_btn_cancel);
				LinearLayout flipButton = dialog.findViewById(R.id.double_flip_image);

				cancelButton.setOnClickListener(new CancelDialogClick(this, dialog));
				flipButton.setOnClickListener(new SaveAndFlipClick(this, dialog, item));
				filterButton.setOnClickListener(new OpenEditorClick(this, dialog, item));
				replaceButton.setOnClickListener(new OpenGalleryClick(this, dialog));

			} else {
				final Dialog dialog2 = new Dialog(this);
				dialog2.requestWindowFeature(dialog2.getWindow().FEATURE_NO_TITLE);
				dialog2.setContentView(R.layout.d01284);
				dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog2.setCanceledOnTouchOutside(false);
				final Button dialogYesButton = dialog2.findViewById(R.id.dialogYes);
				final Button dialogNoButton = dialog2.findViewById(R.id.dialogNo);
				dialogYesButton.setOnClickListener(new ConfirmRemoveClick(this, item, dialog2));
				dialogNoButton.setOnClickListener(new DialogDismissClick(this, dialog2));
				dialog2.show();
			}
		}
	}

	/**
	 * Writes a PNG into the DCIM app-name folder, replacing a file of the same name, then sends
	 * the media-scanner broadcast for it. False when the file cannot be opened or written.
	 */
	public boolean saveBitmapToGallery(String folderName, int quality, Bitmap myBitmap) {
		String FolderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/";
		try {
			File dir = new File(FolderPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File imageFile = new File(FolderPath, AppPrefs.savedImagePath + ".png");
			Uri contentUri = Uri.fromFile(imageFile);
			mediaScanIntent.setData(contentUri);
			imageFile.createNewFile();
			try (FileOutputStream fo = new FileOutputStream(imageFile)) {
				myBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
				fo.write(bytes.toByteArray());
			}
			this.sendBroadcast(mediaScanIntent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return false;
	}

	/**
	 * Same as applyFrameMask, but with a solid color fill: gives the collage silhouette in
	 * the given colour.
	 */
	protected Bitmap createColorMask(int color) {
		Bitmap image = collageView.getImage();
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
		for (int k = 0; k < pixelCount; k++)
			if (imagePixels[k] == 0)
				colorPixels[k] = 0;
		colored.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return colored;
	}

	public void applyTextSticker() {
		this.collageView.setDrawingEnabled(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerWidth = this.screenSize.x / 2;
			int centerHeight = this.screenSize.y / 2;
			final Resources resources = getResources();
			
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
			int defaultColor = sharedPref.getInt("color_2", -845543);
			int textSize = (int) (35.0f * density);
			
			textSticker = new TextSticker(text, fontPath, textSize, defaultColor, toHexColor(defaultColor), resources,
					getBaseContext());
			textSticker.setVisible(true);
			textSticker.setFlipped(true);
			collageView.addItem(textSticker);
			collageView.applyToItems(this, new RectF(centerWidth - 2 * textSize, centerHeight - 50, centerWidth + 100,
					centerHeight), null);
			collageView.invalidate();
		}
	}

	@Override
	public void onImageSelected(int resId) {
		// In replace mode the resource id goes to the view instead of becoming a new sticker, and
		// the sticker dialog is left open.
		if (this.replaceMode) {
			this.collageView.onIndexChanged(resId);
		} else {
		    // Decoded at full resource size, without loadBitmap's options. The sticker is added
		    // before applyToSelected, which then gets the collage image's width and height with
		    // the new item already in the view.
		    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
			StickerItem stickerItem = new StickerItem(bitmap, getResources());
			collageView.addItem(stickerItem);
			stickerItem.setEditable(false);
			stickerItem.setVisible(true);

            int[] imageSize = { collageView.getImage().getWidth(), collageView.getImage().getHeight()};
			this.collageView.applyToSelected(this, true, imageSize);
			if (this.stickerDialog.isShowing())
				this.stickerDialog.dismiss();
		}
		this.collageView.invalidate();
	}

	@Override
	public void onTextureSelected(int textureId) {
		// The parameter carries a frame index, not a texture; choosing the current frame again
		// only closes the panel.
		if (this.frameIndex != textureId) {
		    this.frameIndex = textureId;
			this.collageView.setPointsAndImage(loadBitmap(this.frameIndex, true), this.frameIndex);
			// this.textureId is the field picked in onCreate. The background is rebuilt after
			// setPointsAndImage, so applyFrameMask reads the view's image after it has been
			// replaced; reapplyFrames then moves the photos into the new slots.
			collageView.setBackgroundBitmap(blurShadow(applyFrameMask(this.textureId)));
			reapplyFrames(this.frameIndex);
			this.collageView.invalidate();
		}
		this.frameLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTextColorSelected(int textColor) {
		// text Color
		if (Color.parseColor("#123123") == textColor) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this));
			colorPickerDialog.show();
		} else {
			textEditText.setTextColor(textColor);

		}

	}

	@Override
	public void onBackgroundColorSelected(int color) {

		// #f2f1f0 opens a picker, #123123 means no background, and any other colour is used as is;
		// the alpha seek bar returns to 255 in every case.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener(this));
			colorPickerDialog.show();
		} else {
			if (Color.parseColor("#123123") == color) {
				textBackgroundColor = Color.TRANSPARENT;
				textEditText.setBackgroundColor(Color.TRANSPARENT);
			} else {
				textBackgroundColor = color;
				textEditText.setBackgroundColor(color);
			}
		}
		textAlphaSeekBar.setProgress(255);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK only marks this activity's own result as cancelled for
		// its caller.
		if (resultCode == Activity.RESULT_OK) {
		    switch (requestCode) {
				case 200:
					if (data != null) {
						Bundle extras = data.getExtras();
						if (extras != null) {
							boolean bitmapChanged = extras.getBoolean("bitmapchanged");
						}
					}
	
					break;
				// A gallery pick from a slot; the returned path is loaded by LoadPathTask.
				case 100:
					// gallery
					if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
						new LoadPathTask(this).execute(new String[] { data.getStringExtra("path") });
					}
					break;
				case 101:
					// A missing extras bundle throws inside the try, and the exception is only
					// printed.
					try {
						String savePath = data.getExtras().getString("savepath");
						if (savePath != null)
							new LoadPictureTask(this, savePath).execute(new String[] { savePath });
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				// Another path result, loaded by LoadFrameTask with the path passed both to its
				// constructor and to execute.
				case 105:
					if (resultCode == Activity.RESULT_OK && data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new LoadFrameTask(this, path).execute(new String[] { path });
						}
					}
					break;
		    }
		} else {
			this.setResult(Activity.RESULT_CANCELED);
		}
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	@Override
	public void onClick(View v) {
		// Each panel button toggles its panel: a second press hides it, otherwise the other panels
		// are hidden first and its own is shown with animation_1. The sticker and text buttons
		// open dialogs instead of showing their layouts.
		if (v.getId() == R.id.main_draw) {
			if (this.drawLayout.isShown()) {
				this.collageView.setDrawingEnabled(false);
				this.drawLayout.setVisibility(View.GONE);
			} else {
				this.collageView.setDrawingEnabled(true);
				this.textLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.textDoneLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.VISIBLE);
				this.drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_sticker) {
			this.collageView.setDrawingEnabled(false);
			if (this.stickerLayout.getVisibility() == View.VISIBLE) {
				this.stickerLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.textDoneLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (v.getId() == R.id.imageview_stickers) {
			this.stickerLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_frame) {
			this.collageView.setDrawingEnabled(false);
			if (this.frameLayout.getVisibility() == View.VISIBLE) {
				this.frameLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.textDoneLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.VISIBLE);
				this.frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			this.collageView.setDrawingEnabled(false);
			if (this.textureLayout.getVisibility() == View.VISIBLE) {
				this.textureLayout.setVisibility(View.GONE);
				return;
			}
			// The animation starts before the panel is made visible; the other panels are hidden
			// in the same step.
			this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.animation_1));
			this.textLayout.setVisibility(View.GONE);
			this.stickerLayout.setVisibility(View.GONE);
			this.textDoneLayout.setVisibility(View.GONE);
			this.frameLayout.setVisibility(View.GONE);
			this.textureLayout.setVisibility(View.VISIBLE);
			this.drawLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.imageview_done) {
			this.textureLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_text) {
			this.collageView.setDrawingEnabled(false);
			if (this.textLayout.getVisibility() == View.VISIBLE) {
				this.textLayout.setVisibility(View.GONE);
			} else {
				this.textDoneLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				showTextDialog();
			}
		} else if (v.getId() == R.id._draw_hand5) {
			this.collageView.setDrawingEnabled(true);
			this.collageView.undo();
		} else if (v.getId() == R.id._draw_hand6) {
			this.collageView.setDrawingEnabled(true);
			this.collageView.redo();
		} else if (v.getId() == R.id._draw_hand7) {
			this.collageView.setDrawingEnabled(false);
			if (this.drawLayout.isShown())
				this.drawLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id._draw_hand3) {
			this.collageView.setDrawingEnabled(true);
			// The size bar is toggled between VISIBLE and INVISIBLE, so its layout space stays
			// reserved while it is hidden.
			if (this.drawSizeSeekBar.isShown()) {
				this.drawSizeSeekBar.setVisibility(View.INVISIBLE);
				return;
			} else {
				this.drawSizeSeekBar.setVisibility(View.VISIBLE);
			}
	
		} else if (v.getId() == R.id._draw_hand4) {
			this.collageView.setDrawingEnabled(true);
			this.backgroundColorMode = false;
			openColorPicker();
	
		} else if (v.getId() == R.id.imgview_Done1) { // done
			// The text is applied first; an empty field only shows a toast, yet the panels still
			// switch.
			applyTextSticker();
			this.textLayout.setVisibility(View.INVISIBLE);
			this.textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
			this.textDoneLayout.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.imgview_Color1) { // color picker
			this.collageView.setDrawingEnabled(false);
			this.backgroundColorMode = true;
			openColorPicker();
		} else if (v.getId() == R.id.main_text_done) {
			this.textDoneLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_save) {
			// Saves only when stickerCount is above the view's count, which holds once a photo has
			// gone through addStickerFromPath (count 1, stickerCount 2). captureCollage renders
			// twice, once for the null test and once for saving. Any exception here is caught and
			// dropped without a message.
			try {
				if (stickerCount > collageView.getCount()) {
					if (captureCollage() != null) {
						saveCollage(captureCollage());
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
	 * Sticker panel layout found in onCreate; onClick hides it and handleBack closes it.
	 */
	private View stickerLayout;

    /**
     * Gives a view click the same path as the back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main_0);
		// Ad setup runs inside its own try, so a failure there does not stop the rest of onCreate;
		// the progress dialog is shown before any ad loads.
		try {
			adProgressDialog = new ProgressDialog(this);
			adProgressDialog.setMessage("Showing AD...");
			adProgressDialog.setCancelable(false);
			adProgressDialog.show();
			facebookAd = new com.facebook.ads.InterstitialAd(this, this
					.getString(R.string.FB_interstitialAd));
			facebookAd.loadAd();
			facebookAd.setAdListener(new StickerAdListener(this));
			final RelativeLayout adContainer = findViewById(R.id.adView);
			// When offline, the ad container's height is set to 0 so it takes no space.
			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.a.a(true, false, this);
			} else {
				adContainer.getLayoutParams().height = 0;
			}
		} catch (Exception ignored) {
		}

        // The interstitial is created before loadAd, which reads it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedReloadListener(this));

        loadAd();

		textBackgroundColor = Color.TRANSPARENT;
		AppPaths.initialized = true;
		this.activityContext = this;
		this.frameShapes = new FrameSlots0();
		cacheFolder = new File(AppPaths.appFolder);
		if (!cacheFolder.exists())
			cacheFolder.mkdirs();
		File tempFolder = new File(AppPaths.tempFolder);
		if (!tempFolder.exists())
			tempFolder.mkdirs();
		this.frameLayout = findViewById(R.id.main_include_frame);
		this.frameIndex = 0;
		// Intent extras choose the frame: "type" is read only when "frame" is present, and without
		// them frameIndex stays 0.
		Bundle extras = getIntent().getExtras();
		if ((extras != null) && (extras.containsKey("frame"))) {
			this.frameType = extras.getInt("type");
			this.frameIndex = extras.getInt("frame");
		}
		this.collageView = ((CollageView) findViewById(R.id.main_stickpath456));
		this.collageView.setFrameData(this.frameShapes::getFrameSizes);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// The drawing colour comes from "color_1", the same key openColorPicker reads when
		// backgroundColorMode is false.
		int defaultColor = sharedPref.getInt("color_1", -845543);
		this.collageView.setStrokeColor(defaultColor);
		this.drawSizeSeekBar = ((SeekBar) findViewById(R.id.seekbar_draw_hand));
		// Brush size ranges from 0 to 50, starting at 10.
		this.drawSizeSeekBar.setMax(50);
		this.drawSizeSeekBar.setProgress(10);
		this.drawSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener0(this));
		this.textureLayout = findViewById(R.id.main_include_texture);
		this.stickerLayout = findViewById(R.id.main_include_sticker);
		this.textDoneLayout = ((LinearLayout) findViewById(R.id.main_include_text2));
		this.filterLayout = ((LinearLayout) findViewById(R.id.linear_filter));
		populateFilters();
		this.textureLayout.setVisibility(View.GONE);
		this.drawLayout = findViewById(R.id.linear_draw_hand2);
		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// screenSize must be set here, before later calls to mapRect or decodeSampledBitmap read
		// it.
		screenSize = getDisplaySize(display);
		Bitmap plusBitmap = loadBitmap(R.drawable.image_button_plus, false);
		// A frame image is loaded only for a nonzero frame index.
		if (this.frameIndex != 0) {
		    this.frameBitmap = loadBitmap(this.frameIndex, true);
			this.collageView.setImage(this.frameBitmap);
			this.collageView.invalidate();
		}
		this.textInput = ((EditText) findViewById(R.id.mainEditText1));
		setupTextListeners();
		this.stickers.clear();
		this.textLayout = findViewById(R.id.linear_edittext);
		this.textLayout.setVisibility(View.INVISIBLE);
		this.collageView.setSourceAndOrigin(this.frameIndex, plusBitmap, screenSize);
		this.density = getResources().getDisplayMetrics().density;
		// A random texture backs the collage, except image_text_4, which is swapped for
		// image_texture_1; the shadowed mask then becomes the view background.
		int i = pickRandom(AppPrefs.textureDrawables);
		if (i == R.drawable.image_text_4) {
		    this.textureId = R.drawable.image_texture_1;
		} else {
			this.textureId = i;
		}
		this.collageView.setBackgroundBitmap(blurShadow(applyFrameMask(this.textureId)));
		this.collageView.invalidate();
		// Fills the frame panel with shapes for frameType, with this activity as the listener.
		ShapeLayoutPopulator.populateLayout(this,
				((LinearLayout) findViewById(R.id.linear_frame)), this, this.frameType);
	}

    @Override
	protected void onDestroy() {
		// Removes the temp folder under external storage; failures are ignored.
		try {
			FileDeleter.deleteFile(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName
					+ "/temp");
		} catch (Exception e) {
		}
		if (facebookAd != null) {
			facebookAd.destroy();
		}
		// Destroys the second ad object and closes the progress dialog before the activity goes
		// away.
		if (this.adProgressDialog.isShowing() || this.adProgressDialog != null) {
			this.adProgressDialog.dismiss();
		}

		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Runs on every pause, not only on exit: the ad object is destroyed and the progress
		// dialog closed, with exceptions ignored.
		try {
			if (facebookAd != null) {
				facebookAd.destroy();
			}
			if (this.adProgressDialog.isShowing() || this.adProgressDialog != null) {
				this.adProgressDialog.dismiss();
			}
		} catch (Exception e) {
		}

		super.onPause();
	}

}

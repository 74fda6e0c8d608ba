/*
 * Runs a collage editor screen around a CollageView: a frame bitmap with numbered shape slots gets
 * gallery photos clipped to outline paths, plus resource stickers, text items and freehand
 * drawing. Tapping a slot stores its number in selectedIndex and opens ActGallery, and
 * onActivityResult hands the chosen path to background tasks. Before any outline is turned into a
 * screen path, mapToCollage must run, because it writes the shared scaleX and scaleY that the path
 * loops read. onClick keeps the tool panels mutually exclusive, and dismissPanels closes them one
 * per back press. The save button draws the view into a bitmap for CollageSaveTask, and ads are
 * set up in onCreate and released in onPause and onDestroy.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ActStickerPath1 extends Activity implements View.OnClickListener, OnItemClickListener,
		OnButtonClickListener, OnSelectionListener {
	/**
	 * When true, onImageSelected passes the picked resource id to collageView.onIndexChanged
	 * instead of adding a new StickerItem.
	 */
	boolean stickerOnly = false;
	private int collageType;
	/**
	 * Starts at 1 and grows by one per addStickerToFrame call, which first passes the old value to
	 * collageView.setCount. After the first photo, layerCount is 2 and the count is 1, so the save
	 * check layerCount <= getCount() no longer blocks.
	 */
	private int layerCount = 1;
	StickerItem selectedSticker;
	private Dialog stickerDialog;
	private ImageView emojiButton;
	private ImageView loveButton;
	private ImageView flowerButton;
	private ImageView comicButton;
	private GridView stickerGrid;
	/**
	 * Ratios of usable screen size to collage image size, written by mapToCollage and used to turn
	 * outline vertices into screen coordinates.
	 */
	private float scaleX;
	private float scaleY;
	Context appContext;
	private Bitmap frameBitmap;
	private ArrayList itemList = new ArrayList();
	/**
	 * Slot number from onButtonClick. It is treated as 1-based, since the shape tables are indexed
	 * with selectedIndex - 1, so a value of 0 would index -1.
	 */
	private int selectedIndex;
	TextColorGridAdapter textColorAdapter;
	CollageView collageView;
	boolean isChanged;
	String pendingPath;
	Bitmap baseBitmap;
	int brushSize;
	private Point screenSize;
	private int textureId;
	private SeekBar drawSeekBar;

	boolean drawMode;
	/**
	 * Selects which preference key openColorPicker reads: color_2 for text when true, color_1 for
	 * drawing when false.
	 */
	boolean useSecondColor;
	private View drawLayout;
	private String fontFile;
	private EditText textInput;
	private TextSticker textSticker;
	private View frameLayout;
	/**
	 * Used both as a drawable resource id (loadBitmapResource(frameIndex, true)) and as the key
	 * into the AppPrefs shape tables. 0 means no frame came with the intent.
	 */
	private int frameIndex;
	private LinearLayout filterContainer;
	private View textureLayout;
	private View stickerLayout;
	ImageGridAdapter stickerAdapter;
	private LinearLayout textPanel;
	int alignment = 1;
	/**
	 * Touch location from the last onItemClick on an unlocked sticker, used by replaceSticker for
	 * its hit test.
	 */
	private TouchPoint touchedPoint;
	private AppPrefs frameData;
	private static File saveFolder;
	private float density;
	private LinearLayout textLayout;

	private String[] sampleTexts = { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd" };

	String[] fontPaths = { "fonts/fontstar1.ttf", "fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF", "fonts/fontstar4.ttf",
			"fonts/fontstar5.ttf", "fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf", "fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF", "fonts/fontstar10.ttf",
			"fonts/fontstar11.ttf", "fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf", "fonts/fontstar14.TTF",
			"fonts/fontstar15.ttf" };

	/**
	 * Sets drawMode to true and stickerOnly to false, and gives itemList, sampleTexts and
	 * fontPaths fresh instances.
	 */
	public ActStickerPath1() {
		this.itemList = new ArrayList();
		this.drawMode = true;
		this.sampleTexts = new String[] { "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
				"Abcd", "Abcd", "Abcd", "Abcd" };

		this.fontPaths = new String[] { "fonts/fontstar1.ttf",
				"fonts/fontstar2.ttf", "fonts/fontstar3.TTF",
				"fonts/fontstar4.ttf", "fonts/fontstar5.ttf",
				"fonts/fontstar6.ttf", "fonts/fontstar7.ttf",
				"fonts/fontstar8.ttf", "fonts/fontstar9.TTF",
				"fonts/fontstar10.ttf", "fonts/fontstar11.ttf",
				"fonts/fontstar12.ttf", "fonts/fontstar13.ttf",
				"fonts/fontstar14.TTF", "fonts/fontstar15.ttf" };

		this.stickerOnly = false;
	}

	/**
	 * Picks one element uniformly. For a 4-element array the index is 0 to 3, and an empty array
	 * makes Random.nextInt throw IllegalArgumentException.
	 */
	public static int pickRandom(int[] options) {
		Random random = new Random();
		int index = random.nextInt(options.length);
		return options[index];
	}

	/**
	 * Decodes as RGB_565, which has no alpha and takes 2 bytes per pixel. With scale true the
	 * bitmap is resized for screen density, and with false it keeps its stored pixel size.
	 * BitmapFactory returns null if decoding fails.
	 */
	private Bitmap loadBitmapResource(int resourceId, boolean scale) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scale) {
			opts.inScaled = true;
		} else {
			opts.inScaled = false;
		}
		return BitmapFactory.decodeResource(this.getResources(), resourceId,
				opts);
	}

	/**
	 * Ubhais mirrors top to bottom, Aaadis mirrors left to right, and any other mode returns the
	 * source instance itself with no copy. The flipped copy is filtered and has the source's size.
	 */
	public static Bitmap flipBitmap(Bitmap source, BitmapMode mode) {
		Matrix matrix = new Matrix();
		if (mode == BitmapMode.Ubhais) {
			matrix.preScale(1.0F, -1.0F);
		} else {
			if (mode != BitmapMode.Aaadis) {
				return source;
			}

			matrix.preScale(-1.0F, 1.0F);
		}

		Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return result;
	}

	/**
	 * A view that has never been measured is measured and laid out at the origin before it is
	 * drawn. A measured view is drawn at its current width and height. Bitmap.createBitmap throws
	 * if either size is 0.
	 */
	public static Bitmap captureView(View view) {
		Bitmap result = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			result = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(result);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		} else {
			result = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(result);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(c);
		}

		return result;
	}

	@Deprecated
	@SuppressLint({ "NewApi" })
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
	 * Hides the soft keyboard attached to the window of the given view.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	void addStickerToFrame(String imagePath) {
		// Row selectedIndex - 1 of the shape table holds the slot's centre x and y in
		// collage-image coordinates.
		float[][] shapeSizes = frameData.getShapeSizes(frameIndex);
		float[][][] shapeOutlines = AppPrefs.getShapeOutlines(frameIndex);
		Path shapePath = new Path();
		float centerX = shapeSizes[selectedIndex - 1][0];
		float centerY = shapeSizes[selectedIndex - 1][1];
		// The zero offsets make the bounds a single point at the slot centre, not an area.
		RectF bounds = new RectF(centerX - 0.0F, centerY - 0.0F, centerX + 0.0F,
				centerY + 0.0F);
		Bitmap stickerBitmap = BitmapUtils
				.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y,
						true, null, imagePath);
		// This must come before the vertex loop, because mapToCollage updates scaleX and scaleY,
		// which the loop reads.
		RectF mappedBounds = this.mapToCollage(this.screenSize, bounds);
		float[][] outlinePoints = shapeOutlines[selectedIndex - 1];
		boolean isFirstPoint = true;

		// The first vertex starts the path with moveTo and each later one adds a lineTo, and
		// close() is never called. For example, vertex (100, 50) with scaleX 0.9, scaleY 1.2 and
		// insets left 40, top 60 lands at (130, 120).
		for (int i = 0; i < outlinePoints.length; ++i) {
			if (isFirstPoint) {
				isFirstPoint = !isFirstPoint;
				shapePath.moveTo(
						outlinePoints[i][0] * scaleX + collageView.imageBounds.left,
						outlinePoints[i][1] * scaleY + collageView.imageBounds.top);
			} else {
				shapePath.lineTo(
						outlinePoints[i][0] * scaleX + collageView.imageBounds.left,
						outlinePoints[i][1] * scaleY + collageView.imageBounds.top);
			}
		}

		StickerItem sticker = new StickerItem(stickerBitmap, this.getResources());
		// The sticker keeps the unmapped point bounds, while applyToItems below receives the
		// mapped bounds and the clip path.
		sticker.setBounds(bounds);
		sticker.setVisible(false);
		sticker.setImagePath(imagePath);
		sticker.setLocked(false);
		collageView.addItem(sticker);
		collageView.applyToItems(this.getBaseContext(), mappedBounds, shapePath);
		// The slot's handle is hidden using the 0-based index, matching the shape-table row.
		collageView.hideHandle(selectedIndex - 1);

		// Post-increment: the first call passes 1 to setCount and leaves layerCount at 2.
		int stickerLayer = layerCount++;
		collageView.setCount(stickerLayer);
	}

	@SuppressWarnings("unchecked")
	void replaceSticker(String imagePath, Path hitPath, Object item) {
		float[][] shapeSizes = frameData.getShapeSizes(frameIndex);
		float centerX = shapeSizes[selectedIndex - 1][0];
		float centerY = shapeSizes[selectedIndex - 1][1];
		RectF bounds = new RectF(centerX - 0.0F, centerY - 0.0F, centerX + 0.0F,
				centerY + 0.0F);
		Bitmap stickerBitmap = BitmapUtils
				.decodeSampledBitmap(this, this.screenSize.x, this.screenSize.y,
						true, null, imagePath);
		RectF mappedBounds = this.mapToCollage(this.screenSize, bounds);
		Region pathRegion = new Region();
		RectF pathBounds = new RectF();
		// The region is clipped to the path bounds truncated to ints. Bounds 10.7 to 99.6 become
		// 10 to 99, so a point at x = 99.3 falls outside.
		hitPath.computeBounds(pathBounds, true);
		int boundLeft = (int) pathBounds.left;
		int boundTop = (int) pathBounds.top;
		int boundRight = (int) pathBounds.right;
		int boundBottom = (int) pathBounds.bottom;

		pathRegion.setPath(hitPath, new Region(boundLeft, boundTop, boundRight,
				boundBottom));

		int index = 0;

		// The hit test does not depend on index. On a hit the method replaces the item and returns
		// on the first pass, and a miss leaves the collage unchanged.
		for (int i = shapeSizes.length; index < i; ++index) {
			if (pathRegion.contains((int) touchedPoint.getX(),
					(int) touchedPoint.getY())) {
				StickerItem sticker = new StickerItem(stickerBitmap, this.getResources());
				sticker.setBounds(bounds);
				ItemProperties itemProps = ((StickerItem) item).getProperties();
				// Properties come from the old sticker first, then from the view's record for that
				// item, and are copied onto the new sticker.
				if (itemProps == null) {
					itemProps = collageView.getItemProperties(item);
				}

				collageView.getItems().remove(item);
				sticker.setImagePath(imagePath);
				sticker.setVisible(false);
				sticker.setLocked(false);
				collageView.addItem(sticker);
				collageView.applyToItems(this.getBaseContext(), mappedBounds,
						hitPath);
				// Properties are restored last, so they are the final values this method sets on
				// the new sticker.
				if (itemProps != null) {
					sticker.setProperties(itemProps);
				}

				return;
			}
		}

	}

	private void bindTextListeners() {
		// The watchers receive this activity so they can react to edits and focus changes of
		// textInput.
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new EditTextFocusListener(this));
	}

	final void hideSoftKeyboard() {
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// Uses textInput's window token, so it only hides a keyboard shown for that window.
		inputMgr.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}

	@SuppressLint({ "InflateParams" })
	private void populateFilterList() {
		if (this.filterContainer != null) {
			this.filterContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		for (int index = 0; index < AppPrefs.textureDrawables.length; ++index) {
			RelativeLayout container = (RelativeLayout) inflater.inflate(
					R.layout.d01525,
					null);
			container.setId(index);
			container.setOnClickListener(new ColorButtonClickListener(this));
			((ImageView) container.findViewById(R.id.item_imageview2)).setImageResource(AppPrefs.textureDrawables[index]);
			this.filterContainer.addView(container);
		}

	}

	/**
	 * Returns the display size in pixels as reported by the resources' DisplayMetrics.
	 */
	final Point getWindowSize() {
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	private void openGallery() {
		// Request code 100 comes back to onActivityResult, which loads the returned path.
		startActivityForResult(new Intent(this, ActGallery.class), 100);
	}

	/**
	 * This re-lays every unlocked StickerItem into the outlines of the given frame, in list order:
	 * item n goes into shape n. Extra unlocked items beyond the shape count are dropped, because
	 * removeUnlocked() removed them. Locked and non-sticker items are not re-added.
	 */
	private void applyFrameLayout(int frameIndex) {
		float[][] shapeSizes = frameData.getShapeSizes(frameIndex);

		float[][][] shapeOutlines = AppPrefs.getShapeOutlines(frameIndex);
		// The list is copied before removeUnlocked(), so the loop iterates over a snapshot rather than
		// the list being emptied and refilled.
		ArrayList currentItems = new ArrayList(collageView.getItems());
		collageView.removeUnlocked();
		int itemIndex = 0;

		for (Object item : currentItems) {
			if ((item instanceof StickerItem) && !((StickerItem) item).isLocked()) {
				StickerItem sticker = (StickerItem) item;
				// Only the first shapeOutlines.length unlocked stickers get a slot, and any
				// further ones are not added back.
				if (itemIndex < shapeOutlines.length) {
					float[] center = shapeSizes[itemIndex];
					float centerX = center[0];
					float centerY = center[1];
					RectF bounds = new RectF(centerX - 0.0F, centerY - 0.0F,
							centerX + 0.0F, centerY + 0.0F);
					// As in addStickerToFrame, this must run before the vertex loop so that scaleX
					// and scaleY match the current image.
					RectF mappedBounds = this.mapToCollage(this.screenSize, bounds);
					Path shapePath = new Path();
					boolean isFirstPoint = true;
					float[][] vertices = shapeOutlines[itemIndex];

					for (int i = 0; i < vertices.length; ++i) {
						if (isFirstPoint) {
							isFirstPoint = !isFirstPoint;
							shapePath.moveTo(
									vertices[i][0] * this.scaleX
											+ collageView.imageBounds.left,
									vertices[i][1] * this.scaleY
											+ collageView.imageBounds.top);
						} else {
							shapePath.lineTo(
									vertices[i][0] * this.scaleX
											+ collageView.imageBounds.left,
									vertices[i][1] * this.scaleY
											+ collageView.imageBounds.top);
						}
					}

					// Unlike addStickerToFrame, the sticker here stores the mapped bounds.
					sticker.setBounds(mappedBounds);
					sticker.setLocked(false);
					collageView.addItem(sticker);
					collageView.applyToItems(this.getBaseContext(), mappedBounds,
							shapePath);
					// itemIndex is both the shape row and the slot passed to hideHandle, so
					// sticker n ends up in slot n.
					collageView.hideHandle(itemIndex);
					collageView.invalidate();
					itemIndex++;
				}
			}
		}
	}

	private String toHexColor(int color) {
		// %06X only pads to at least six digits. A transparent colour 0x00112233 gives #112233,
		// while opaque red 0xFFFF0000 gives all eight digits, #FFFF0000.
		return String.format("#%06X", 0xFFFFFFFF & color);
	}

	/**
	 * Drawing is turned off, then only the first visible panel in this fixed order is hidden. The
	 * activity's default back handling runs only when no panel is showing, so each back press
	 * closes one panel.
	 */
	private void dismissPanels() {
		collageView.setDrawingEnabled(false);
		collageView.setDrawingEnabled(false);
		if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	private Bitmap captureCollage() {
		// The bitmap has the view's current size, so it throws if the view has not been laid out
		// yet.
		Bitmap result = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		collageView.draw(new Canvas(result));
		return result;
	}

	private void showTextDialog() {
		// Builds a new full-screen dialog on every call and rebinds all the text-tool fields to
		// its views.
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout mainLayout = (RelativeLayout) textDialog
				.findViewById(R.id.main_text_relative2);
		// The panel height is half of ScreenUtils.screenHeight.
		mainLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
		this.keyboardButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_kb);
		this.typefaceButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_typeface);
		this.colorButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_color);
		this.texturesButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_textures);
		this.alignButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_align);
		this.doneButton = (ImageView) textDialog
				.findViewById(R.id.main_text_img_done);
		textEdit = textDialog.findViewById(R.id.main_text_edittext);
		fontGrid = textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
		colorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
		colorsLayout = (LinearLayout) textDialog
				.findViewById(R.id.linearColors1);
		textSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
		textEdit.setGravity(Gravity.CENTER);
		textSeekBar.setOnSeekBarChangeListener(new TransparencySeekListener(this));
		this.doneButton.setOnClickListener(new ApplyTextClickListener(this));
		this.texturesButton.setOnClickListener(new FontTabClickListener(this));
		this.alignButton.setOnClickListener(new TextAlignClickListener(this));
		this.colorButton.setOnClickListener(new StickerTabClickListener(this));
		this.typefaceButton.setOnClickListener(new FrameTabClickListener(this));
		this.keyboardButton
				.setOnClickListener(new KeyboardToggleClickListener(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	private void showStickerDialog() {
		// A new dialog and adapter are made on each call. onImageSelected dismisses the dialog
		// once a sticker is picked.
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridViewSticker);
		this.stickerAdapter = new ImageGridAdapter(this,
				R.layout.d01127, Category.stickers,
				this);
		stickerGrid.setAdapter(this.stickerAdapter);
		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_emoji);
		loveButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_love);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_flower);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_comic);
		// Each category button has its own listener, which receives this activity to change what
		// the grid shows.
		emojiButton.setOnClickListener(new SelectFirstCategoryListener(this));
		loveButton.setOnClickListener(new SelectSecondCategoryListener(this));
		flowerButton.setOnClickListener(new SelectThirdCategoryListener(this));
		comicButton
				.setOnClickListener(new SelectFourthCategoryListener(this));
		stickerDialog.show();
	}

	/**
	 * Views of the text dialog, bound again by every showTextDialog call and read by
	 * onFontSelected, onTextColorSelected and onBackgroundColorSelected.
	 */
	Dialog textDialog;
	KeyHidingEditText textEdit;
	GridView fontGrid;
	GridView colorGrid;
	GridView colorGrid2;
	/**
	 *
	 * Interstitial
	 *
	 */
	ProgressDialog adProgress;
	/**
	 * Interstitial created in onCreate while adProgress is showing, and destroyed in onPause and
	 * onDestroy.
	 */
	com.facebook.ads.InterstitialAd fbAd;
	private InterstitialAd interstitialAd;

	ImageView keyboardButton;
	ImageView typefaceButton;
	ImageView colorButton;
	ImageView texturesButton;
	ImageView alignButton;
	ImageView doneButton;

	LinearLayout colorsLayout;
	BackgroundColorGridAdapter backgroundColorAdapter;
	int textBackgroundColor;
	FontAdapter fontAdapter;
	private SeekBar textSeekBar;
	LoadingDialog flipDialog;

	/**
	 * Shows the ad only if it has finished loading. Otherwise it starts a load, so the ad can
	 * appear on a later call.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// A new request is made only when no ad is loaded. The request is tagged for
		// child-directed treatment.
		if (!interstitialAd.isLoaded()) {
			final AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true)
					.build();
			interstitialAd.loadAd(adRequest);
		}
	}

	final void showAdAfterDelay() {
		(new Handler()).postDelayed(
				new DismissDialogsRunnable(this), 2000L);
	}

	/**
	 * The drawable, which must be a BitmapDrawable because of the cast, is stretched over the
	 * collage image's size. Then every pixel where the collage image is exactly 0 (fully
	 * transparent black) is cleared.
	 */
	protected Bitmap buildMaskBitmap(int maskDrawableResId) {
		Bitmap collageBitmap = collageView.getImage();
		int width = collageBitmap.getWidth();
		Rect bounds = new Rect(0, 0, width, collageBitmap.getHeight());
		BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(
				maskDrawableResId);
		Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		mask.setBounds(bounds);
		mask.draw(canvas);
		int size = bounds.width() * bounds.height();
		int[] baseColors = new int[size];
		int[] overlayColors = new int[size];
		collageBitmap.getPixels(baseColors, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		result.getPixels(overlayColors, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		// Only an exact 0 clears a pixel. With collage pixels [0x00000000, 0xFF00FF00] and mask
		// pixels [A, B], the result is [0, B]. A transparent pixel such as 0x00FFFFFF keeps its
		// mask colour.
		for (int i = 0; i < size; ++i) {
			if (baseColors[i] == 0) {
				overlayColors[i] = 0;
			}
		}

		result.setPixels(overlayColors, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		return result;
	}

	/**
	 * Draws a black, solid-blurred silhouette of the source's alpha, then the source over it. The
	 * output has the source's size, so any blur reaching past the edges is cut off.
	 */
	public Bitmap createShadowBitmap(Bitmap source) {
		Bitmap shadow = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadow);
		shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint alphaPaint = new Paint();
		alphaPaint.setMaskFilter(new BlurMaskFilter(15.0F,
				BlurMaskFilter.Blur.SOLID));
		int[] shadowOffset = new int[2];
		// extractAlpha writes into shadowOffset where the enlarged blurred mask must be drawn so
		// it stays centred on the source. The offset is usually negative.
		Bitmap alphaChannel = source.extractAlpha(alphaPaint, shadowOffset);

		Paint darkPaint = new Paint();
		darkPaint.setColor(Color.BLACK);

		shadowCanvas.drawBitmap(alphaChannel, shadowOffset[0], shadowOffset[1],
				darkPaint);
		alphaChannel.recycle();

		shadowCanvas.drawBitmap(source, 0.0F, 0.0F, (Paint) null);
		return shadow;
	}

	/**
	 * Maps a rectangle from collage-image space to screen space and stores the ratios used in
	 * scaleX and scaleY. The collage image must already be set, because its size is read here.
	 */
	public RectF mapToCollage(Point screenSize, RectF bounds) {
		RectF result = new RectF();
		Bitmap collageBitmap = collageView.getImage();
		float screenWidth = screenSize.x;
		float screenHeight = screenSize.y;
		int imageHeight = collageBitmap.getHeight() / 1;
		int imageWidth = collageBitmap.getWidth() / 1;
		// The frame's top and left insets are subtracted twice, once for each side. For example, a
		// 1080-px screen width with imageBounds.left 40 and a 1000-px image gives a usable width of
		// 1000 and widthRatio 1.0.
		int usableHeight = (int) (screenHeight - collageView.imageBounds.top * 2.0F);
		int usableWidth = (int) (screenWidth - collageView.imageBounds.left * 2.0F);
		// The height works the same way: a 1920-px screen with imageBounds.top 60 and a 1600-px
		// image gives a usable height of 1800 and heightRatio 1.125.
		float heightRatio = (float) usableHeight * 1.0F / (float) imageHeight
				* 1.0F;
		float widthRatio = (float) usableWidth * 1.0F / (float) imageWidth
				* 1.0F;
		scaleX = widthRatio;
		scaleY = heightRatio;
		float left = bounds.left;
		float right = bounds.right;
		float top = bounds.top;
		float bottom = bounds.bottom;

		// imageBounds.right and imageBounds.bottom hold the same insets as imageBounds.left and
		// imageBounds.top, so all four edges are scaled and moved by the insets alike.
		result.set(left * widthRatio + collageView.imageBounds.left, top * heightRatio
				+ collageView.imageBounds.top, right * widthRatio
				+ collageView.imageBounds.right, heightRatio * bottom
				+ collageView.imageBounds.bottom);
		return result;
	}

	/**
	 * This reads color_2 when useSecondColor is set and color_1 otherwise, and the dialog starts
	 * at that colour; the listener receives the preferences to store the picked colour.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int defaultColor;
		if (useSecondColor) {
			defaultColor = prefs.getInt("color_2", -845543);
		} else {
			defaultColor = prefs.getInt("color_1", -845543);
		}

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, defaultColor, true,
				new ColorPreferenceListener(this, prefs));
		dialog.show();
	}

	@Override
	public void onButtonClick(int frameRes, int slot) {
		selectedIndex = slot;
		textLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		collageView.setDrawingEnabled(false);
		openGallery();
	}

	@Override
	public void onFontSelected(Object selectedFont) {
		// The object's string form is used as an asset path. Typeface.createFromAsset throws if no
		// such font exists.
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				selectedFont.toString());
		this.textEdit.setTypeface(typeface);
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onItemClick(final Object item, TouchPoint point, int action) {
		if (item != null) {
			if (item instanceof StickerItem && !((StickerItem) item).isLocked()) {
				this.selectedSticker = (StickerItem) item;
				this.touchedPoint = point;
				final Dialog stickerDialog = new Dialog(this);
				// A transparent background lets only the layout's own shape show.
				stickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				stickerDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				stickerDialog.setContentView(R.layout.d01925);
				// The dialog cannot be cancelled, so only its buttons close it.
				stickerDialog.setCancelable(false);
				stickerDialog.show();
				LinearLayout filterButton = (LinearLayout) stickerDialog
						.findViewById(R.id.double_filter);
				LinearLayout replaceButton = (LinearLayout) stickerDialog
						.findViewById(R.id.double_replace_image);
				LinearLayout cancelButton = (LinearLayout) stickerDialog
						.findViewById(R.id.double_btn_cancel);
				((LinearLayout) stickerDialog
						.findViewById(R.id.double_flip_image))
						.setOnClickListener(new FlipPhotoClickListener(this,
								stickerDialog, item));
				filterButton
						.setOnClickListener(new OpenEditorDialogListener(this,
								stickerDialog, item));
				replaceButton.setOnClickListener(new OpenGalleryClickListener(
						this, stickerDialog));
				cancelButton
						.setOnClickListener(new CancelDialogClickListener(this,
								stickerDialog));
			} else {
				Dialog deleteDialog = new Dialog(this);
				deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				deleteDialog.setContentView(R.layout.d01284);
				deleteDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				deleteDialog.setCanceledOnTouchOutside(false);
				Button confirmButton = (Button) deleteDialog
						.findViewById(R.id.dialogYes);
				Button cancelButton = (Button) deleteDialog
						.findViewById(R.id.dialogNo);
				confirmButton.setOnClickListener(new RemoveItemClickListener(
						this, item, deleteDialog));
				cancelButton.setOnClickListener(new DismissDialogClickListener(
						this, deleteDialog));
				deleteDialog.show();
			}
		}

	}

	/**
	 * Writes the bitmap as PNG into DCIM/<app name>/ on external storage, using
	 * AppPrefs.savedImagePath plus .png as the file name. It returns false on any IOException,
	 * including a file that cannot be created.
	 */
	public boolean saveBitmapToGallery(String filename, int quality,
			Bitmap bitmap) {
		boolean success = true;
		String directory = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ this.getApplicationContext().getResources()
						.getString(R.string.app_name)
				+ "/";

		try {
			File dir = new File(directory);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			Intent mediaScanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			// The media-scan broadcast is sent once the file is written. A file of the same name
			// is replaced.
			File imageFile = new File(directory, AppPrefs.savedImagePath
					+ ".png");
			Uri contentUri = Uri.fromFile(imageFile);
			mediaScanIntent.setData(contentUri);
			imageFile.createNewFile();
			try (FileOutputStream fileOutStream = new FileOutputStream(imageFile)) {
				// The whole PNG is built in memory first, then written in one call, and the stream
				// is closed before the broadcast below.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				fileOutStream.write(outStream.toByteArray());
			}
			this.sendBroadcast(mediaScanIntent);
		} catch (FileNotFoundException e) {
			success = false;
			e.printStackTrace();
		} catch (IOException e) {
			success = false;
			e.printStackTrace();
		}

		return success;
	}

	/**
	 * Same as buildMaskBitmap, but the overlay is a solid colour: the result has the colour
	 * wherever the collage image pixel is not exactly 0.
	 */
	protected Bitmap buildColorMask(int color) {
		Bitmap baseBitmap = collageView.getImage();
		int width = baseBitmap.getWidth();
		Rect bounds = new Rect(0, 0, width, baseBitmap.getHeight());
		Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawColor(color);
		int pixelCount = bounds.width() * bounds.height();
		int[] basePixels = new int[pixelCount];
		int[] overlayPixels = new int[pixelCount];
		baseBitmap.getPixels(basePixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		result.getPixels(overlayPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());

		for (int i = 0; i < pixelCount; ++i) {
			if (basePixels[i] == 0) {
				overlayPixels[i] = 0;
			}
		}

		result.setPixels(overlayPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		return result;
	}

	public void addTextToCollage() {
		collageView.setDrawingEnabled(false);
		String text = textInput.getText().toString();
		// Empty or null text only shows a toast, and no item is added.
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = this.screenSize.x / 2;
			int centerY = this.screenSize.y / 2;
			Resources res = getResources();
			int defaultColor = -845543;
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int selectedColor = prefs.getInt("color_2", defaultColor);
			float multiplier = 35.0F;
			// The size is 35 dp turned into pixels, so a density of 3.0 gives 105.
			int textSize = (int) (multiplier * density);

			textSticker = new TextSticker(text, fontFile, textSize,
					selectedColor, toHexColor(selectedColor), res,
					getBaseContext());
			textSticker.setVisible(true);
			textSticker.setFlipped(true);
			collageView.addItem(textSticker);
			// The initial box is placed around the screen centre. On a 1080 x 1920 screen with
			// textSize 105 it is (330, 910) to (640, 960).
			float left = centerX - textSize * 2;
			float top = centerY - 50;
			float right = centerX + 100;
			float bottom = centerY;
			collageView.applyToItems(this, new RectF(left, top, right,
					bottom), (Path) null);
			collageView.invalidate();
		}
	}

	@Override
	public void onImageSelected(int stickerResId) {
		if (stickerOnly) {
			collageView.onIndexChanged(stickerResId);
		} else {
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),
					stickerResId);
			StickerItem sticker = new StickerItem(bitmap, this.getResources());
			collageView.addItem(sticker);
			sticker.setEditable(false);
			sticker.setVisible(true);
			int[] dimensions = new int[] {
					collageView.getImage().getWidth(),
					collageView.getImage().getHeight() };
			collageView.applyToSelected(this, true, dimensions);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}

		// The view is redrawn in both modes.
		collageView.invalidate();
	}

	@Override
	public void onTextureSelected(int textureIndex) {
		if (frameIndex != textureIndex) {
			frameIndex = textureIndex;
			collageView.setPointsAndImage(this.loadBitmapResource(frameIndex, true),
					frameIndex);
			collageView.setBackgroundBitmap(createShadowBitmap(this.buildMaskBitmap(textureId)));
			applyFrameLayout(frameIndex);
			collageView.invalidate();
		}
		frameLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTextColorSelected(int color) {
		// A colour equal to #123123 opens a picker that starts at red, and any other colour is
		// applied straight to textEdit.
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
					true, new TextColorPickerListener2(this));
			dialog.show();
		} else {
			textEdit.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// #f2f1f0 opens a picker that starts at red, #123123 clears the background to transparent
		// with textBackgroundColor 0, and any other colour is applied.
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
					true, new BackgroundColorPickerListener2(this));
			dialog.show();
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = 0;
			textEdit.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEdit.setBackgroundColor(color);
		}
		// textSeekBar is reset to 255 in every branch, including when the picker is only opened.
		this.textSeekBar.setProgress(255);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For any other result than RESULT_OK this activity reports RESULT_CANCELED to its caller.
		if (resultCode == RESULT_OK) {
			// Request 100 comes from openGallery. Requests 101 and 105 read savepath and path
			// extras and start the matching loading tasks.
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK && data != null
						&& data.getStringExtra("path") != null) {
					new GalleryPathTask(this).execute(new String[] { data
							.getStringExtra("path") });
				}
				break;
			case 101:
				// If data or its extras are missing, the exception is caught and printed, and no
				// task is started.
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						new LoadPictureSilentTask(this, savePath).execute(new String[] { savePath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					String imagePath = data.getStringExtra("path");
					if (imagePath != null) {
						new LoadPictureTask2(this, imagePath)
								.execute(new String[] { imagePath });
					}
				}
				break;
			case 200:
				boolean imageChanged = true;
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						imageChanged = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			default:
				break;
			}
		} else {
			this.setResult(RESULT_CANCELED);
		}

	}

	@Override
	public void onBackPressed() {
		// Back closes one panel at a time through dismissPanels.
		dismissPanels();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.main_draw) {
			if (drawLayout.isShown()) {
				collageView.setDrawingEnabled(false);
				drawLayout.setVisibility(View.GONE);
			} else {
				collageView.setDrawingEnabled(true);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animation_1);
				drawLayout.startAnimation(animation);
			}

		} else if (view.getId() == R.id.main_sticker) {
			collageView.setDrawingEnabled(false);
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				showStickerDialog();
			}
		} else if (view.getId() == R.id.imageview_stickers) {
			stickerLayout.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_frame) {
			collageView.setDrawingEnabled(false);
			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
				frameLayout.startAnimation(animation);
			}
		} else if (view.getId() == R.id.main_texture) {
			collageView.setDrawingEnabled(false);
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),
						R.anim.animation_1);
				textureLayout.startAnimation(animation);
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawLayout.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.imageview_done) {
			textureLayout.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_text) {
			collageView.setDrawingEnabled(false);
			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				showTextDialog();
			}
		} else if (view.getId() == R.id._draw_hand5) {
			collageView.setDrawingEnabled(true);
			// Undo and redo first make sure drawing is turned on.
			collageView.undo();
		} else if (view.getId() == R.id._draw_hand6) {
			collageView.setDrawingEnabled(true);
			collageView.redo();
		} else if (view.getId() == R.id._draw_hand7) {
			collageView.setDrawingEnabled(false);
			if (drawLayout.isShown()) {
				drawLayout.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id._draw_hand3) {
			collageView.setDrawingEnabled(true);
			if (drawSeekBar.isShown()) {
				// INVISIBLE hides the brush seek bar but keeps its space in the layout.
				drawSeekBar.setVisibility(View.INVISIBLE);
			} else {
				drawSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id._draw_hand4) {
			collageView.setDrawingEnabled(true);
			// false makes openColorPicker use color_1, the key also read for the initial stroke
			// colour in onCreate.
			useSecondColor = false;
			openColorPicker();
		} else if (view.getId() == R.id.imgview_Done1) {
			// The text is added first, then the input row is hidden with an animation and the text
			// panel is shown.
			addTextToCollage();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_3));
			textPanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.imgview_Color1) {
			collageView.setDrawingEnabled(false);
			// true makes openColorPicker use color_2, which addTextToCollage reads for new text.
			useSecondColor = true;
			openColorPicker();
		} else if (view.getId() == R.id.main_text_done) {
			textPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.main_save) {
			try {
				// The save only starts once layerCount is above the view's count, meaning at least
				// one photo was added through addStickerToFrame.
				if (layerCount <= collageView.getCount()) {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG)
							.show();
				} else if (captureCollage() != null) {
					this.saveCollage(this.captureCollage());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
							.show();
				}
			} catch (Exception e) {

			}
		}

	}

	private void saveCollage(Bitmap collage) {
		// The save work runs in CollageSaveTask, which receives this activity as both context and
		// owner.
		new CollageSaveTask(this, this, collage).execute(new Void[0]);
	}

	public void onClickBack(View view) {
		// Has the same effect as the back key.
		this.dismissPanels();
	}

	@Override
	@SuppressLint({ "ClickableViewAccessibility" })
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.act_main_1);

		/**
		 * FAN INTERSTITIAL
		 */
		try {
			adProgress = new ProgressDialog(this);
			adProgress.setMessage("Showing AD...");
			adProgress.setCancelable(false);
			adProgress.show();
			fbAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_interstitialAd));
			fbAd.loadAd();
			fbAd.setAdListener(new AdDismissListener(this));

			RelativeLayout rlAd = this.findViewById(R.id.adView);
			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.a.a(true, false, this);
			}else{
				// Offline, the ad container's height is set to 0 so it takes no space.
				rlAd.getLayoutParams().height = 0;
			}

		} catch (Exception e) {

		}

		/**
		 *
		 * INITIALIZE INTERSTITIAL AD
		 *
		 */
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		this.textBackgroundColor = 0;
		AppPaths.initialized = true;
		appContext = this;
		frameData = new AppPrefs();
		// The app and temp folders are created if they do not exist.
		saveFolder = new File(AppPaths.appFolder);
		if (!saveFolder.exists()) {
			saveFolder.mkdirs();
		}

		File tempFolder = new File(AppPaths.tempFolder);
		if (!tempFolder.exists()) {
			tempFolder.mkdirs();
		}
		frameLayout = findViewById(R.id.main_include_frame);
		frameIndex = 0;
		Bundle intentExtras = this.getIntent().getExtras();
		// type is read only when a frame extra is present, and otherwise collageType keeps its
		// default of 0.
		if (intentExtras != null && intentExtras.containsKey("frame")) {
			collageType = intentExtras.getInt("type");
			frameIndex = intentExtras.getInt("frame");
		}

		collageView = this.findViewById(R.id.main_stickpath123);
		// The view gets frameData's shape-size lookup as a method reference, sharing the table
		// used by addStickerToFrame and applyFrameLayout.
		collageView.setFrameData(frameData::getShapeSizes);
		collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);

		int initialColor = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		collageView.setStrokeColor(initialColor);
		drawSeekBar = this.findViewById(R.id.seekbar_draw_hand);
		// The brush seek bar runs from 0 to 50 and starts at 10.
		drawSeekBar.setMax(50);
		drawSeekBar.setProgress(10);
		drawSeekBar.setOnSeekBarChangeListener(new BrushSizeListener1(this));
		this.textureLayout = this.findViewById(R.id.main_include_texture);
		this.stickerLayout = this.findViewById(R.id.main_include_sticker);
		this.textPanel = this.findViewById(R.id.main_include_text2);
		this.filterContainer = this.findViewById(R.id.linear_filter);
		this.populateFilterList();
		this.textureLayout.setVisibility(View.GONE);
		this.drawLayout = this.findViewById(R.id.linear_draw_hand2);
		// screenSize must be set before setSourceAndOrigin and before any call to mapToCollage.
		this.screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		Bitmap addPhotoBitmap = this.loadBitmapResource(R.drawable.image_button_plus,
				false);
		// With frameIndex 0 no frame bitmap is loaded here, but setSourceAndOrigin below still
		// receives the index.
		if (this.frameIndex != 0) {
			frameBitmap = this.loadBitmapResource(this.frameIndex, true);
			collageView.setImage(frameBitmap);
			collageView.invalidate();
		}

		this.textInput = this.findViewById(R.id.mainEditText1);
		this.bindTextListeners();
		itemList.clear();
		this.textLayout = this.findViewById(R.id.linear_edittext);
		this.textLayout.setVisibility(View.INVISIBLE);
		// setSourceAndOrigin must come before buildMaskBitmap below, because that method reads the collage
		// image from the view.
		collageView.setSourceAndOrigin(this.frameIndex, addPhotoBitmap, this.screenSize);
		density = this.getResources().getDisplayMetrics().density;
		// A random entry of textureDrawables becomes the background texture, with image_text_4
		// mapped to image_texture_1.
		int textureResource = pickRandom(AppPrefs.textureDrawables);
		if (textureResource == R.drawable.image_text_4) {
			textureId = R.drawable.image_texture_1;
		} else {
			textureId = textureResource;
		}

		collageView.setBackgroundBitmap(createShadowBitmap(this.buildMaskBitmap(this.textureId)));
		collageView.invalidate();
		// Fills the frame list, whose choices come back through onTextureSelected.
		TextureLayoutPopulator.populateLayout(this,
				(LinearLayout) this.findViewById(R.id.linear_frame), this, collageType);
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under external storage, ignoring any error.
			FileDeleter.deleteFile(Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppConfig.folderName + "/temp");
		} catch (Exception e) {
		}
		// fbAd is released before the activity is destroyed.
		if (fbAd != null){
			fbAd.destroy();
		}
		if (adProgress.isShowing() || adProgress != null) {
			adProgress.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {

		// Releases fbAd and closes adProgress on every pause, ignoring any error, before the
		// platform's own pause handling runs.
		try {
			if (fbAd != null){
				fbAd.destroy();
			}
			if (adProgress.isShowing() || adProgress != null) {
				adProgress.dismiss();
			}
		} catch (Exception e) {
		}

		super.onPause();
	}
}

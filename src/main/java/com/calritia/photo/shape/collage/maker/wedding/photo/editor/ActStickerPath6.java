/*
 * Runs a collage editor in which the user fills the numbered slots of a frame image shown in a
 * CollageView (stickerView) with photos and adds stickers, text, a texture background and freehand
 * drawing. A slot's button records the 1-based selectedIndex and opens the gallery with request
 * 100. onActivityResult hands each returned path to a background load task, and photos are placed
 * through addSticker or replaceStickerInPath. Those methods build each slot's clip Path from
 * FramePaths coordinates scaled by the scaleX and scaleY fields, which only mapRect writes, so
 * mapRect runs before each path loop. The bottom panels are mutually exclusive: opening one hides
 * the rest, and back closes one per press.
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
import android.view.ViewGroup.LayoutParams;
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

/**
 * Collage editor screen: the user fills the numbered photo slots of a frame inside CollageView
 * and can add stickers, text, textures and freehand drawing before saving the composed image.
 */
public class ActStickerPath6 extends Activity implements
		View.OnClickListener, OnItemClickListener, OnButtonClickListener, OnSelectionListener {
	/**
	 * Assigned to this activity in onCreate.
	 */
	Context context;
	/**
	 * Read from the launching intent's "type" extra, but only when the "frame" key is also
	 * present; it is passed on to FrameSelector.showFrames.
	 */
	private int type;
	int alignment = 1;
	Bitmap pendingBitmap;
	boolean isDirty;
	String lastPath;
	/**
	 * Set by onItemClick when the user taps an unlocked StickerItem.
	 */
	StickerItem selectedSticker;
	int brushSize;
	/**
	 * Layer counter, starting at 1. After n addSticker calls it holds n + 1 and the last value
	 * passed to setCount is n, so the save button's nextLayerId > getCount() test compares against
	 * that count.
	 */
	private int nextLayerId = 1;

	private ImageView emojiTab;
	private ImageView loveTab;
	private ImageView flowerTab;
	private ImageView comicTab;
	ImageGridAdapter stickerAdapter;
	private String fontPath;
	private View drawLayout;
	private LinearLayout filterContainer;
	private View frameLayout;
	private View stickerLayout;
	private View textureLayout;
	private GridView stickerGrid;
	/**
	 * The CollageView from the main layout. It owns the frame image, the item list and the drawing
	 * state that every method here works on.
	 */
	CollageView stickerView;
	private TextSticker textSticker;
	private SeekBar drawSeekBar;
	private float density;
	private SeekBar opacitySeekBar;
	/**
	 * Set in onItemClick and read by replaceStickerInPath to decide whether the tap lies inside
	 * the slot path.
	 */
	private TouchPoint touchPoint;
	/**
	 * Chooses which preference key openColorPicker edits: "color_2" when true, "color_1" when
	 * false. The brush color button clears it and the text color button sets it.
	 */
	boolean useSecondColor;
	/**
	 * scaleX and scaleY map frame-image pixels to view pixels. Only mapRect writes them, so every
	 * path built from them must come after a mapRect call.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Display size from getDisplaySize, set in onCreate; used as the decode target for photos and
	 * as the basis for mapRect's scale.
	 */
	private Point screenSize;

	private InterstitialAd interstitialAd;
	private Dialog stickerDialog;

	/**
	 * Picks one element uniformly at random. An empty array makes Random.nextInt(0) throw
	 * IllegalArgumentException, so callers must pass at least one entry.
	 */
	public static int pickRandom(int[] intArray) {
		return intArray[new Random().nextInt(intArray.length)];
	}

	/**
	 * RGB_565 has no alpha channel and uses half the memory of ARGB_8888. With scaled true the
	 * resource is density-scaled for this screen; with false it is decoded at its stored pixel
	 * size. The if/else amounts to opts.inScaled = scaled.
	 */
	@SuppressWarnings("deprecation")
	private Bitmap loadBitmap(int resourceId, boolean scaled) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		if (scaled) {
			opts.inScaled = true;
		} else {
			opts.inScaled = false;
		}
		return BitmapFactory.decodeResource(getResources(), resourceId, opts);
	}
	
	Dialog textDialog;
	FontAdapter fontAdapter;
	TextColorGridAdapter textColorAdapter;
	BackgroundColorGridAdapter backgroundColorAdapter;
	ImageView kbButton;
	ImageView typefaceButton;
	ImageView colorButton;
	ImageView texturesButton;
	ImageView alignButton;
	ImageView doneButton;
	GridView colorGrid;
	GridView fontGrid;
	KeyHidingEditText textEditText;
	LinearLayout colorsLayout;
	
	/**
	 * Background color of the text; 0 stands for transparent. onBackgroundColorSelected sets it.
	 */
	int textBackgroundColor;
	
	LoadingDialog flipDialog;
	

	private LinearLayout textPanel;
	/**
	 * Ubhais mirrors top-to-bottom (y scale -1) and Aaadis mirrors left-to-right (x scale -1);
	 * both return a new filtered bitmap. Any other value, including null, returns src itself, so
	 * callers cannot assume a separate copy.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipDirection2 type) {
		Matrix matrix = new Matrix();

		if (type == FlipDirection2.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FlipDirection2.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}
		

		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}
	
	/**
	 * An unmeasured view (measured height 0 or less) is measured and laid out at the origin before
	 * it is drawn. Otherwise the view is drawn at its current size. Bitmap.createBitmap throws
	 * IllegalArgumentException if the resulting width or height is 0.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap = null;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		    Canvas c = new Canvas(returnedBitmap);
		    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		    view.draw(c);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
			
		}
	    
	    return returnedBitmap;
	}
	
	@Deprecated
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	    final Point point = new Point();
	    try {
	        display.getSize(point);
	    } catch (NoSuchMethodError ignore) {
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    return point;
	}
	
	
	public static void hideKeyboard(Context context, View view) {
			((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
		
	/**
	 * Places a photo into slot selectedIndex, which is 1-based and set by onButtonClick. It must
	 * lie between 1 and the slot count, or the array lookups below throw. With width and height 0
	 * the bounds are a zero-size rectangle at the slot's anchor point.
	 */
	void addSticker(String sourcePath) {
		float[][] positions = framePaths.getPoints(frameIndex);
		float[][][] paths = FramePaths.getPaths(frameIndex);
		Path p = new Path();
		float rx = positions[selectedIndex - 1][0];
		float ry = positions[selectedIndex - 1][1];
		float width = 0;
		float height = 0;
		RectF bounds = new RectF(rx - width, ry - height, rx + width, ry + height);
		Bitmap currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, sourcePath);
		// Besides returning the mapped bounds, this call refreshes scaleX and scaleY, which the
		// path loop below reads.
		RectF calculatedBounds = mapRect(screenSize, bounds);
		float pts[][] = paths[selectedIndex - 1];
		boolean isFirst = true;
		// The first vertex starts the path and later ones add straight edges, each shifted by the
		// image's top-left offset. Example: imageBounds.left 20, scaleX 0.5 and x 100 give a view
		// x of 70.
		for (int i = 0; i < pts.length; i++) {
			float x = pts[i][0];
			float y = pts[i][1];
			if (isFirst) {
				isFirst = !(isFirst);
				p.moveTo(stickerView.imageBounds.left + (x * scaleX), stickerView.imageBounds.top + (y * scaleY));
			} else {
				p.lineTo(stickerView.imageBounds.left + (x * scaleX), stickerView.imageBounds.top + (y * scaleY));
			}
		}
		
		StickerItem sticker = new StickerItem(currentBitmap, getResources());
		sticker.setBounds(bounds);
		sticker.setLocked(false);
		sticker.setImagePath(sourcePath);
		// The sticker is added hidden and then clipped to path p through applyToItems; hideHandle
		// then hides the 0-based slot's button.
		sticker.setVisible(false);
		stickerView.addItem(sticker);
		stickerView.applyToItems(getBaseContext(), calculatedBounds, p);
		stickerView.hideHandle(selectedIndex - 1);
		stickerView.setCount(nextLayerId++);
		// self-assignment of the post-increment leaves the counter unchanged
		nextLayerId = nextLayerId++;
	}
	
	
	private int selectedIndex;
	/**
	 * Replaces currentSticker, which must be a StickerItem or the cast below throws
	 * ClassCastException, with a new photo. This happens only if the touchPoint stored by
	 * onItemClick lies inside path; otherwise nothing changes. The given path is used as is, not
	 * rebuilt from FramePaths.
	 */
	void replaceStickerInPath(String sourcePath, Path path, Object currentSticker) {
		float[][] positions = framePaths.getPoints(frameIndex);
		float rx = positions[selectedIndex - 1][0];
		float ry = positions[selectedIndex - 1][1];
		float width = 0;
		float height = 0;
		RectF bounds = new RectF(rx - width, ry - height, rx + width, ry + height);
		Bitmap currentBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y, true, null, sourcePath);
		RectF calculatedBounds = mapRect(screenSize, bounds);
		Region touchPanel = new Region();
		RectF screenPanelBounds = new RectF();
		path.computeBounds(screenPanelBounds, true);
		// A Region built from a path needs a clip region. The path's own bounds, cut to ints, are
		// used so the whole shape is kept.
		touchPanel.setPath(path, new Region((int) screenPanelBounds.left, (int) screenPanelBounds.top,
				(int) screenPanelBounds.right, (int) screenPanelBounds.bottom));
		for (int i = 0; i < positions.length; i++) {
			if (touchPanel.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
				
				StickerItem sticker = new StickerItem(currentBitmap, getResources());
				sticker.setBounds(bounds);
				// The old item's properties, or the view's record of them when it has none, are
				// read before the old item is removed from the list. They are copied onto the new
				// sticker after applyToItems.
				ItemProperties properties = ((StickerItem) currentSticker).getProperties();
				if (properties == null) {
					properties = stickerView.getItemProperties(currentSticker);
				}
				stickerView.getItems().remove(currentSticker);
				sticker.setImagePath(sourcePath);
				sticker.setLocked(false);
				sticker.setVisible(false);
				stickerView.addItem(sticker);
				stickerView.applyToItems(getBaseContext(), calculatedBounds, path);
				
				if (properties != null) {
					sticker.setProperties(properties);
				}		
				break;
			}
		}
	}
	
	/**
	 * Static, so all instances share it. onCreate points it at AppPaths.appFolder and creates the
	 * folder if missing.
	 */
	private static File saveDirectory;
	private void saveImage(Bitmap bmp) {
		 new SavePhotoTask4( this, this, bmp).execute();
	}

	boolean enabled = true;
	com.facebook.ads.InterstitialAd facebookAd;
	ProgressDialog progressDialog;
	/**
	 * Field initializers run before this body, so the lists and flags set here replace the values
	 * from the declarations.
	 */
	public ActStickerPath6() {
		stickerList = new ArrayList<StickerItem>();
		enabled = true;
		useTextureMode = false;
	}
	
	private ArrayList stickerList = new ArrayList();
	/**
	 * Holds 15 entries, the same count as fontFiles.
	 */
	private String[] placeholderTexts = { "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd"
	};
	/**
	 * Asset paths; the upper-case .TTF entries must match the asset file names exactly, because
	 * asset lookups are case-sensitive.
	 */
	String[] fontFiles = {
			"fonts/fontstar1.ttf",
			"fonts/fontstar2.ttf",
			"fonts/fontstar3.TTF",
			"fonts/fontstar4.ttf",
			"fonts/fontstar5.ttf",
			"fonts/fontstar6.ttf",
			"fonts/fontstar7.ttf",
			"fonts/fontstar8.ttf",
			"fonts/fontstar9.TTF",
			"fonts/fontstar10.ttf",
			"fonts/fontstar11.ttf",
			"fonts/fontstar12.ttf",
			"fonts/fontstar13.ttf",
			"fonts/fontstar14.TTF",
			"fonts/fontstar15.ttf"


	};
	/**
	 * textInput must already be found; onCreate calls this right after its findViewById.
	 */
	private void setupTextListeners() {
		textInput.addTextChangedListener(new TextChangeWatcher(this));
		textInput.setOnFocusChangeListener(new FocusLostListener4(this));
	}

	/**
	 * Uses textInput's window token, so it hides the keyboard for the main-layout edit text, not
	 * for the text dialog's.
	 */
	final void hideSoftKeyboard() {
		((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textInput.getWindowToken(), 0);
	}
	
    @SuppressLint("InflateParams")
	private void populateFilters() {
		if (filterContainer != null) {
			// Clearing first keeps a second call from adding a duplicate row of thumbnails.
			filterContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Each thumbnail's view id is its index in AppPrefs.textureDrawables, and the click listener
		// can rely on that.
		for (int i = 0; i < AppPrefs.textureDrawables.length; ++i) {
			RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
			layout.setId(i);
			layout.setOnClickListener(new PaletteClickListener2(this));
			ImageView imageView = layout.findViewById(R.id.item_imageview2);
			imageView.setImageResource(AppPrefs.textureDrawables[i]);
			filterContainer.addView(layout);
		}
	}
    
    /**
     * Comes from DisplayMetrics, unlike the screenSize field, which comes from getDisplaySize.
     */
    final Point getScreenSize() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}
	
	private void openGallery() {
		Intent intent = new Intent(ActStickerPath6.this, ActGallery.class);
		// Request code 100 is handled by the matching case in onActivityResult.
		startActivityForResult(intent, 100);
	}
	
	/**
	 * Rebuilds the item list for a new frame. Unlocked StickerItems are refitted, in their current
	 * order, into the frame's slots. Locked items, non-StickerItem items, and any stickers beyond
	 * the slot count are not re-added after removeUnlocked.
	 */
	private void applyFrame(int selectedIndex) {
		
		// The parameter shadows the selectedIndex field and is the frame id. The slot loop checks
		// only pathPoints.length, so pts must have at least as many entries. Example: with three
		// unlocked stickers and a frame with two paths, the first two go into slots 0 and 1 and
		// the third is dropped.
		float pts[][] = framePaths.getPoints(selectedIndex);
		float pathPoints[][][] = FramePaths.getPaths(selectedIndex);
		// The snapshot is taken before removeUnlocked changes the view's list, so the loop still
		// sees every previous item in order.
		ArrayList stickers = new ArrayList(stickerView.getItems());
		stickerView.removeUnlocked();
		int idx = 0;
		for (int i = 0; i < stickers.size(); i++) {
			Object currentSticker = stickers.get(i);
			if (currentSticker instanceof StickerItem) {
				if (!((StickerItem) currentSticker).isLocked()) {
					StickerItem s = (StickerItem) currentSticker;
					if (idx < pathPoints.length) {
						float rx = pts[idx][0];
						float ry = pts[idx][1];
						float width = 0;
						float height = 0;
						RectF bounds = new RectF(rx - width, ry - height, rx + width, ry + height);
						// Like in addSticker, this call also refreshes scaleX and scaleY before
						// the path below uses them.
						bounds = mapRect(screenSize, bounds);
						Path path = new Path();
						float currentPoints[][] = pathPoints[idx];
						boolean isFirst = true;
						for (int k = 0; k < currentPoints.length; k++) {
							float x = currentPoints[k][0];
							float y = currentPoints[k][1];
							if (isFirst) {
								isFirst = !(isFirst);
								path.moveTo(stickerView.imageBounds.left + (x * scaleX), stickerView.imageBounds.top + (y * scaleY));
							} else {
								path.lineTo(stickerView.imageBounds.left + (x * scaleX), stickerView.imageBounds.top + (y * scaleY));
							}
						}
						s.setBounds(bounds);
						s.setVisible(false);
						stickerView.addItem(s);
						stickerView.applyToItems(getBaseContext(), bounds, path);
						// idx counts placed stickers, so the same index picks the frame's slot and
						// the slot handle to hide.
						stickerView.hideHandle(idx);
						stickerView.invalidate();
						idx++;
					}
				}
			}
		}
	}
	
	/**
	 * Used both as a drawable resource id, through loadBitmap, and as the FramePaths key. 0 means
	 * the intent carried no frame.
	 */
	private int frameIndex;
		
	/**
	 * A drawable resource id picked at random in onCreate; onTextureSelected reuses it when it
	 * rebuilds the background mask.
	 */
	private int textureIndex;
	/**
	 * %06X pads to at least six digits but prints every digit of the int as unsigned hex. So
	 * 0x00123456 gives "#123456", while an opaque color such as 0xFF00FF00 gives "#FF00FF00".
	 */
	private String toHexColor(int value) {
		return String.format("#%06X", value);
	}
    
	/**
	 * Only the first visible panel is hidden, checked in the order text, draw, texture, sticker,
	 * text panel, frame. When none is visible, Activity's own onBackPressed runs; calling super
	 * avoids looping back into this class's override.
	 */
	private void closePanels() {
		stickerView.setDrawingEnabled(false);
		stickerView.setDrawingEnabled(false);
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
	
	/**
	 * Draws stickerView at its current size into a new ARGB_8888 bitmap on each call. A view that
	 * has not been laid out has width 0, and createBitmap then throws.
	 */
	private Bitmap getCanvasBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	/* Text functions */
	private void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout linearLayout = textDialog.findViewById(R.id.main_text_relative2);
		int screenHeight = ScreenUtils.screenHeight;
		linearLayout.getLayoutParams().height = screenHeight / 2;
		kbButton = textDialog.findViewById(R.id.main_text_img_kb);
		typefaceButton = textDialog.findViewById(R.id.main_text_img_typeface);
		colorButton = textDialog.findViewById(R.id.main_text_img_color);
		texturesButton = textDialog.findViewById(R.id.main_text_img_textures);
		alignButton = textDialog.findViewById(R.id.main_text_img_align);
		doneButton = textDialog.findViewById(R.id.main_text_img_done);
		textEditText = textDialog.findViewById(R.id.main_text_edittext);
		fontGrid = textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
		presetGrid = textDialog.findViewById(R.id.main_text_colors2);
		colorsLayout = textDialog.findViewById(R.id.linearColors1);
		opacitySeekBar = textDialog.findViewById(R.id.main_text_seekbar);
		
		textEditText.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
		doneButton.setOnClickListener(new TextDoneClickListener(this));
		texturesButton.setOnClickListener(new ShowStickerTabListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener2(this));
		colorButton.setOnClickListener(new ShowTextTabListener(this));
		typefaceButton.setOnClickListener(new ShowFontTabListener(this));
		kbButton.setOnClickListener(new KeyboardToggleListener2(this));
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	GridView presetGrid;
	/**
	 * The current color is read from "color_2" or "color_1" depending on useSecondColor, with the
	 * same default for both. ColorPrefsSaveListener receives the preferences object.
	 */
	public void openColorPicker() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		int color = 0;
		if (useSecondColor) {
			color = settings.getInt("color_2", 0xFFF31919);
		} else {
			color = settings.getInt("color_1", 0xFFF31919);
		}
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true, new ColorPrefsSaveListener(this, settings));
		dialog.show();

	}
	
	/**
	 * When true, onImageSelected passes the resource to stickerView.onIndexChanged instead of
	 * adding a sticker.
	 */
	boolean useTextureMode = false;
	/**
	 * Creates a new dialog on each call and stores it in stickerDialog, which onImageSelected
	 * later dismisses. The grid starts with Category.stickers, and the four tab images each get
	 * their own option listener.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = stickerDialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new ImageGridAdapter(this, R.layout.d01127, Category.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		emojiTab = stickerDialog.findViewById(R.id.imgview_sticker_emoji);
		loveTab = stickerDialog.findViewById(R.id.imgview_sticker_love);
		flowerTab = stickerDialog.findViewById(R.id.imgview_sticker_flower);
		comicTab = stickerDialog.findViewById(R.id.imgview_sticker_comic);
		emojiTab.setOnClickListener(new FirstOptionClickListener(this));
		loveTab.setOnClickListener(new SecondOptionClickListener(this));
		flowerTab.setOnClickListener(new ThirdOptionClickListener(this));
		comicTab.setOnClickListener(new FourthOptionClickListener(this));
		stickerDialog.show();
	}
	
	@Override
	public void onButtonClick(int frameRes, int selectedIndex) {
		this.selectedIndex = selectedIndex;
		textLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		stickerView.setDrawingEnabled(false);
		openGallery();
	}

	/**
	 * If the ad is not ready, a new load is requested and nothing is shown this time.
	 */
	final void showInterstitialAd() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * interstitialAd must be non-null; onCreate creates it just before the first call. Requests
	 * are tagged as child-directed.
	 */
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}
	
	@Override
	public void onFontSelected(Object font) {
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
		textEditText.setTypeface(typeface); 
	}

	@Override
	public void onItemClick(Object sticker, TouchPoint touchPoint, int id) {
		if (sticker!=null) {
			if (sticker instanceof StickerItem && !((StickerItem) sticker).isLocked()) {
				selectedSticker = ((StickerItem) sticker);
				this.touchPoint = touchPoint;
				final Dialog dialogFilters  = new Dialog(ActStickerPath6.this);
				dialogFilters.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialogFilters.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialogFilters.setContentView(R.layout.d01925);
				dialogFilters.setCancelable(false);
				dialogFilters.show();
				LinearLayout filter =dialogFilters.findViewById(R.id.double_filter);
				LinearLayout replace =dialogFilters.findViewById(R.id.double_replace_image);				
				LinearLayout cancel =dialogFilters.findViewById(R.id.double_btn_cancel);				 
				cancel.setOnClickListener(new CancelDialogClickListener3(this, dialogFilters));
				LinearLayout flipImage =dialogFilters.findViewById(R.id.double_flip_image);
				flipImage.setOnClickListener(new FlipPhotoClickListener2(this, dialogFilters, sticker));
				filter.setOnClickListener(new OpenEditorClickListener2(this, dialogFilters, sticker));
				replace.setOnClickListener(new OpenGalleryClickListener3(this, dialogFilters));
			} else {
				  final Dialog dialog1 =new Dialog(ActStickerPath6.this);
				  dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				  dialog1.setContentView(R.layout.d01284);
				  dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				  dialog1.setCanceledOnTouchOutside(false);
				  Button btnyes = dialog1.findViewById(R.id.dialogYes);
				  Button btnNo = dialog1.findViewById(R.id.dialogNo);	
				  btnyes.setOnClickListener(new RemoveItemClickListener3(this, sticker, dialog1));
				  btnNo.setOnClickListener(new CloseDialogClickListener(this, dialog1));
				  dialog1.show();
			}
		}
	}
	
	/**
	 * The file is written to DCIM/<app name>/<AppPrefs.savedImagePath>.png, replacing an existing
	 * file with that name. The result is false when the file cannot be opened or written.
	 */
	public boolean saveBitmapToGallery(String filebasename, int quality, Bitmap b) {  
	    boolean saved = true;  
	    String f = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/";
	    try {  
	      File file = new File(f);  
	      if (!file.exists())   
	        file.mkdirs();   
	      ByteArrayOutputStream bytearroutstream = new ByteArrayOutputStream();  
	      // The media scan broadcast is sent once the file is written.
	      Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);  
	      File imageFile = new File(f, AppPrefs.savedImagePath + ".png");  
	      mediaIntent.setData(Uri.fromFile(imageFile));  
	      
	      // createNewFile returns false for an existing file, and FileOutputStream then truncates
	      // it; that is how an old image gets replaced.
	      imageFile.createNewFile();  
	      try (FileOutputStream outstream = new FileOutputStream(imageFile)) {
	        // The PNG is encoded into memory first and then written in one call. PNG is lossless,
	        // so the quality value 100 has no effect. Try-with-resources closes the stream even
	        // when the write throws.
	        b.compress(Bitmap.CompressFormat.PNG, 100, bytearroutstream);  
	        outstream.write(bytearroutstream.toByteArray());  
	      }
	      // Reached only if no exception was thrown, so a failed write sends no media scan.
	      sendBroadcast(mediaIntent);  
	    } catch (FileNotFoundException e) {  
	      e.printStackTrace();   
	      saved = false;
	    } catch (IOException e) {  
	        e.printStackTrace();  
	        saved = false;  
	      }   
	    return saved;  
	  }
	
	final void scheduleAction() {
		// new Handler() binds to the calling thread's Looper, so DismissDialogsRunnable2 runs on
		// that thread after 2000 ms.
		new Handler().postDelayed(new DismissDialogsRunnable2(this), 2000);
	}
	
	// Draws the resource over the frame's size and clears pixels where the frame image is transparent
	protected Bitmap createMaskFromResource(int resourceId) {

		// Only an exactly zero pixel counts as transparent. A transparent white frame pixel,
		// 0x00FFFFFF, is not 0, so the texture stays there. Each int array takes 4 bytes per
		// pixel: 4 MB each for a 1000x1000 frame. The drawable cast throws ClassCastException if
		// the resource is not a bitmap.
		Bitmap bitmap = stickerView.getImage();
		int w = bitmap.getWidth();
		Rect src = new Rect(0, 0, w, bitmap.getHeight());
		BitmapDrawable mask = ((BitmapDrawable) getResources().getDrawable(resourceId));
		Bitmap workingBitmap = Bitmap.createBitmap(src.width(), src.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(workingBitmap);
		mask.setBounds(src);
		mask.draw(canvas);
		int[] bitmapPixels = new int[src.width()*src.height()];
		int[] pixels = new int[src.width()*src.height()];
		bitmap.getPixels(bitmapPixels, 0, src.width(), 0, 0, src.width(), src.height());
		workingBitmap.getPixels(pixels, 0, src.width(), 0, 0, src.width(), src.height());
		for (int i = 0; i < pixels.length; i++) {
			int pixel = bitmapPixels[i];
			if (pixel == 0) {
				pixels[i] = 0x00000000;
			}
		}
		workingBitmap.setPixels(pixels, 0, src.width(), 0, 0, src.width(), src.height());
		return workingBitmap;
	}

	// Fills the frame's size with a color and clears pixels where the frame image is transparent
	protected Bitmap createMaskFromColor(int color) {
		// Works the same way as createMaskFromResource but with a solid color; any exactly-zero
		// frame pixel becomes fully transparent.
		Bitmap bitmap = stickerView.getImage();
		int w = bitmap.getWidth();
		Rect src = new Rect(0, 0, w, bitmap.getHeight());
		Bitmap workingBitmap = Bitmap.createBitmap(src.width(), src.height(), Bitmap.Config.ARGB_8888);
		new Canvas(workingBitmap).drawColor(color);
		int[] bitmapPixels = new int[src.width()*src.height()];
		int[] pixels = new int[src.width()*src.height()];
		bitmap.getPixels(bitmapPixels, 0, src.width(), 0, 0, src.width(), src.height());
		workingBitmap.getPixels(pixels, 0, src.width(), 0, 0, src.width(), src.height());
		for (int i = 0; i < pixels.length; i++) {
			if (bitmapPixels[i] == 0) {
				pixels[i] = 0x00000000;
			}
		}
		workingBitmap.setPixels(pixels, 0, src.width(), 0, 0, src.width(), src.height());
		return workingBitmap;
	}
	
	/**
	 * extractAlpha with a SOLID blur of radius 15 returns the image's alpha widened by the blur,
	 * and offsetXY gives where to draw it so it lines up with the image. The black paint fills
	 * that alpha as a shadow, the image is drawn on top, and the result keeps the input's size, so
	 * any blur outside the edges is cut off.
	 */
	public Bitmap createShadow(Bitmap image) {
		Bitmap migrateBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(migrateBitmap);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint shadowPaint = new Paint();
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap shadowAlpha = image.extractAlpha(shadowPaint, offsetXY);
		Paint blackPaint = new Paint();
		blackPaint.setColor(Color.BLACK);
		canvas.drawBitmap(shadowAlpha, offsetXY[0], offsetXY[1], blackPaint);
		shadowAlpha.recycle();
		canvas.drawBitmap(image, 0, 0, null);
		return migrateBitmap;
	}
	
	// Maps frame coordinates onto the view and stores the scale factors used for the paths
	public RectF mapRect(Point screenSize, RectF bounds) {
		RectF mappedRectF = new RectF();
		Bitmap bitmap = stickerView.getImage();
		int w = screenSize.x;
		int h = screenSize.y;
		int newH = bitmap.getHeight() * 1;
		int newW = bitmap.getWidth() * 1;
		w = (int) (w - stickerView.imageBounds.left * 2);
		h = (int) (h - stickerView.imageBounds.top * 2);
		scaleY = h * 1.0f / newH * 1;
		scaleX = w * 1.0f / newW * 1;
		float fromX = bounds.left;
		float toX = bounds.right;
		float fromY = bounds.top;
		float toY = bounds.bottom;

		mappedRectF.set(stickerView.imageBounds.left + (fromX * scaleX), stickerView.imageBounds.top + (fromY * scaleY),
				stickerView.imageBounds.right + (toX * scaleX), stickerView.imageBounds.bottom + (toY * scaleY));
		return mappedRectF;
	}
		
	
	@Override
	public void onTextColorSelected(int color) {
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
		} else {
			textEditText.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
			
		} else if (Color.parseColor("#123123") == color) {
			textBackgroundColor = 0x00000000;
			textEditText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textEditText.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}
	
	/**
	 * Reads the main-layout textInput, not the dialog's textEditText, and uses the "color_2"
	 * preference. Empty text only shows a toast. Example: 1080x1920 at density 3 gives textSize
	 * 105, so the box spans 330 to 640 across and 910 to 960 down.
	 */
	public void addTextSticker() {
		stickerView.setDrawingEnabled(false);
		String value = textInput.getText().toString();
		if (TextUtils.isEmpty(value)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int x = screenSize.x / 2;
			int y = screenSize.y / 2;
			Resources resources = getResources();
			int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
			int textSize = (int) (35 * density);
			textSticker = new TextSticker(value, fontPath, textSize, color, toHexColor(color), resources,
					getBaseContext());
			textSticker.setVisible(true);
			textSticker.setFlipped(true);
			stickerView.addItem(textSticker);
			stickerView.applyToItems(this, new RectF(x - (textSize * 2), y - 50, x + 100, y), null);
			stickerView.invalidate();
		}
	}
	
    @Override
	public void onImageSelected(int resId) {
    	if (useTextureMode) {
			stickerView.onIndexChanged(resId);
		} else {
			StickerItem s = new StickerItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
	        stickerView.addItem(s);
	        s.setEditable(false);
	        s.setLocked(true);
	        
			int[] imageSize = new int[] {stickerView.getImage().getWidth(), stickerView.getImage().getHeight()};
			stickerView.applyToSelected(this, true, imageSize);
	        if (stickerDialog.isShowing())
	            stickerDialog.dismiss();
		}
        stickerView.invalidate();
    }
   
    
	@Override
	public void onTextureSelected(int resId) {
		if (this.frameIndex != resId) {
			this.frameIndex = resId;
			stickerView.setPointsAndImage(loadBitmap(this.frameIndex, true), this.frameIndex);
			
			stickerView.setBackgroundBitmap(createShadow(createMaskFromResource(textureIndex)));
			applyFrame(frameIndex);
			stickerView.invalidate();
		}
		frameLayout.setVisibility(View.GONE);
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 200:
					boolean modified = true;
					if (data != null) {
						Bundle extras = data.getExtras();
						if (extras != null)
							modified = extras.getBoolean("bitmapchanged");
					}
					break;
				case 100:
					if (resultCode == Activity.RESULT_OK) {
						if (null != data) {
							String path = data.getStringExtra("path");
							if (path != null) {
								// Gallery picks from openGallery go to LoadPictureTask7; a result
								// with no "path" extra is ignored.
								new LoadPictureTask7(this).execute(data.getStringExtra("path"));
							}
						}
					}
					break;
				
				case 101:
					// Any exception here, for example null data or extras, is caught and printed,
					// so a bad result leaves the collage unchanged.
					try {
						Bundle extras = data.getExtras();
						String path = extras.getString("savepath");
						if (path != null) {
							new LoadPictureTask6(this, path).execute(new String[] { path });
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 105:
					if (resultCode == Activity.RESULT_OK) {
						if (null != data) {
							String path = data.getStringExtra("path");
							if (path != null) {
								// Request 105 results go to LoadFrameTask3 with the returned path.
								new LoadFrameTask3(this, path).execute(new String[] { path });
							}
						}
					}
					break;
				default:
					break;
			}
		} else {
			setResult(Activity.RESULT_CANCELED);
		}
	}
	
	
	
    @Override
	public void onBackPressed() {
		closePanels();
	}

    @Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.main_draw) {
			if (drawLayout.isShown()) {
				stickerView.setDrawingEnabled(false);
				drawLayout.setVisibility(View.GONE);
			} else {
				stickerView.setDrawingEnabled(true);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1);
				drawLayout.startAnimation(anim);
			}
			
		} else if (v.getId() == R.id.main_sticker) {
			stickerView.setDrawingEnabled(false);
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
		} else if (v.getId() == R.id.imageview_stickers) {
			stickerLayout.setVisibility(View.GONE);
			
		}  else if (v.getId() == R.id.main_frame) {
			stickerView.setDrawingEnabled(false);
			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.VISIBLE);
				frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			stickerView.setDrawingEnabled(false);
			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
			} else {
				textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_1));
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id.imageview_done) {
			textureLayout.setVisibility(View.GONE);					
		} else if (v.getId() == R.id.main_text) {
			stickerView.setDrawingEnabled(false);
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
		} else if (v.getId() == R.id._draw_hand5) {
			stickerView.setDrawingEnabled(true);
			stickerView.undo();
		} else if (v.getId() == R.id._draw_hand6) {
			stickerView.setDrawingEnabled(true);
			stickerView.redo();
		} else if (v.getId() == R.id._draw_hand7) {
			stickerView.setDrawingEnabled(false);
			if (drawLayout.isShown()) {
				drawLayout.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id._draw_hand3) {
			stickerView.setDrawingEnabled(true);
			if (drawSeekBar.isShown()) {

				// INVISIBLE instead of GONE keeps the bar's space in the layout, so the draw panel
				// does not shift.
				drawSeekBar.setVisibility(View.INVISIBLE);
			} else {
				drawSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id._draw_hand4) {
			stickerView.setDrawingEnabled(true);
			useSecondColor = false;
			openColorPicker();
		} else if (v.getId() == R.id.imgview_Done1) {
			addTextSticker();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.animation_3));
			textPanel.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.imgview_Color1) {
			stickerView.setDrawingEnabled(false);
			useSecondColor = true;
			openColorPicker();
		} else if (v.getId() == R.id.main_text_done) {
			textPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_save) {
			try {
				// Saving needs nextLayerId to exceed the view's count, the value addSticker keeps
				// in step. Any exception during saving is swallowed.
				if(nextLayerId > stickerView.getCount() ) {
					if (getCanvasBitmap() != null) {
						saveImage(getCanvasBitmap());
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
	 * Same behavior as the back key: closes one panel, or leaves when none is open.
	 */
	public void onClickBack(View view) {
		closePanels();
	}

	/**
	 * The edit text in the main layout; addTextSticker and hideSoftKeyboard read it, not the
	 * dialog's textEditText.
	 */
	private EditText textInput;
	private LinearLayout textLayout;
	
	/**
	 * getPoints is called on this instance and getPaths statically; onCreate creates it before
	 * handing getPoints to stickerView.
	 */
	private FramePaths framePaths;
	private Bitmap frameBitmap;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_main_6);
		
		
		try {
			progressDialog = new ProgressDialog(ActStickerPath6.this);
			progressDialog.setMessage("Showing AD..."); // Setting Message
			progressDialog.setCancelable(false);
			progressDialog.show();

			facebookAd = new com.facebook.ads.InterstitialAd(ActStickerPath6.this,getString(R.string.FB_interstitialAd));
			facebookAd.loadAd();

			facebookAd.setAdListener(new AdStatusListener(this));
			RelativeLayout adview = findViewById(R.id.adView);

			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.a.a(true, false, this);
			} else {
				adview.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener5(this));
		loadAd();
		
		textBackgroundColor = 0;
		AppPaths.initialized = true;
		context = this;
		framePaths = new FramePaths();
		saveDirectory = new File(AppPaths.appFolder);	
		if (!saveDirectory.exists()) {
			saveDirectory.mkdirs();
		}
        File cacheDirectory = new File(AppPaths.tempFolder);
		if (!cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}
		frameLayout = findViewById(R.id.main_include_frame);
		frameIndex = 0;
		Bundle mBundle = getIntent().getExtras();
		if( mBundle != null && mBundle.containsKey("frame")) {
		    this.type = mBundle.getInt("type");
		    this.frameIndex = mBundle.getInt("frame");
		}
		stickerView = findViewById(R.id.main_stickpath);
		// The method reference is bound to the framePaths instance created above, so it has to
		// stay below that assignment.
		stickerView.setFrameData(framePaths::getPoints);
		stickerView.setOnTapListener(this);
		stickerView.setOnButtonClickListener(this);
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1",0xFFF31919);
		stickerView.setStrokeColor(color);
		drawSeekBar = findViewById(R.id.seekbar_draw_hand);
		// The brush size ranges from 0 to 50 and starts at 10.
		drawSeekBar.setMax(50);
	    drawSeekBar.setProgress(10);
        drawSeekBar.setOnSeekBarChangeListener(new BrushSizeListener6(this));
        textureLayout = findViewById(R.id.main_include_texture);
		stickerLayout = findViewById(R.id.main_include_sticker);
		textPanel = findViewById(R.id.main_include_text2);
		filterContainer = findViewById(R.id.linear_filter);
		populateFilters();	
		textureLayout.setVisibility(View.GONE);
		drawLayout = findViewById(R.id.linear_draw_hand2);
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		screenSize = getDisplaySize(windowManager.getDefaultDisplay());
		// The plus-button image is decoded without density scaling and passed to
		// setSourceAndOrigin below.
		Bitmap bitmap = loadBitmap(R.drawable.image_button_plus, false);
		if (frameIndex != 0) {
	        frameBitmap = loadBitmap(frameIndex, true);
			stickerView.setImage(frameBitmap);
			stickerView.invalidate();
		}
		textInput = findViewById(R.id.mainEditText1);
		setupTextListeners();
		stickerList.clear();
		textLayout = findViewById(R.id.linear_edittext);
		textLayout.setVisibility(View.INVISIBLE);
		stickerView.setSourceAndOrigin(frameIndex, bitmap, screenSize);
		density = getResources().getDisplayMetrics().density;
		// AppPrefs.textureDrawables must be non-empty; image_text_4 is swapped for image_texture_1
		// as the background texture.
		textureIndex = pickRandom(AppPrefs.textureDrawables);
		if (textureIndex == R.drawable.image_text_4){
			textureIndex = R.drawable.image_texture_1;
		}
		// The texture is masked to the frame's non-transparent pixels and given a shadow before it
		// becomes the background.
		stickerView.setBackgroundBitmap(createShadow(createMaskFromResource(textureIndex)));
		stickerView.invalidate();
		
		FrameSelector.showFrames(this, (LinearLayout) findViewById(R.id.linear_frame), this, type);

	}
	

@Override
	protected void onDestroy() {
	
	try {	
		FileDeleter.deleteFile(Environment.getExternalStorageDirectory()+"/dcim/"+AppConfig.folderName+"/temp");
	} catch (Exception e) {
	}
	
	if (facebookAd != null)
	facebookAd.destroy();
	if (progressDialog.isShowing() || progressDialog != null) {
		progressDialog.dismiss();
	}
		
		super.onDestroy();
	}


	@Override
	protected void onPause() {
		try {
			if (facebookAd != null)
			facebookAd.destroy();
			if (progressDialog.isShowing() || progressDialog != null) {
				progressDialog.dismiss();
			}
		} catch (Exception e) {
			
		}
		super.onPause();
	}
}

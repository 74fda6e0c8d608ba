/*
 * Runs a photo collage editor screen. A frame picture chosen through the launch extras becomes the
 * base image of a collage view, and a random texture, cut to the frame's opaque pixels and given a
 * blurred shadow, becomes its background. Tapping a slot button records the slot and opens a
 * gallery screen; the picked file comes back through onActivityResult. Each photo slot gets an
 * outline built from template points that mapToScreen scales into screen space, and the same code
 * re-flows photos when another frame is chosen. Tool buttons switch between drawing, sticker,
 * text, texture and frame panels, and save renders the view to a bitmap.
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
 * Serves as click, item-tap, slot-button and selection listener for its own views and dialogs, so
 * those callbacks all come back to this activity's methods.
 */
public class ActStickerPath5 extends Activity implements View.OnClickListener,
		OnItemClickListener, OnButtonClickListener, OnSelectionListener {



	/**
	 * Asks the display for its size and falls back to the older getWidth and getHeight calls when
	 * getSize is not available at run time. onCreate calls it once to fill screenSize.
	 */
	@SuppressLint("NewApi")
	@Deprecated
	private static Point displaySize(Display display)
	{
		Point size = new Point();
		try
		{
			display.getSize(size);
		}
		catch (NoSuchMethodError e)
		{
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Returns one element chosen uniformly at random from the array. An empty array makes
	 * Random.nextInt(0) throw IllegalArgumentException.
	 */
	public static int randomOf(int[] array) {
		Random rnd = new Random();
		return array[rnd.nextInt(array.length)];
	}

	/**
	 * Hides the soft keyboard for whichever window holds the given view, using that view's window
	 * token.
	 */
	public static void hideKeyboard(Context ctx, View editText) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	Bitmap pendingBitmap;
	boolean bitmapChanged;
	String lastPath;

	boolean drawing = true;
	boolean useDrawMode = false;

	/**
	 * The collage canvas. It holds the frame image, the photo, sticker and text items, the hand
	 * drawing, and the imageBounds margins that the coordinate mapping below relies on.
	 */
	CollageView stickPathView;

	Context context;
	private Point screenSize;
	private FrameTemplates frameTemplates;
	private View frameView;
	private int frameId;
	private View textureView;
	private int textureRes;
	private View stickerPanel;
	private View drawHandView;
	boolean useSecondColor;
	/**
	 * Scale factors from template units to screen pixels. Only mapToScreen writes them, and the
	 * outline loops read them, so each loop needs a mapToScreen call before it.
	 */
	private float scaleX;
	private float scaleY;
	private SeekBar drawSizeSeekBar;
	private LinearLayout textEditContainer;
	private LinearLayout textPanel;
	private EditText mainEditText;
	ImageView textKbView;
	ImageView textTypefaceView;
	ImageView textColorView;
	ImageView textTexturesView;
	ImageView textAlignView;
	ImageView textDoneView;
	KeyHidingEditText textEditText;
	Dialog textDialog;
	private SeekBar textAlphaSeekBar;
	GridView fontGrid;
	FontAdapter fontAdapter;
	GridView colorGrid;
	GridView colorGrid2;
	LinearLayout colorsContainer;
	BackgroundColorGridAdapter backgroundColorAdapter;
	TextColorGridAdapter textColorAdapter;
	/**
	 * Background color of the text being edited. Zero stands for a cleared background.
	 */
	int backgroundColor;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	ImageGridAdapter stickerAdapter;
	private ImageView stickerEmojiView;
	private ImageView stickerLoveView;
	private ImageView stickerFlowerView;
	private ImageView stickerComicView;
	/**
	 * Point of the last tap on a photo item. onItemClick stores it and replaceStickerInPath tests
	 * it against the slot outline.
	 */
	private TouchPoint touchPoint;
	private String fontPath;
	private TextSticker textSticker;
	private Bitmap frameBitmap;
	private LinearLayout filterContainer;
	StickerItem pendingItem;
	private float density;

	/**
	 * %06X sets only a minimum width, so an opaque color keeps its alpha byte. For example,
	 * Color.rgb(255, 0, 0) formats as "#FFFF0000".
	 */
	private String colorToHex(int color) {
		return String.format("#%06X", color);

	}

	LoadingDialog loadingDialog;
	int brushSize;
	private InterstitialAd interstitialAd;
	com.facebook.ads.InterstitialAd fbInterstitial;
	ProgressDialog adProgressDialog;
	int alignment=1;
	/**
	 * Setup order matters here. The layout must be set before any findViewById, the frame id must
	 * be read from the extras before the overlay is decoded, and setSourceAndOrigin must run before
	 * applyMask, which reads stickPathView's image.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The ad section is wrapped in a try whose catch is empty, so a failure there never stops
		// the rest of the screen setup.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_main_5);

		try {
			adProgressDialog = new ProgressDialog(ActStickerPath5.this);
			adProgressDialog.setMessage("Showing AD...");
			adProgressDialog.setCancelable(false);
			adProgressDialog.show();
			fbInterstitial=new com.facebook.ads.InterstitialAd(ActStickerPath5.this, getString(R.string.FB_interstitialAd));
			fbInterstitial.loadAd();
			fbInterstitial.setAdListener(new InterstitialAdListener(this));

			// When there is no network, the banner container's height is set to 0 so that it takes
			// no space.
			RelativeLayout adView = findViewById(R.id.adView);
			if (ScreenUtils.isOnline(getApplicationContext())) {
				com.google.a.a.a.a.a(true, false,this );
			} else {
				adView.getLayoutParams().height = 0;
			}

		} catch (Exception e) {

		}
		interstitialAd = new InterstitialAd(this);
		interstitialAd
				.setAdUnitId(getString(R.string.ad_unit_id));

		interstitialAd.setAdListener(new ReloadAdListener5(this));

		// Create ad request.
		loadInterstitial();



		// The text background starts transparent until a color is chosen.
		backgroundColor=Color.TRANSPARENT;
		AppPaths.initialized=true;
		context = this;
		frameTemplates = new FrameTemplates();

		// Creates the app folder and the temp folder when they are absent.
		appDir = new File(AppPaths.appFolder);
		if (!appDir.exists())
			appDir.mkdirs();

		File tempDir = new File(AppPaths.tempFolder);

		if (!tempDir.exists())
			tempDir.mkdirs();


		frameView = findViewById(R.id.main_include_frame);
		// Zero means no frame. The frame id and type are read only when the extras carry the
		// "frame" key.
		frameId = 0;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("frame")) {
				frameType = extras.getInt("type");
				frameId = extras.getInt("frame");
			}
		}
		stickPathView = findViewById(R.id.main_stickpath);
		// The view gets the origin lookup as a method reference, so it can fetch slot origins for
		// any frame id itself.
		stickPathView.setFrameData(frameTemplates::getOrigins);
		stickPathView.setOnTapListener(this);
		stickPathView.setOnButtonClickListener(this);

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The brush color comes from the saved "color_1" preference, with a built-in default on
		// first use.
		int color = sharedPreferences.getInt("color_1", 0xFFF31919);
		stickPathView.setStrokeColor(color);

		drawSizeSeekBar = findViewById(R.id.seekbar_draw_hand);
		// The brush size ranges from 0 to 50 and starts at 10.
		drawSizeSeekBar.setMax(50);
		drawSizeSeekBar.setProgress(10);
		drawSizeSeekBar.setOnSeekBarChangeListener(new DrawSizeListener(this));
		textureView = findViewById(R.id.main_include_texture);
		stickerPanel = findViewById(R.id.main_include_sticker);
		textPanel = findViewById(R.id.main_include_text2);

		filterContainer = findViewById(
				R.id.linear_filter);
		// The texture swatches are filled in while the texture panel is still in place, and the
		// panel is hidden right after.
		populateFilters();
		textureView.setVisibility(View.GONE);
		drawHandView = findViewById(R.id.linear_draw_hand2);

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = displaySize(display);


		// The plus button is decoded without density scaling, while the frame image below is
		// decoded with it.
		Bitmap buttonBitmap = decodeResourceBitmap(
				R.drawable.image_button_plus, false);
		// With no frame id, nothing is decoded and the view keeps whatever image it already has.
		// applyMask later reads that image, so the view needs one by then.
		if (frameId!=0) {
			frameBitmap = decodeResourceBitmap(frameId, true);
			stickPathView.setImage(frameBitmap);
			stickPathView.invalidate();
		}
		this.mainEditText = ((EditText) findViewById(R.id.mainEditText1));

		this.setupTextListeners();
		createdItems.clear();



		textEditContainer = findViewById(
							R.id.linear_edittext);
			
		textEditContainer.setVisibility(View.INVISIBLE);


		stickPathView
				.setSourceAndOrigin(frameId,buttonBitmap,screenSize);


		density = getResources().getDisplayMetrics().density;
		// One texture is drawn at random. image_text_4 is swapped for image_texture_1 before use.
		int result = randomOf(AppPrefs.textureDrawables);


		if (result == R.drawable.image_text_4){
			result = R.drawable.image_texture_1;
		}
		textureRes = result;

		// Background = texture stretched to the frame size, with every pixel cleared where the
		// frame is fully transparent, then outlined by a black blurred shadow.
		stickPathView.setBackgroundBitmap(createShadow(applyMask(textureRes)));

		stickPathView.invalidate();


		LinearLayout linear_frame = findViewById(
				R.id.linear_frame);

	// Fills the frame strip with choices for the frame type taken from the extras.
	FrameLoader2.load(this, linear_frame, this,frameType);

	}


	/**
	 * Ubhais scales y by -1, which gives a vertical flip, and Aaadis scales x by -1, which gives a
	 * horizontal flip. Any other value returns the same source object without copying it. A flip
	 * returns a new bitmap and leaves the source untouched.
	 */
	public static Bitmap flipBitmap(Bitmap source,FlipDirection2 direction)
	{
		Matrix matrix = new Matrix();
		if (direction==FlipDirection2.Ubhais)
		{
			matrix.preScale(1.0f, -1.0f);
		}else if (direction==FlipDirection2.Aaadis)
		{
			matrix.preScale(-1.0f, 1.0f);
		}
		else
		{
			return source;
		}
		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

		return source;

	}
	/**
	 * A view that has never been measured, with a height of 0 or less, is measured, laid out at
	 * the origin and drawn. Otherwise the view is drawn at its current size and position.
	 * createBitmap throws IllegalArgumentException if the width or height comes out as 0.
	 */
	public static Bitmap viewToBitmap(View view) {
		Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(canvas);
		}
		return returnedBitmap;
	}



	/**
	 * Asks for RGB_565 with dithering. isScale decides whether the resource is scaled for the
	 * screen density.
	 */
	private Bitmap decodeResourceBitmap(int id, boolean isScale) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (isScale)
			options.inScaled = true;
		else
			options.inScaled = false;
		return BitmapFactory.decodeResource(getResources(), id,
				options);
	}

	/**
	 * selectedIndex is 1-based (it is the slot position passed to onButtonClick), so index
	 * selectedIndex - 1 picks the slot's origin and outline.
	 */
	void addStickerFromPath(String path) {
		// selectedIndex - 1 must lie inside both the origins and the paths of the current frame,
		// or the array access throws ArrayIndexOutOfBoundsException.
		float[][] frameOrigins = frameTemplates.getOrigins(frameId);
		float[][][] paths = FrameTemplates.getPaths(frameId);
		boolean moved = true;
		Path pt = new Path();
		float x=frameOrigins[selectedIndex-1][0];
		float y=frameOrigins[selectedIndex-1][1];
		// Zero-size rectangle at the slot origin. Its size comes from applyToItems, not from here.
		RectF workR = new RectF(x-0, y-0, x+0, y+0);

		// Decodes the picked file, subsampled to about the screen size to limit memory.
		Bitmap bm = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y,true,null,path);

		// Besides mapping the origin, this call sets scaleX and scaleY, which the outline loop
		// below needs. Keep it ahead of the loop.
		RectF screenR = mapToScreen(screenSize, workR);
	
		// The first point starts the outline, the rest extend it.
		float[][] sm = paths[selectedIndex - 1];
		for (int j = 0; j < sm.length; j++) {
			if (moved) {
				if (moved) {
					moved = false;
				} else {
					moved = true;
				}
				// Example: template point (100, 50) with scales of 2.0 and imageBounds left 40,
				// top 30 becomes screen point (240, 130).
				pt.moveTo(sm[j][0] * scaleX + (stickPathView.imageBounds.left),
						sm[j][1] * scaleY + (stickPathView.imageBounds.top));
			} else {
				pt.lineTo(sm[j][0] * scaleX + (stickPathView.imageBounds.left),
						sm[j][1] * scaleY + (stickPathView.imageBounds.top));
			}
		}

		// The new photo is unlocked, so a later tap on it opens the photo options dialog rather
		// than the delete dialog. It stays invisible until applyToItems places it.
		StickerItem item = new StickerItem(bm, getResources());


		item.setBounds(workR);
		item.setLocked(false);

		item.setImagePath(path);
		item.setVisible(false);
		stickPathView.addItem(item);


		// The outline is placed only after the item has been added, so applyToItems applies to this
		// new item.
		stickPathView.applyToItems(getBaseContext(), screenR, pt);
		stickPathView.hideHandle(selectedIndex - 1);
		// setCount receives the counter's current value, and only then is the counter raised. The
		// save button checks the counter against getCount.
		stickPathView.setCount(itemCounter++);
		itemCounter = itemCounter++;
	}

	/**
	 * Replaces the tapped photo item old with a new image, but only if touchPoint lies inside the
	 * outline sm. touchPoint must already have been set by onItemClick.
	 */
	void replaceStickerInPath(String path, Path sm, Object old) {
		float[][] frameOrigins = frameTemplates.getOrigins(frameId);
		float x=frameOrigins[selectedIndex-1][0];
		float y=frameOrigins[selectedIndex-1][1];
		// A zero-size rectangle at the slot origin, the same as when a photo is first added.
		RectF workR = new RectF(x-0, y-0, x+0, y+0);

		Bitmap bm = BitmapUtils.decodeSampledBitmap(this, screenSize.x, screenSize.y,true,null,path);
		RectF screenR = mapToScreen(screenSize, workR);

		Path myPath = sm;

		// Turns the outline into a region clipped to the outline's bounds, so contains() tests the
		// real shape. A tap inside the bounding box but outside a curved or slanted edge returns
		// false.
		Region r = new Region();
		RectF rectF = new RectF();
		myPath.computeBounds(rectF, true);
		r.setPath(myPath, new Region((int) rectF.left, (int) rectF.top,
				(int) rectF.right, (int) rectF.bottom));
	
		// The test does not depend on j, so the first pass decides: either the photo is replaced
		// and the loop breaks, or no pass changes anything and the decoded bitmap is simply
		// dropped.
		for (int j = 0; j < frameOrigins.length; j++) {
			if (r.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

				StickerItem item = new StickerItem(bm, getResources());

				item.setBounds(workR);
				// Keeps the old item's transform settings. If the item carries none, they are
				// taken from the view instead. They are applied after placement, so applyToItems
				// does not reset them.
				ItemProperties itemProperties = ((StickerItem) old).getProperties();
				if (itemProperties == null)
					itemProperties = stickPathView.getItemProperties(old);

				// The old item is removed from the view's list before the new one is added, so the
				// slot holds one photo.
				stickPathView.getItems().remove(old);
				item.setImagePath(path);
				item.setLocked(false);
				item.setVisible(false);
				stickPathView.addItem(item);
				stickPathView.applyToItems(getBaseContext(), screenR, sm);
				if (itemProperties != null) {
					item.setProperties(itemProperties);

				}
				break;

			}

		}

	}

	/**
	 * Maps template coordinates to screen coordinates and, as a side effect, stores the scale
	 * factors in scaleX and scaleY. Example: a 1080-wide screen, imageBounds.left 40 and a 500-wide
	 * image give (1080 - 80) / 500 = 2.0.
	 */
	public RectF mapToScreen(Point size, RectF workR) {
		// Reads the view's current image, so after a frame change it must run only after the new
		// image is set.
		RectF viewR = new RectF();
		Bitmap viewBestBitmap = stickPathView.getImage();

		float w = size.x;
		float h = size.y;
		int bmPH = viewBestBitmap.getHeight() / 1;
		int bmPW = viewBestBitmap.getWidth() / 1;
		// The available area is the screen minus imageBounds.left, or .top, on both sides, which
		// assumes equal margins on opposite edges.
		int vPH = (int) (h - stickPathView.imageBounds.top * 2);
		int vPW = (int) (w - stickPathView.imageBounds.left * 2);

		float scalerH = 1.0f * vPH / bmPH * 1;
		float scalerW = 1.0f * vPW / bmPW * 1;
		scaleX = scalerW;
		scaleY = scalerH;

		// Left and top add imageBounds.left and .top, while right and bottom add imageBounds.right
		// and .bottom. Example: zero-size workR at (10, 20), scales of 2.0, bounds (40, 30, 1040,
		// 1500) give (60, 70, 1060, 1540).
		viewR.set(workR.left * scalerW + (stickPathView.imageBounds.left), workR.top
				* scalerH + (stickPathView.imageBounds.top), workR.right * scalerW
				+ (stickPathView.imageBounds.right), workR.bottom * scalerH
				+ (stickPathView.imageBounds.bottom));

		return viewR;
	}

	private int selectedIndex;
	private int frameType;

	/**
	 * Attaches a text watcher and a focus listener to the main text field.
	 */
	private void setupTextListeners() {
		mainEditText.addTextChangedListener(new TextChangeWatcher(this));

		mainEditText.setOnFocusChangeListener(new FocusChangeListener(this));
	}

	/**
	 * In draw mode, the index is handed on to the view. Otherwise a resource sticker is added
	 * locked and not editable, which sends later taps on it to the delete dialog. stickerDialog
	 * must already exist, so openStickerDialog has to have run first.
	 */
	@Override
	public void onImageSelected(int drawable) {
		if(useDrawMode){
			stickPathView.onIndexChanged(drawable);
		}else{
			StickerItem item = new StickerItem(BitmapFactory.decodeResource(
					getResources(), drawable), getResources());
			stickPathView.addItem(item);
			item.setEditable(false);
			item.setLocked(true);
			// Passes the frame image's width and height so that applyToSelected can size the
			// sticker against them.
			int[] setWidth=new int[]{stickPathView.getImage().getWidth(),stickPathView.getImage().getHeight()};
			stickPathView.applyToSelected(this, true, setWidth);
			if (stickerDialog.isShowing())
				stickerDialog.dismiss();
		}
		

		stickPathView.invalidate();
	}

	final void hideTextKeyboard() {
		InputMethodManager mgr = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(mainEditText.getWindowToken(), 0);
	}

	/**
	 * Returns the display's width and height in pixels, from the resource display metrics.
	 */
	final Point getScreenMetrics() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Stretches the drawable to the frame image's size, then keeps only pixels where the frame is
	 * not exactly 0. A fully transparent pixel with nonzero color bits, such as 0x00FFFFFF, is
	 * kept. The drawable must be a BitmapDrawable, or the cast throws.
	 */
	protected Bitmap applyMask(int mask) {

		Bitmap bm = stickPathView.getImage();
		Rect src = new Rect(0, 0, bm.getWidth(), bm.getHeight());

		BitmapDrawable masked = (BitmapDrawable) getResources().getDrawable(mask);

		Bitmap mut = Bitmap.createBitmap(src.width(), src.height(),
				Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(mut);
		masked.setBounds(src);
		masked.draw(can);

		// Clear every pixel that is transparent in the frame image.
		int size = src.width() * src.height();
		// Two int arrays with one entry per pixel. A 1000 x 1000 frame needs about 4 MB each.
		int[] a = new int[size];
		int[] b = new int[size];
		bm.getPixels(a, 0, src.width(), 0, 0, src.width(), src.height());
		mut.getPixels(b, 0, src.width(), 0, 0, src.width(), src.height());
		for (int i = 0; i < size; i++) {
			if (a[i] == 0) {
				b[i] = 0;
			}
		}
		mut.setPixels(b, 0, src.width(), 0, 0, src.width(), src.height());

		return mut;

	}

	/**
	 * extractAlpha with a SOLID blur of radius 15 builds an alpha mask grown outward. offset gives
	 * where that mask's top-left sits relative to the source. The mask is drawn in black and the
	 * source on top, on a bitmap of the source's size, so shadow past the edges is clipped.
	 */
	public Bitmap createShadow(Bitmap bitmap) {
		Bitmap dest = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(dest);
		c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();

		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap b = bitmap.extractAlpha(paint, offset);
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		c.drawBitmap(b, offset[0], offset[1], p);
		// The mask is needed only for this one draw, so it is recycled at once.
		b.recycle();
		c.drawBitmap(bitmap, 0, 0, null);

		return dest;
	}

	private void openGallery() {
		// Request code 100 sends the result to the case 100 branch of onActivityResult.
		Intent intent = new Intent(this, ActGallery.class);
		startActivityForResult(intent, 100);

	}

	/**
	 * Fifteen sample strings, one per entry of fontFiles.
	 */
	private String[] sampleTexts = new String[] { "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd", "Abcd",
			"Abcd", "Abcd", "Abcd", "Abcd" };

	/**
	 * Asset paths are case-sensitive, so the mixed .ttf and .TTF endings must match the file names
	 * exactly.
	 */
	String[] fontFiles = new String[] { 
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
			"fonts/fontstar15.ttf",
			};
	/**
	 * Hides only the first shown panel, in this order: text input, drawing, texture, sticker, text
	 * tools, frames. Only when none is shown does back close the screen. isShown also requires
	 * every ancestor to be visible.
	 */
	private void closePanels() {
		stickPathView.setDrawingEnabled(false);
		stickPathView.setDrawingEnabled(false);
		if (textEditContainer.isShown()) {
			textEditContainer.setVisibility(View.GONE);
		} else if (drawHandView.isShown()) {
			drawHandView.setVisibility(View.GONE);
		} else if (textureView.isShown()) {
			textureView.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (textPanel.isShown()) {

			textPanel.setVisibility(View.GONE);
		} else if (frameView.isShown()) {
			frameView.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		closePanels();
	}

	/**
	 * Each tool button either closes its own panel or hides all the others before showing its own,
	 * so at most one panel is open. Drawing is switched off for every tool except the drawing
	 * controls.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.main_draw) {
			if (drawHandView.isShown()) {
				stickPathView.setDrawingEnabled(false);

				drawHandView.setVisibility(View.GONE);

			} else {
				// Touch drawing is on only while the drawing panel is open.
				stickPathView.setDrawingEnabled(true);

				textEditContainer.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawHandView.setVisibility(View.VISIBLE);

				drawHandView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_sticker) {
			stickPathView.setDrawingEnabled(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textEditContainer.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawHandView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);

				// The sticker button opens a full-screen dialog instead of making stickerPanel
				// visible.
				openStickerDialog();

			}
		} else if (v.getId() == R.id.imageview_stickers) {
			stickerPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_frame) {
			stickPathView.setDrawingEnabled(false);
			if (frameView.getVisibility() == View.VISIBLE) {
				frameView.setVisibility(View.GONE);
			} else {
				textEditContainer.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawHandView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				frameView.setVisibility(View.VISIBLE);

				frameView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));
			}
		} else if (v.getId() == R.id.main_texture) {
			stickPathView.setDrawingEnabled(false);
			if (textureView.getVisibility() == View.VISIBLE) {
				textureView.setVisibility(View.GONE);
			} else {
				textureView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.animation_1));

				textEditContainer.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				textPanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				textureView.setVisibility(View.VISIBLE);
				drawHandView.setVisibility(View.GONE);

			}
		} else if (v.getId() == R.id.imageview_done) {
			textureView.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_text) {
			stickPathView.setDrawingEnabled(false);

			if (textEditContainer.getVisibility() == View.VISIBLE) {
				textEditContainer.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawHandView.setVisibility(View.GONE);
				// The text button opens the text dialog instead of showing textEditContainer.
				openTextDialog();


			}
		} else if (v.getId() == R.id._draw_hand5) {
			// Undo and redo also switch drawing back on.
			stickPathView.setDrawingEnabled(true);
			stickPathView.undo();
		} else if (v.getId() == R.id._draw_hand6) {
			stickPathView.setDrawingEnabled(true);
			stickPathView.redo();
		} else if (v.getId() == R.id._draw_hand7) {
			stickPathView.setDrawingEnabled(false);
			if (drawHandView.isShown()) {
				drawHandView.setVisibility(View.GONE);
			}
		} else if (v.getId() == R.id._draw_hand3) {
			stickPathView.setDrawingEnabled(true);
			// Toggles between VISIBLE and INVISIBLE, so the seek bar keeps its space in the
			// layout.
			if (drawSizeSeekBar.isShown()) {
				drawSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				drawSizeSeekBar.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == R.id._draw_hand4) {
			stickPathView.setDrawingEnabled(true);

			// false makes the color picker read and write the brush color, "color_1". The text
			// color button at imgview_Color1 sets true to use "color_2", the color that
			// addTextSticker reads.
			useSecondColor = false;
			openColorPicker();
		} else if (v.getId() == R.id.imgview_Done1) {
			// Turns the typed text into a sticker, then slides the input away and shows the text
			// tools.
			addTextSticker();
			textEditContainer.setVisibility(View.INVISIBLE);
			textEditContainer.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.animation_3));
			textPanel.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.imgview_Color1) {
			stickPathView.setDrawingEnabled(false);
			useSecondColor = true;
			openColorPicker();
		} else if (v.getId() == R.id.main_text_done) {
			textPanel.setVisibility(View.GONE);
		} else if (v.getId() == R.id.main_save) {
			try {
				// itemCounter starts at 1 and grows with each added photo, so saving is allowed
				// only once the counter is above the view's count. Any exception thrown while
				// saving is caught and ignored.
				if (itemCounter > stickPathView.getCount()) {
					if (captureCollage() != null)
						try {
							// captureCollage runs again here, so the bitmap that is saved is a
							// second render of the view.
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					else
						Toast.makeText(this, "Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();

				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();


				}

			}catch (Exception e){

			}
		}
	}

	public void onClickBack(View v) {
		closePanels();
	}

	/**
	 * The app folder, created in onCreate when absent.
	 */
	private static File appDir;
	/**
	 * Photo counter, starting at 1. addStickerFromPath passes it to setCount and then raises it.
	 */
	private int itemCounter = 1;

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under external storage. Any failure is ignored so that
			// shutdown goes on.
			FileDeleter.deleteFile(Environment.getExternalStorageDirectory()+ "/dcim/" + AppConfig.folderName+ "/temp");
		} catch (Exception e) {
		}

		
		if (fbInterstitial != null) {
			fbInterstitial.destroy();
		}
		if (adProgressDialog.isShowing() || adProgressDialog != null) {
			adProgressDialog.dismiss();
		}
	
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Runs on every pause: the second interstitial is destroyed and the progress dialog
		// dismissed, with any exception ignored.
		try {
			if (fbInterstitial != null) {
				fbInterstitial.destroy();
			}
			if (adProgressDialog.isShowing() || adProgressDialog != null) {
				adProgressDialog.dismiss();
			}
		} catch (Exception e) {
		}
		super.onPause();
	}

	/**
	 * A raw list that onCreate empties at startup.
	 */
	private ArrayList createdItems = new ArrayList();

	/**
	 * Renders the view at its current size, so the view must already be laid out. A width or
	 * height of 0 makes createBitmap throw.
	 */
	private Bitmap captureCollage() {

		Bitmap bmp = Bitmap.createBitmap(stickPathView.getWidth(),stickPathView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		stickPathView.draw(canvas);

		return bmp;
	}

	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
		// Writing the file is left to SaveImageTask2, which receives this activity twice along
		// with the bitmap.
		new SaveImageTask2(this, this, bitmap).execute(new Void[0]);

	}

	/**
	 * When the ad is not ready, a new load is started instead, so a later call can show it.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {

			loadInterstitial();
		}
	}

	/**
	 * A new request is sent only when no ad is loaded, and it is tagged for child-directed
	 * treatment.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}

	}

	final void scheduleDelayed() {
		// new Handler() binds to the calling thread's looper, so DelayedRunnable runs on that
		// thread about 2000 ms later.
		final Handler handler = new Handler();
		handler.postDelayed(new DelayedRunnable(this), 2000);

	}

	/**
	 * Only RESULT_OK is handled. 100 imports the gallery pick, 101 loads an edited picture from
	 * "savepath", 105 loads a frame from "path", and 200 reads "bitmapchanged". Any other result
	 * marks this activity's own result as cancelled.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean changed = true;
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 100:
					if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("path") != null) {
						new ImportImageTask(this).execute(new String[] { data.getStringExtra("path") });
					}
					break;
				case 101:
					try {
						// A null data here throws NullPointerException, which the catch below
						// prints before breaking out.
						Bundle extras = data.getExtras();
						String path = extras.getString("savepath");
						if(path!=null){
							new LoadEditedPictureTask5(this,path).execute(new String[] { path });
						}
						break;
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				case 105:
					if (resultCode == Activity.RESULT_OK && data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new LoadFrameTask5(this,path).execute(new String[] { path });
						}
					}
					break;
				case 200:
					if (data != null) {
						Bundle extras = data.getExtras();
						if (extras != null) {
							changed = extras.getBoolean("bitmapchanged");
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

	/**
	 * Works like applyMask but fills with one solid color instead of a drawable: the result is the
	 * color wherever the frame pixel is not exactly 0, and transparent elsewhere.
	 */
	protected Bitmap applyColorMask(int color) {
		Bitmap bm = stickPathView.getImage();
		Rect src = new Rect(0, 0, bm.getWidth(), bm.getHeight());

		Bitmap mut = Bitmap.createBitmap(src.width(), src.height(),
				Bitmap.Config.ARGB_8888);
		Canvas can = new Canvas(mut);
		can.drawColor(color);


		int size = src.width() * src.height();
		int[] a = new int[size];
		int[] b = new int[size];
		bm.getPixels(a, 0, src.width(), 0, 0, src.width(), src.height());
		mut.getPixels(b, 0, src.width(), 0, 0, src.width(), src.height());
		for (int i = 0; i < size; i++) {
			if (a[i] == 0) {
				b[i] = 0;
			}
		}
		mut.setPixels(b, 0, src.width(), 0, 0, src.width(), src.height());

		return mut;

	}

	@Override
	public void onButtonClick(int frameRes, int slot) {
		// Stores the 1-based slot that addStickerFromPath and replaceStickerInPath read once the
		// gallery returns a picture.
		this.selectedIndex = slot;
		textEditContainer.setVisibility(View.GONE);
		drawHandView.setVisibility(View.GONE);
		stickPathView.setDrawingEnabled(false);
		openGallery();

	}

	public boolean saveBitmapToGallery(String itemLabel, int itemIndex, Bitmap b) {
		// Saves to DCIM/<app name>/ under external storage, always with the file name
		// AppPrefs.savedImagePath plus ".png", so each save overwrites the last one.
		final String location = Environment.getExternalStorageDirectory()
				.toString() + "/DCIM/"+ getApplicationContext().getResources().getString(R.string.app_name)+"/";

		boolean saved = true;
		File sdCard = null;

		try {
			sdCard = new File(location);
			if (!sdCard.exists()) {
				sdCard.mkdirs();
			}

			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

			File f = new File(location, AppPrefs.savedImagePath
					+ ".png");

			Uri contentUri = Uri.fromFile(f);
			mediaScanIntent.setData(contentUri);
			f.createNewFile();
			// The stream replaces any existing content of the file.
			try (final FileOutputStream fo = new FileOutputStream(f)) {

				// The PNG is encoded fully into memory first, then written out in one go. The
				// quality value has no effect for PNG.
				b.compress(Bitmap.CompressFormat.PNG, 100, bytes);

				// write the bytes in file
				fo.write(bytes.toByteArray());
			}
			// The media scan broadcast is sent after the file is closed, so the gallery picks up
			// the finished file. Any I/O error leads to a return value of false.
			ActStickerPath5.this.sendBroadcast(mediaScanIntent);

		} catch (final FileNotFoundException e) {
			e.printStackTrace();
			saved = false;
		} catch (final IOException e) {
			e.printStackTrace();
			saved = false;
		}

		return saved;
	}

	@Override
	public void onTextColorSelected(int selectedColor) {

		// This sentinel color opens the custom color picker.
		if (Color.parseColor("#123123") == selectedColor) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener5(ActStickerPath5.this))
					.show();
		} else {
			// Any other color is applied straight to the text in the dialog.
			textEditText.setTextColor(selectedColor);
		}

	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// #f2f1f0 opens the custom picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == color) {

			new AmbilWarnaDialog(this, Color.RED, true,
					new ColorPickerListener5(ActStickerPath5.this))
					.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			textEditText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			textEditText.setBackgroundColor(color);

		}
		// Every choice resets the background alpha slider to 255, fully opaque.
		textAlphaSeekBar.setProgress(255);
	}

	/**
	 * Builds a new full-screen dialog on each call and points the text fields at its views, so the
	 * listeners always act on the newest dialog. The lower area is set to half the height stored
	 * in ScreenUtils.screenHeight.
	 */
	private void openTextDialog() {
		textDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.d01527);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout textdoneLayout = textDialog.findViewById(R.id.main_text_relative2);
		textdoneLayout.getLayoutParams().height = ScreenUtils.screenHeight / 2;
		textKbView = textDialog.findViewById(R.id.main_text_img_kb);
		textTypefaceView = textDialog.findViewById(R.id.main_text_img_typeface);
		textColorView = textDialog.findViewById(R.id.main_text_img_color);
		textTexturesView = textDialog.findViewById(R.id.main_text_img_textures);
		textAlignView = textDialog.findViewById(R.id.main_text_img_align);
		textDoneView = textDialog.findViewById(R.id.main_text_img_done);
		textEditText = textDialog.findViewById(R.id.main_text_edittext);
		fontGrid = textDialog.findViewById(R.id.main_text_gridView);
		colorGrid = textDialog.findViewById(R.id.main_text_gv_colors);
		colorGrid2 = textDialog.findViewById(R.id.main_text_colors2);
		colorsContainer = textDialog.findViewById(R.id.linearColors1);
		textAlphaSeekBar = textDialog.findViewById(R.id.main_text_seekbar);
		textEditText.setGravity(Gravity.CENTER);
		textAlphaSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener3(this));
		textDoneView.setOnClickListener(new TextConfirmClickListener2(this));
		textTexturesView.setOnClickListener(new FontButtonClickListener(this));
		textAlignView.setOnClickListener(new AlignmentClickListener(this));
		textColorView.setOnClickListener(new StyleClickListener(this));
		textTypefaceView.setOnClickListener(new FontTabClickListener5(this));
		textKbView.setOnClickListener(new KeyboardClickListener2(this));
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as soon as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Builds a new full-screen sticker dialog on each call. The grid starts with
	 * Category.stickers, and the four category buttons each have their own listener.
	 */
	private void openStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.dialog_sticker);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid=stickerDialog.findViewById(R.id.gridViewSticker);
		stickerAdapter = new ImageGridAdapter(this, R.layout.d01127,Category.stickers, this);
		 stickerGrid.setAdapter(stickerAdapter);

		stickerEmojiView = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_emoji);
		stickerLoveView = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_love);
		stickerFlowerView = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_flower);
		stickerComicView = (ImageView) stickerDialog
				.findViewById(R.id.imgview_sticker_comic);

		stickerEmojiView
				.setOnClickListener(new EmojiClickListener2(this));
		stickerLoveView.setOnClickListener(new LoveClickListener2(this));
		stickerFlowerView
				.setOnClickListener(new FlowerClickListener2(this));
		stickerComicView
				.setOnClickListener(new ComicClickListener2(this));

		stickerDialog.show();
	}

	@Override
	public void onFontSelected(Object font) {
		// The selected object's toString() is used as an asset path, such as
		// "fonts/fontstar1.ttf". createFromAsset throws if no such asset exists.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				font.toString());
		textEditText.setTypeface(tf);

	}

	@Override
	public void onItemClick(Object item, TouchPoint touchPoint, int index) {

		// A tap on empty space, with a null item, does nothing.
		if (item != null) {

			if (item instanceof StickerItem
					&& !((StickerItem) item).isLocked()) {

				// These two fields are what the replace action later uses to locate and swap the
				// photo.
				pendingItem = (StickerItem) item;
				this.touchPoint = touchPoint;

				final Dialog fill_dialog = new Dialog(this);
				fill_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				fill_dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(
								android.graphics.Color.TRANSPARENT));
				fill_dialog.setContentView(R.layout.d01925);
				// Back and outside taps do not close this dialog, so it closes only through its
				// button listeners.
				fill_dialog.setCancelable(false);
				fill_dialog.show();
				final LinearLayout filter = (LinearLayout) fill_dialog
						.findViewById(R.id.double_filter);

				final LinearLayout linear_replace = (LinearLayout) fill_dialog
						.findViewById(R.id.double_replace_image);

				LinearLayout double_btn_cancel = (LinearLayout) fill_dialog
						.findViewById(R.id.double_btn_cancel);

				LinearLayout double_flip_image = (LinearLayout) fill_dialog
						.findViewById(R.id.double_flip_image);

				double_btn_cancel.setOnClickListener(new CancelClickListener2(
						this, fill_dialog));
				double_flip_image
						.setOnClickListener(new CropSaveListener(this,
								fill_dialog, item));
				filter.setOnClickListener(new FilterClickListener2(this,
						fill_dialog, item));

				linear_replace
						.setOnClickListener(new OpenGalleryListener(this,
								fill_dialog));

			}

			else {
				// Locked stickers, text and any other item get a yes/no dialog. The yes listener
				// receives the item.
				final Dialog fill_dialog = new Dialog(this);
				fill_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				fill_dialog.setContentView(R.layout.d01284);
				fill_dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(
								android.graphics.Color.TRANSPARENT));
				fill_dialog.setCanceledOnTouchOutside(false);
				Button yes = fill_dialog.findViewById(R.id.dialogYes);
				Button no = fill_dialog.findViewById(R.id.dialogNo);
				yes.setOnClickListener(new DeleteItemConfirmListener(this,
						item, fill_dialog));
				no.setOnClickListener(new DialogDismissListener5(this,
						fill_dialog));

				fill_dialog.show();

			}

		}
	}

	/**
	 * Starts the picker at the saved "color_2" or "color_1", depending on useSecondColor. The
	 * listener gets the preferences so that it can store the choice.
	 */
	public void openColorPicker() {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);

		int color=useSecondColor?
				sharedPreferences.getInt("color_2", 0xFFF31919):
					sharedPreferences.getInt("color_1", 0xFFF31919);

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, true,
				new ColorPickedListener5(this,sharedPreferences));
		dialog.show();

	}

	public void addTextSticker() {
		stickPathView.setDrawingEnabled(false);

		// An empty field shows a toast and adds nothing.
		String text = mainEditText.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int defaultX = screenSize.x ;
			defaultX /= 2;

			int defaultY = screenSize.y ;
			defaultY /= 2;

			Resources r = getResources();

			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
			int color = sharedPreferences.getInt("color_2", 0xFFF31919);
			// Text size is 35 dp in pixels, for example 70 px at density 2.0.
			int textSize=(int) (35 * density);
			textSticker = new TextSticker(text, fontPath, textSize, color, colorToHex(color), r, getBaseContext());


			textSticker.setVisible(true);


			textSticker.setFlipped(true);
			stickPathView.addItem(textSticker);
			// Example: a 1080 x 1920 screen at density 3 gives textSize 105 and centre (540, 960),
			// so the rectangle is (330, 910, 640, 960). No outline is passed for text.
			stickPathView.applyToItems(this, new RectF(defaultX-(textSize*2), defaultY-50,defaultX+100, defaultY), null);
			stickPathView.invalidate();
		}
	}

	@Override
	public void onTextureSelected(int res) {
		// Choosing the current frame again only closes the panel.
		if (frameId != res){
			frameId = res;


			// The new image must be in place before applyMask, which reads it, and before
			// relayoutItems, whose mapToScreen scales against its size.
			stickPathView.setPointsAndImage(decodeResourceBitmap(frameId,true)
					,frameId);

			// The current texture is kept and re-cut to the new frame's transparency.
			stickPathView.setBackgroundBitmap(createShadow(applyMask(textureRes)));


			relayoutItems(frameId);
			stickPathView.invalidate();
		
		}
		frameView.setVisibility(View.GONE);		
	}

	/**
	 * Puts photo items back into the new frame's slots, in list order. The list is copied before
	 * removeUnlocked, because clearing empties the live list. Only photo items are re-added, and
	 * photos beyond the new frame's slot count are dropped.
	 */
	private void relayoutItems(int res) {

		float[][] frameOrigins = frameTemplates.getOrigins(res);
		float[][][] paths = FrameTemplates.getPaths(res);




		float x;
		float y;
		ArrayList _items = new ArrayList(stickPathView.getItems());
		// The copy taken above stays intact while removeUnlocked changes the view's own list.
		stickPathView.removeUnlocked();
		int itemIndex = 0;
		for (Object item : _items) {
			if (item instanceof StickerItem) {
				if (!((StickerItem) item).isLocked()) {

					// itemIndex counts only photos that were placed, so the photos fill slots 0,
					// 1, 2 and so on in list order. Once it reaches the slot count, the remaining
					// photos are not re-added.
					if (itemIndex < paths.length) {
						boolean moved = true;
						x = frameOrigins[itemIndex][0];
						y = frameOrigins[itemIndex][1];
						RectF workR = new RectF(x - 0, y - 0,
								x + 0, y + 0);
						// Also refreshes scaleX and scaleY for the new frame before the outline
						// loop uses them.
						workR = mapToScreen(screenSize, workR);

						float[][] sm = paths[itemIndex];


						Path pt = new Path();
						for (int j = 0; j < sm.length; j++) {
							if (moved) {
								if (moved) {
									moved = false;
								} else {
									moved = true;
								}
								pt.moveTo(sm[j][0] * scaleX
										+ (stickPathView.imageBounds.left), sm[j][1]
										* scaleY
										+ (stickPathView.imageBounds.top));
							} else {
								pt.lineTo(sm[j][0] * scaleX
										+ (stickPathView.imageBounds.left), sm[j][1]
										* scaleY
										+ (stickPathView.imageBounds.top));
							}
						}

						((StickerItem) item).setBounds(workR);

						((StickerItem) item).setVisible(false);
						stickPathView.addItem(((StickerItem) item));
						stickPathView.applyToItems(getBaseContext(),workR,	pt);
						// Hides the plus button of each slot that gets a photo.
						stickPathView.hideHandle(itemIndex);
						stickPathView.invalidate();

						itemIndex++;




					}


				}}}}




	@SuppressLint("InflateParams")
	private void populateFilters() {


		// Clears old swatches so that repeated calls do not duplicate them.
		if(filterContainer!=null){

			filterContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Each swatch's view id is its index in the texture list, which the click listener uses to
		// tell the swatches apart.
		for (int i = 0; i < AppPrefs.textureDrawables.length; i++) {
			RelativeLayout inflatedLayout = (RelativeLayout) inflater.inflate(R.layout.d01525, null);
			inflatedLayout.setId(i);
			// A new listener object for each swatch, all bound to this activity.
			inflatedLayout.setOnClickListener(new ColorSwatchClickListener(this));
			ImageView view = inflatedLayout.findViewById(R.id.item_imageview2);
			view.setImageResource(AppPrefs.textureDrawables[i]);
			filterContainer.addView(inflatedLayout);

		}


	}

}

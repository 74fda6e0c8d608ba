/*
 * Draws a photo collage and handles its touches. The layers are stickers below and above a fitted,
 * clipped image, a background and an overlay bitmap over that image, numbered handles at a frame's
 * slot points, free-hand strokes, and touch guides. Each onDraw fits the background, or the image,
 * to the view and stores the insets in imageBounds; mapToImage later turns FrameData points into
 * handle positions. When drawing is enabled, touches extend the current stroke. Otherwise they go
 * to a handle tap or to ItemGestureHandler, which calls back through findItemAt,
 * fillItemProperties, selectItem and applyItemProperties to move stickers. The frame data and the
 * origin must be set before handles can be built.
 */
package com.calritia.photo.shape.collage.maker.wedding.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollageView extends View implements CollageListener {

	// Flag bits
	public static final int FLAG_ENABLE_ROTATION = 1;
	/**
	 * Bits tested in fillItemProperties and getItemProperties to choose which of an item's
	 * properties the gesture handler may change.
	 */
	public static final int FLAG_ENABLE_SCALE = 2;

	/**
	 * Set through setBackgroundBitmap; each draw fits the collage to its size, or to the image's size while it is
	 * not set.
	 */
	private Bitmap backgroundBitmap;
	/**
	 * Photo drawn fitted into the view and clipped to its rect; setPointsAndImage recycles the
	 * previous one.
	 */
	private Bitmap imageBitmap;
	/**
	 * Drawn over the image inside the same rect, after the background.
	 */
	private Bitmap overlayBitmap;
	/**
	 * Bitmap given to every handle ImageSticker built from the frame points.
	 */
	private Bitmap shapeBitmap;

	private Context context;
	/**
	 * Reference point for mapToImage: its x and y, minus both insets, are the spans that frame
	 * points are scaled across.
	 */
	private Point origin;
	/**
	 * Key passed to FrameData.getPoints and reported with each handle tap. setSourceAndOrigin
	 * stores a drawable id here and setPointsAndImage a pattern index.
	 */
	private int drawIndex;
	/**
	 * The screens count photos from 1 and save only while their count is above this one, so it
	 * starts at 1: a save before any photo is placed is refused.
	 */
	private int count = 1;

	/**
	 * Rect the image was drawn into on the last draw; the canvas stays clipped to it for
	 * everything drawn after the image.
	 */
	private Rect clipRect;
	/**
	 * Insets of the fitted bitmap in the view: left and right both hold the horizontal inset, top
	 * and bottom the vertical one.
	 */
	public RectF imageBounds = new RectF();

	/**
	 * Finished strokes as PaintedPath objects, drawn in list order after all items.
	 */
	public ArrayList strokes;
	/**
	 * One ImageSticker per frame point, with tag holding the 1-based slot number.
	 */
	public ArrayList handles = new ArrayList();
	/**
	 * Mix of TextSticker and StickerItem objects. List order is draw order within each draw pass,
	 * and selectItem moves a touched item to the end.
	 */
	private ArrayList items = new ArrayList();

	/**
	 * Strokes taken off by undo, last in first out. Finishing a new stroke leaves this list as it
	 * is.
	 */
	private ArrayList redoStack;
	/**
	 * When true, touches draw strokes; when false, they go to handles and item gestures.
	 */
	private boolean drawingEnabled;
	/**
	 * Set once handles are built. setSourceAndOrigin empties handles without resetting this, so
	 * after that only setPointsAndImage refills them.
	 */
	private boolean handlesReady = false;
	/**
	 * While true, handles are neither built nor drawn, but taps on existing handles still reach
	 * the button listener.
	 */
	public boolean locked = false;

	private ItemGestureHandler gestureHandler = new ItemGestureHandler(this);
	/**
	 * Copy of the latest touch points, used to draw the guides.
	 */
	private TouchPoint touchState = new TouchPoint();
	private boolean showGuides = true;
	/**
	 * Only the rotation bit is set and nothing assigns flags later. So item properties always pass
	 * true as the third argument of set and false as the fifth.
	 */
	private int flags = FLAG_ENABLE_ROTATION;
	private Paint guidePaint = new Paint();
	private FrameData pointProvider;

	private OnItemClickListener tapListener;
	private OnButtonClickListener buttonListener;

	public Paint strokePaint;

	/**
	 * Stroke in progress, drawn with the live strokePaint until finishStroke hands it to strokes.
	 */
	public Path currentPath;
	/**
	 * Last touch point, used as the curve's control point and as the end of the final lineTo.
	 */
	private float lastX;
	private float lastY;

	private int strokeColor = Color.RED;
	private int strokeWidth = 10;
	private StickerItem selectedItem;

	/**
	 * A screen's frame data: the anchor point of each slot of a frame (the "+" handle's place),
	 * in the frame bitmap's pixels, by the frame's drawable id.
	 */
	public interface FrameData {
		float[][] getPoints(int frameRes);

		/** Position of frameRes in a screen's frame list, or -1 for another drawable. */
		static int indexOf(int[] frames, int frameRes) {
			for (int i = 0; i < frames.length; i++) {
				if (frames[i] == frameRes) {
					return i;
				}
			}
			return -1;
		}
	}

	public CollageView(Context context) {
		this(context, null);
		this.context = context;
	}

	public CollageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	/**
	 * All constructors end here, so the stroke paint and both stroke lists exist before any touch
	 * or draw.
	 */
	public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;

		this.strokePaint = new Paint();

		this.strokePaint.setStrokeWidth(this.strokeWidth);
		this.strokePaint.setAntiAlias(true);
		this.strokePaint.setDither(true);
		this.strokePaint.setStyle(Paint.Style.STROKE);
		this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
		this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
		this.strokePaint.setColor(this.strokeColor);

		this.currentPath = new Path();
		this.strokes = new ArrayList();
		this.redoStack = new ArrayList();
	}

	/**
	 * While a touch is active, draws a circle around each of at most two points with radius 40
	 * times the reported radius (0.5 gives 20 px). When there are two points, it also joins them
	 * with a line.
	 */
	private void drawGuides(Canvas canvas) {
		int numPoints;
		int i;
		if (this.touchState.isActive()) {
			this.guidePaint.setColor(Color.BLUE);
			this.guidePaint.setStrokeWidth(1.0f);
			this.guidePaint.setStyle(Paint.Style.STROKE);
			this.guidePaint.setAntiAlias(true);
			float[] xs = this.touchState.getXs();
			float[] ys = this.touchState.getYs();
			float[] radii = this.touchState.getRadii();
			numPoints = Math.min(this.touchState.getPointCount(), 2);
			for (i = 0; i < numPoints; i++) {
				float x = xs[i];
				float y = ys[i];
				float radius = radii[i] * 20.0f * 2.0f;
				canvas.drawCircle(x, y, radius, this.guidePaint);
			}
			if (numPoints == 2) {
				this.guidePaint.setStrokeWidth(2.0f);
				canvas.drawLine(xs[0], ys[0], xs[1], ys[1], this.guidePaint);
			}
		}
	}

	/**
	 * Ends the stroke at the last touched point and stores it with a copy of the paint, so later
	 * color or width changes leave it as drawn. A new Path goes into currentPath so the next
	 * startStroke's reset acts on it rather than on the Path just stored.
	 */
	private void finishStroke(MotionEvent me) {
		this.currentPath.lineTo(this.lastX, this.lastY);
		this.strokes.add(new PaintedPath(this.currentPath, this.strokeWidth, this.strokeColor, new Paint(this.strokePaint)));
		this.currentPath = new Path();
	}

	/**
	 * Curves to the midpoint of the last and current points, using the last point as control,
	 * which smooths the line. For example, last (0,0) and now (10,20) adds a curve ending at
	 * (5,10).
	 */
	private void extendStroke(MotionEvent me) {
		this.currentPath.quadTo(this.lastX, this.lastY, (me.getX() + this.lastX) / 2.0f, (me.getY() + this.lastY) / 2.0f);
		this.lastX = me.getX();
		this.lastY = me.getY();
	}

	/**
	 * reset drops whatever was left in currentPath before the new stroke begins at the touch
	 * point.
	 */
	private void startStroke(MotionEvent me) {
		this.currentPath.reset();
		this.currentPath.moveTo(me.getX(), me.getY());
		this.lastX = me.getX();
		this.lastY = me.getY();
	}

	/**
	 * Stores the image without recycling the old one or rebuilding handles; always returns 0.
	 */
	public int setImage(Bitmap bitmap) {
		this.imageBitmap = bitmap;
		invalidate();
		return 0;
	}

	// Maps a relative position of a frame pattern to view coordinates
	public PointF mapToImage(Point origin, float relX, float relY) {
		PointF point = new PointF();
		Bitmap image = getImage();
		float originX = origin.x;
		float originY = origin.y;
		int height = image.getHeight() / 1;
		int width = image.getWidth() / 1;
		// imageBounds keeps one inset per side, so subtracting twice the inset leaves the span
		// between them, truncated to whole pixels. For example, origin (1080,1920), top 420 and a
		// 1000-pixel-high image give offsetY 1080, so relY 500 maps to 500 × 1.08 + 420 = 960.
		int offsetY = (int) (originY - this.imageBounds.top * 2.0f);
		float mappedX = (int) (originX - this.imageBounds.left * 2.0f) * 1.0f / width * 1.0f * relX + this.imageBounds.left;
		float mappedY = relY * (offsetY * 1.0f / height * 1.0f) + this.imageBounds.top;
		point.x = mappedX;
		point.y = mappedY;
		return point;
	}

	/**
	 * Stores the handle bitmap, the lookup key and the origin for later handle building, and
	 * empties the handles list at once.
	 */
	public void setSourceAndOrigin(int drawableResId, Bitmap bitmap, Point origin) {
		this.drawIndex = drawableResId;
		this.shapeBitmap = bitmap;
		this.origin = origin;
		this.handles.clear();
	}

	/**
	 * Hit test in three passes, each from the last item to the first so the topmost wins: text
	 * stickers, then overlay stickers, then other stickers. A text sticker is therefore chosen
	 * over any sticker under the point. Returns null when no item contains the point.
	 */
	@Override
	public Object findItemAt(TouchPoint tp) {
		float x = tp.getX();
		float y = tp.getY();
		int size = this.items.size();

		int i = size - 1;
		while (i >= 0) {
			Object o = this.items.get(i);
			if ((o instanceof TextSticker) && ((TextSticker) o).contains(x, y)) {
				return o;
			}
			i--;
		}

		int j = size - 1;
		while (j >= 0) {
			Object o = this.items.get(j);
			if ((o instanceof StickerItem) && ((StickerItem) o).isOverlay() && ((StickerItem) o).contains(x, y)) {
				return o;
			}
			j--;
		}

		int k = size - 1;
		while (k >= 0) {
			Object o = this.items.get(k);
			if ((o instanceof StickerItem) && !((StickerItem) o).isOverlay() && ((StickerItem) o).contains(x, y)) {
				return o;
			}
			k--;
		}

		return null;
	}

	/**
	 * Moves the newest stroke onto redoStack; does nothing when there are no strokes.
	 */
	public void undo() {
		if (this.strokes.size() > 0) {
			this.redoStack.add(this.strokes.remove(this.strokes.size() - 1));
			invalidate();
		}
	}

	public void onIndexChanged(int index) {
	}

	/**
	 * Lays out only the last item, and items must not be empty. With no frame, a StickerItem
	 * refreshes its screen size and a TextSticker is left alone. With a frame and a path, a
	 * StickerItem is fitted into the path. Otherwise the item is fitted into the rect, and a
	 * TextSticker always gets the rect when a frame is given.
	 */
	public void applyToItems(Context context, RectF frame, Path origin) {
		Resources resources = context.getResources();
		int lastIndex = this.items.size() - 1;

		if (frame == null) {
			Object last = this.items.get(lastIndex);
			if (last instanceof StickerItem) {
				((StickerItem) this.items.get(lastIndex)).updateScreenSize(resources);
			}
		} else if (origin != null) {
			Object last = this.items.get(lastIndex);
			if (last instanceof StickerItem) {
				((StickerItem) this.items.get(lastIndex)).layoutInPath(resources, frame, origin);
			} else {
				((TextSticker) this.items.get(lastIndex)).layoutInRect(resources, frame);
			}
		} else {
			Object last = this.items.get(lastIndex);
			if (last instanceof StickerItem) {
				((StickerItem) this.items.get(lastIndex)).layoutInRect(resources, frame);
			} else {
				((TextSticker) this.items.get(lastIndex)).layoutInRect(resources, frame);
			}
		}
	}

	/**
	 * Refreshes the screen size of the last item, only when stickersOnly is set and that item is a
	 * StickerItem; items must not be empty.
	 */
	public void applyToSelected(Context context, boolean stickersOnly, int[] extra) {
		Resources resources = context.getResources();
		int lastIndex = this.items.size() - 1;

		if (stickersOnly && (this.items.get(lastIndex) instanceof StickerItem)) {
			((StickerItem) this.items.get(lastIndex)).updateScreenSize(resources);
		}
	}

	/**
	 * Handles are rebuilt before the new image is stored, so mapToImage still reads the old image
	 * and the insets from the last draw.
	 */
	public void setPointsAndImage(Bitmap bitmap, int patternIndex) {
		this.drawIndex = patternIndex;
		float[][] pattern = this.pointProvider.getPoints(this.drawIndex);
		int count = pattern.length;
		List stickers = new ArrayList();

		for (int i = 0; i < count; i++) {
			float px = pattern[i][0];
			float py = pattern[i][1];
			PointF point = mapToImage(this.origin, px, py);
			ImageSticker handle = new ImageSticker(this.shapeBitmap, point.x, point.y);
			// For example, three points give handles tagged 1, 2 and 3, each with mode 3.
			handle.tag = i + 1;
			handle.mode = count;
			stickers.add(handle);
		}

		this.handles.clear();
		this.handles.addAll(stickers);
		this.handlesReady = true;

		// The old bitmap is recycled, so nothing else may still draw it; System.gc only hints the
		// collector.
		if (this.imageBitmap != null && !this.imageBitmap.isRecycled()) {
			this.imageBitmap.recycle();
			this.imageBitmap = null;
			System.gc();
		}

		this.imageBitmap = bitmap;
		invalidate();
	}

	public void addItem(Object item) {
		this.items.add(item);
	}

	/**
	 * Reports the item's center, the mean of its two scales (1.0 and 2.0 give 1.5), both scales
	 * and its rotation. The flag bits mark which of these may change. A StickerItem is also
	 * remembered in selectedItem.
	 */
	@Override
	public void fillItemProperties(Object item, ItemProperties out) {
		if (item instanceof TextSticker) {
			TextSticker sticker = (TextSticker) item;
			out.set(sticker.getCenterX(), sticker.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, sticker.getScaleX(), sticker.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, sticker.getRotation());
		} else if (item instanceof StickerItem) {
			selectedItem = (StickerItem) item;
			out.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, selectedItem.getRotation());
		} else {
			selectedItem = (StickerItem) item;
			out.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, selectedItem.getRotation());
		}
	}

	public void setDrawingEnabled(boolean enabled) {
		this.drawingEnabled = enabled;
	}

	/**
	 * Moving the touched item to the end of items draws it over the others in its pass and makes
	 * it the first hit next time.
	 */
	@Override
	public void selectItem(Object item, TouchPoint tp) {
		this.touchState.copyFrom(tp);
		if (item != null) {
			this.items.remove(item);
			this.items.add(item);
		}
		invalidate();
	}

	/**
	 * Any item that is not a StickerItem is treated as a TextSticker; the view redraws only when
	 * the item reports a change.
	 */
	@Override
	public boolean applyItemProperties(Object item, ItemProperties props, TouchPoint tp) {
		this.touchState.copyFrom(tp);
		boolean changed;
		if (item instanceof StickerItem) {
			changed = ((StickerItem) item).applyTouchInfo(props);
		} else {
			changed = ((TextSticker) item).applyTouchInfo(props);
		}
		if (changed) {
			invalidate();
		}
		return changed;
	}

	/**
	 * Gives the same values as fillItemProperties, in a new object.
	 */
	public ItemProperties getItemProperties(Object item) {
		ItemProperties props = new ItemProperties();
		if (item instanceof TextSticker) {
			TextSticker sticker = (TextSticker) item;
			props.set(sticker.getCenterX(), sticker.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (sticker.getScaleX() + sticker.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, sticker.getScaleX(), sticker.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, sticker.getRotation());
		} else if (item instanceof StickerItem) {
			selectedItem = (StickerItem) item;
			props.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, selectedItem.getRotation());
		} else {
			selectedItem = (StickerItem) item;
			props.set(selectedItem.getCenterX(), selectedItem.getCenterY(), (this.flags & FLAG_ENABLE_SCALE) == 0, (selectedItem.getScaleX() + selectedItem.getScaleY()) / 2.0f, (this.flags & FLAG_ENABLE_SCALE) != 0, selectedItem.getScaleX(), selectedItem.getScaleY(), (this.flags & FLAG_ENABLE_ROTATION) != 0, selectedItem.getRotation());
		}
		return props;
	}

	/**
	 * Moves the most recently undone stroke back to the end of strokes; does nothing when
	 * redoStack is empty.
	 */
	public void redo() {
		if (this.redoStack.size() > 0) {
			this.strokes.add(this.redoStack.remove(this.redoStack.size() - 1));
			invalidate();
		}
	}

	public int getHandleCount() {
		return this.handles.size();
	}

	/**
	 * A flipped handle is neither drawn nor reported on tap; index must be below getHandleCount().
	 */
	public void hideHandle(int index) {
		((ImageSticker) this.handles.get(index)).flipped = true;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void removeItem(Object item) {
		this.items.remove(item);
		invalidate();
	}

	/**
	 * Removes every non-overlay StickerItem and keeps overlay and text stickers. i steps back
	 * after a removal so the item shifted into slot i is still checked. It does not redraw.
	 */
	public void removeUnlocked() {
		int i = 0;
		while (i < this.items.size()) {
			if ((this.items.get(i) instanceof StickerItem) && !((StickerItem) this.items.get(i)).isOverlay()) {
				this.items.remove(i);
				i--;
			}
			i++;
		}
	}

	/**
	 * Affects the stroke in progress and later ones; finished strokes keep their own paint copies.
	 */
	public void setStrokeWidth(int width) {
		this.strokeWidth = width;
		this.strokePaint.setStrokeWidth((float) this.strokeWidth);
		invalidate();
	}

	public void setStrokeColor(int color) {
		this.strokeColor = color;
		this.strokePaint.setColor(this.strokeColor);
		invalidate();
	}

	/**
	 * Reports the tap with -1 as the third argument; the tap listener must be set first.
	 */
	@Override
	public void notifyItemClick(Object item, TouchPoint tp) {
		this.tapListener.onItemClick(item, tp, -1);
	}

	public Bitmap getOverlayBitmap() {
		return this.overlayBitmap;
	}

	public ArrayList getItems() {
		return this.items;
	}

	public Bitmap getBackgroundBitmap() {
		return this.backgroundBitmap;
	}

	public int getCount() {
		return this.count;
	}

	public Bitmap getImage() {
		return this.imageBitmap;
	}

	@Override
	@SuppressLint({"DrawAllocation"})
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect bounds;

		// With no image set, only the background is drawn here, fitted to the view.
		if (this.imageBitmap == null && this.backgroundBitmap != null) {
			float imageWidth = (float) this.backgroundBitmap.getWidth();
			float aspect = (((float) this.backgroundBitmap.getWidth()) * 1.0f) / (((float) this.backgroundBitmap.getHeight()) * 1.0f);
			float imageHeight = (((float) getWidth()) * 1.0f) / aspect;
			float newWidth = imageHeight;
			float targetWidth = (float) getWidth();

			this.imageBounds.top = (((float) getHeight()) - newWidth) / 2.0f;
			this.imageBounds.bottom = (((float) getHeight()) - newWidth) / 2.0f;
			this.imageBounds.left = 0.0f;
			this.imageBounds.right = 0.0f;

			if (newWidth > ((float) getHeight()) * 1.0f) {
				newWidth = (float) getHeight();
				targetWidth = (((float) getHeight()) * 1.0f) * aspect;
				this.imageBounds.left = (((float) getWidth()) - targetWidth) / 2.0f;
				this.imageBounds.right = (((float) getWidth()) - targetWidth) / 2.0f;
				this.imageBounds.top = 0.0f;
				this.imageBounds.bottom = 0.0f;
			}

			int l = (int) this.imageBounds.left;
			int t = (int) this.imageBounds.top;
			int r = (int) (targetWidth + this.imageBounds.left);
			int b = (int) (newWidth + this.imageBounds.top);
			bounds = new Rect(l, t, r, b);
			canvas.drawBitmap(this.backgroundBitmap, null, bounds, null);
		}

		// This repeats the fit on the background, or on the image while no background is set; with
		// neither there is nothing to draw yet.
		Bitmap fitted = this.backgroundBitmap != null ? this.backgroundBitmap : this.imageBitmap;
		if (fitted == null) {
			return;
		}
		// The fit starts from the view's width, with newWidth holding the fitted height. For
		// example, a 1000x1000 bitmap in a 1080x1920 view is 1080 high, with 420 above and below.
		float imageWidth = (float) fitted.getWidth();
		float aspect = (((float) fitted.getWidth()) * 1.0f) / (((float) fitted.getHeight()) * 1.0f);
		float imageHeight = (((float) getWidth()) * 1.0f) / aspect;
		float newWidth = imageHeight;
		float targetWidth = (float) getWidth();

		this.imageBounds.top = (((float) getHeight()) - newWidth) / 2.0f;
		this.imageBounds.bottom = (((float) getHeight()) - newWidth) / 2.0f;
		this.imageBounds.left = 0.0f;
		this.imageBounds.right = 0.0f;

		// When the result is too tall, the fit switches to the height. For example, 500x1000 in
		// 1080x1920 gives 960 wide, with 60 on each side.
		if (newWidth > ((float) getHeight()) * 1.0f) {
			newWidth = (float) getHeight();
			targetWidth = (((float) getHeight()) * 1.0f) * aspect;
			this.imageBounds.left = (((float) getWidth()) - targetWidth) / 2.0f;
			this.imageBounds.right = (((float) getWidth()) - targetWidth) / 2.0f;
			this.imageBounds.top = 0.0f;
			this.imageBounds.bottom = 0.0f;
		}

		int l = (int) this.imageBounds.left;
		int t = (int) this.imageBounds.top;
		int r = (int) (targetWidth + this.imageBounds.left);
		int b = (int) (newWidth + this.imageBounds.top);
		bounds = new Rect(l, t, r, b);

		// Text stickers and non-overlay stickers go first, so the image drawn next covers them
		// where it is opaque.
		int itemsSize = this.items.size();
		for (int i = 0; i < itemsSize; i++) {
			Object item = this.items.get(i);
			if (item instanceof TextSticker) {
				((TextSticker) this.items.get(i)).draw(canvas, bounds);
			} else if (item instanceof StickerItem) {
				if (!((StickerItem) item).isOverlay()) {
					((StickerItem) this.items.get(i)).draw(canvas);
				}
			}
		}

		// The fit is redone for the image, so imageBounds ends the draw holding the image's
		// insets, which mapToImage reads.
		if (this.imageBitmap != null) {
			imageWidth = (float) this.imageBitmap.getWidth();
			aspect = (((float) this.imageBitmap.getWidth()) * 1.0f) / (((float) this.imageBitmap.getHeight()) * 1.0f);
			imageHeight = (((float) getWidth()) * 1.0f) / aspect;
			newWidth = imageHeight;
			targetWidth = (float) getWidth();

			this.imageBounds.top = (((float) getHeight()) - newWidth) / 2.0f;
			this.imageBounds.bottom = (((float) getHeight()) - newWidth) / 2.0f;
			this.imageBounds.left = 0.0f;
			this.imageBounds.right = 0.0f;

			if (newWidth > ((float) getHeight()) * 1.0f) {
				newWidth = (float) getHeight();
				targetWidth = (((float) getHeight()) * 1.0f) * aspect;
				this.imageBounds.left = (((float) getWidth()) - targetWidth) / 2.0f;
				this.imageBounds.right = (((float) getWidth()) - targetWidth) / 2.0f;
				this.imageBounds.top = 0.0f;
				this.imageBounds.bottom = 0.0f;
			}

			l = (int) this.imageBounds.left;
			t = (int) this.imageBounds.top;
			r = (int) (targetWidth + this.imageBounds.left);
			b = (int) (newWidth + this.imageBounds.top);
			this.clipRect = new Rect(l, t, r, b);
			// The clip is not undone in this draw, so overlay stickers, strokes and guides are
			// also cut to the image rect.
			canvas.clipRect(this.clipRect);
			canvas.drawBitmap(this.imageBitmap, null, this.clipRect, null);

			if (this.backgroundBitmap != null) {
				canvas.drawBitmap(this.backgroundBitmap, null, this.clipRect, null);
			}

			if (this.overlayBitmap != null) {
				canvas.drawBitmap(this.overlayBitmap, null, this.clipRect, null);
			}

			if (!this.locked) {
				float px;
				float py;
				PointF point;
				ImageSticker handle;

				// Handles are built on the first unlocked draw that gets points. A null pattern
				// leaves them unbuilt, and the next draw tries again.
				if (!this.handlesReady) {
					float[][] pattern = this.pointProvider.getPoints(this.drawIndex);
					if (pattern != null) {
						int count = pattern.length;
						for (int i = 0; i < count; i++) {
							px = pattern[i][0];
							py = pattern[i][1];
							point = mapToImage(this.origin, px, py);
							handle = new ImageSticker(this.shapeBitmap, point.x, point.y);
							handle.tag = i + 1;
							handle.mode = count;
							this.handles.add(handle);
						}
						this.handlesReady = true;
					}
				}

				if (!this.locked) {
					for (int i = 0; i < this.handles.size(); i++) {
						if (!((ImageSticker) this.handles.get(i)).flipped) {
							((ImageSticker) this.handles.get(i)).draw(canvas);
						}
					}
				}
			}
		}

		// Second pass puts overlay stickers above the image and the handles.
		for (int i = 0; i < itemsSize; i++) {
			Object item = this.items.get(i);
			if (item instanceof TextSticker) {
				((TextSticker) this.items.get(i)).draw(canvas, bounds);
			} else if (item instanceof StickerItem) {
				if (((StickerItem) item).isOverlay()) {
					((StickerItem) this.items.get(i)).draw(canvas);
				}
			}
		}

		// Finished strokes, then the stroke in progress, then the guides go on top of everything.
		Iterator it = this.strokes.iterator();
		while (it.hasNext()) {
			PaintedPath path = (PaintedPath) it.next();
			canvas.drawPath(path.getPath(), path.getPaint());
		}

		canvas.drawPath(this.currentPath, this.strokePaint);

		if (this.showGuides) {
			drawGuides(canvas);
		}
	}

	/**
	 * The first visible handle in list order under a down event wins, and the tap reports
	 * drawIndex and the handle's 1-based tag. Any other event goes to the gesture handler. With
	 * drawing on, every event is consumed and triggers a redraw.
	 */
	@Override
	@SuppressLint({"ClickableViewAccessibility"})
	public boolean onTouchEvent(MotionEvent me) {
		float rx;
		float ry;
		int i;
		ImageSticker handle;

		if (!this.drawingEnabled) {
			// A tap on a visible handle is reported to the button listener
			if (me.getAction() == MotionEvent.ACTION_DOWN) {
				rx = me.getX();
				ry = me.getY();
				for (i = 0; i < this.handles.size(); i++) {
					handle = (ImageSticker) this.handles.get(i);
					if (handle != null && handle.contains(rx, ry)) {
						if (!handle.flipped) {
							this.buttonListener.onButtonClick(this.drawIndex, handle.tag);
							return true;
						}
					}
				}
			}
			return this.gestureHandler.handleTouch(me);
		} else {
			// getAction is compared unmasked, so a second finger's pointer events match no case
			// and only cause a redraw.
			switch (me.getAction()) {
				case MotionEvent.ACTION_DOWN:
					startStroke(me);
					break;
				case MotionEvent.ACTION_MOVE:
					extendStroke(me);
					break;
				case MotionEvent.ACTION_UP:
					finishStroke(me);
					break;
			}
			invalidate();
			return true;
		}
	}

	/**
	 * Unlike setBackgroundBitmap, this does not redraw; the overlay appears on the next draw.
	 */
	public void setOverlayBitmap(Bitmap bitmap) {
		this.overlayBitmap = bitmap;
	}

	public void setBackgroundBitmap(Bitmap bitmap) {
		this.backgroundBitmap = bitmap;
		invalidate();
	}

	public void setOnButtonClickListener(OnButtonClickListener listener) {
		this.buttonListener = listener;
	}

	/**
	 * Each screen hands its own frame data before the first draw.
	 */
	public void setFrameData(FrameData frameData) {
		this.pointProvider = frameData;
	}

	public void setOnTapListener(OnItemClickListener listener) {
		this.tapListener = listener;
	}
}

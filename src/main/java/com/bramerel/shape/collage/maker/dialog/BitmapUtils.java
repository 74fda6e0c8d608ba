/*
 * Decodes an image file into a downsampled, upright Bitmap. decodeSampledBitmap resolves a file
 * path and reads only the image bounds. It asks calculateInSampleSize for a power-of-two step
 * based on those bounds, the requested size and the EXIF orientation, then decodes at that step.
 * The result goes to rotateByExif, which reads the EXIF tag again and turns the pixels to match
 * it.
 */
package com.bramerel.shape.collage.maker.dialog;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {
	// Rotated images (EXIF 6 or 8) compare their sides against the swapped request size.
	public static int calculateInSampleSize(Options options, int reqWidth, int reqHeight, int orientation) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		// The straight comparison is used when the image already fits the swapped request size, or
		// when the orientation is not a 90 or 270 degree turn; otherwise the else branch pairs
		// height with reqWidth and width with reqHeight.
		if ((height <= reqWidth && width <= reqHeight) || (orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90)) {
			if (height > reqHeight || width > reqWidth) {
				// Each side's ratio is rounded and the smaller one kept, with width reused to hold
				// the width ratio.
				inSampleSize = Math.round(((float) height) / ((float) reqHeight));
				width = Math.round(((float) width) / ((float) reqWidth));
				if (inSampleSize >= width) {
					inSampleSize = width;
				}
			}
		} else {
			// No size check guards this branch, so a side smaller than its request rounds its
			// ratio to 0; BitmapFactory treats any sample size below 1 as 1.
			inSampleSize = Math.round(((float) height) / ((float) reqWidth));
			width = Math.round(((float) width) / ((float) reqHeight));
			if (inSampleSize >= width) {
				inSampleSize = width;
			}
		}
		// Snaps down to a power of two, capped at 16: values in (2,4] become 2, (4,8] become 4 and
		// (8,16] become 8. Example: height 3000, width 4000, reqWidth 1000, reqHeight 800 and
		// normal orientation give round(3.75)=4 and round(4.0)=4, so 4 is kept and this ladder
		// returns 2.
		if (inSampleSize > 16) {
			inSampleSize = 16;
		} else if (inSampleSize > 8) {
			inSampleSize = 8;
		} else if (inSampleSize > 4) {
			inSampleSize = 4;
		} else if (inSampleSize > 2) {
			inSampleSize = 2;
		}
		return inSampleSize;
	}

	public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, boolean fromCamera, Uri imageUri, String inputPath) {
		Options options;
		String imageBitmapPath = inputPath;
		// An explicit inputPath wins; otherwise a camera Uri is looked up through the MediaStore
		// DATA column, and any other Uri uses its path component. An empty cursor leaves the path
		// null.
		if (imageBitmapPath == null) {
			if (fromCamera) {
				ContentResolver cr = context.getContentResolver();
				Cursor cursor = cr.query(imageUri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
				if (cursor.moveToFirst()) {
					imageBitmapPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
				}
				cursor.close();
			} else {
				imageBitmapPath = imageUri.getPath();
			}
		}

		options = new Options();
		// The first pass fills only outWidth and outHeight and allocates no pixels, so the sample
		// size can be chosen before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageBitmapPath, options);
		int orientation = 0;
		try {
			ExifInterface exif = new ExifInterface(imageBitmapPath);
			// A missing tag gives 1 (normal) and an unreadable file leaves 0; both take the
			// unrotated branch of calculateInSampleSize.
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
		} catch (IOException e) {}
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
		options.inJustDecodeBounds = false;
		return rotateByExif(BitmapFactory.decodeFile(imageBitmapPath, options), imageBitmapPath);
	}

	/**
	 * Any exception returns the input bitmap unchanged, and only 90, 180 and 270 degree tags
	 * change the angle, so every other orientation value leaves the pixels as decoded.
	 */
	public static Bitmap rotateByExif(Bitmap imageBitmap, String path) {
		try {
			ExifInterface ei = new ExifInterface(path);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			Matrix matrix = new Matrix();
			float angle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}
			if(angle!=0){
				matrix.postRotate(angle);
				Bitmap bmRotated = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrix, true);
				// The source is recycled once the rotated copy exists, so callers must use only
				// the returned bitmap.
				imageBitmap.recycle();
				imageBitmap=bmRotated;
			}
		} catch (Exception e) {}
		return imageBitmap;
	}
}

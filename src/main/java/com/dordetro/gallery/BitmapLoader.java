package com.dordetro.gallery;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * This Class Method is used to calculate Sample size and Load Bitmap
 */

public class BitmapLoader {

	/**
	 * Built from the external storage root and ends in a slash, so file names can be appended
	 * directly.
	 */
	public static final String cameraDirectory = Environment.getExternalStorageDirectory()
			+ "/DCIM/Camera/";// from SD card

	/**
	 * Compares raw size with the request. For EXIF orientation 6 or 8 (90 or 270 degrees) the
	 * roles of width and height swap. Example: 4000 wide by 3000 high, request 1080x1920,
	 * orientation 1: round(3000/1920)=2 and round(4000/1080)=4, so the smaller ratio is 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
											int reqWidth, int reqHeight, int orientation) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int size = 1;

		if ((height > reqWidth || width > reqHeight)
				&& (orientation == ExifInterface.ORIENTATION_ROTATE_270 || orientation == ExifInterface.ORIENTATION_ROTATE_90)) {

			final int heightRatio = Math.round((float) height
					/ (float) reqWidth);
			final int widthRatio = Math.round((float) width
					/ (float) reqHeight);

			// Choose the smallest ratio as inSampleSize value, this will
			// guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			size = heightRatio < widthRatio ? heightRatio : widthRatio;

		} else if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and
			// width
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value, this will
			// guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			size = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		// Snaps down to a power of two and caps at 16: 3 or 4 become 2, 5 to 8 become 4, 9 to 16
		// become 8, and higher values become 16. A 0 from rounding is left as is, and
		// BitmapFactory treats any value of 1 or less as 1.
		if (size > 16) {
			size = 16;
		} else if (size > 8) {
			size = 8;
		} else if (size > 4) {
			size = 4;
		} else if (size > 2) {
			size = 2;
		}
		return size;
	}

	public static Bitmap loadBitmap(Context context, int reqWidth,
			int reqHeight, boolean checkOrientation, Uri selectedImage,
			String picturePath) {

		int orientation = 0;

		// With no path given, the path comes from the DATA column when checkOrientation is set,
		// else from the URI's path. An empty cursor leaves it null.
		if (picturePath == null)

		{
			if (checkOrientation) {
				Cursor cursor = context.getContentResolver().query(
						selectedImage, new String[] { MediaStore.MediaColumns.DATA },
						null, null, null);
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
					picturePath = cursor.getString(columnIndex);
				}
				cursor.close();
			} else {
				picturePath = selectedImage.getPath();

			}
		}

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds-only pass. It fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(picturePath, options);

		// On IOException orientation stays 0, so the sample size uses the unrotated branch.
		try {
			ExifInterface exif = new ExifInterface(

			picturePath);
			orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
		} catch (IOException e) {
		}
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(picturePath, options);
		// The decode is unrotated. rotateByExif reads EXIF again and turns the bitmap upright.
		bm = rotateByExif(bm, picturePath);

		return bm;
	}

	/**
	 * When it rotates, the input is recycled and only the returned bitmap may be used. Any
	 * exception returns the input unchanged. Orientations other than 90, 180 and 270 degrees are
	 * left as decoded.
	 */
	public static Bitmap rotateByExif(Bitmap bitmap, String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			Matrix m = new Matrix();

			float degrees = 0;

			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				degrees = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				degrees = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				degrees = 270;
			}

			if (degrees != 0) {
				m.postRotate(degrees);
				// filter true smooths pixels during the rotation.
				Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), m, true);
				bitmap.recycle();
				return rotatedBitmap;
			} else {
				return bitmap;
			}
		} catch (Exception e) {
			return bitmap;
		}

	}

}

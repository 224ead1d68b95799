package com.dordetro.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * This Class Method is used to calculate Sample size and Load Bitmap
 */

public class BitmapDecoder {

	/**
	 * Same rule as BitmapLoader.calculateInSampleSize. Example with orientation 6: 4000 wide by
	 * 3000 high against a 1080x1920 screen: round(3000/1080)=3 and round(4000/1920)=2, so the
	 * result is 2.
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

	/**
	 * When it rotates, the input is recycled and only the returned bitmap may be used. Any
	 * exception, including a null bitmap, returns the input unchanged.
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
	
	/**
	 * Returns null when the file cannot be opened, either time. screenSize.x is the required width
	 * and screenSize.y the required height.
	 */
	public static Bitmap decodeFile(String path, Point screenSize) {
		FileInputStream inputStream;
		try {
		    inputStream = new FileInputStream(path);
		} catch (FileNotFoundException e1) {
		    return null;
		}

		try {
		    final BitmapFactory.Options options = new BitmapFactory.Options();
		    options.inJustDecodeBounds = true;
		    BitmapFactory.decodeStream(inputStream, null, options);

		    int orientation = 0;

			try {
				// Read failures leave orientation 0, so the size check uses the unrotated branch.
				ExifInterface exif = new ExifInterface(path);
				orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
			} catch (IOException e) {
			}

		    options.inSampleSize = calculateInSampleSize(options, screenSize.x, screenSize.y, orientation);
		    options.inJustDecodeBounds = false;

		    // the bounds pass consumed the stream, so the file is opened again for the real decode
		    try {
		        inputStream.close();
		    } catch (IOException e) {
		        e.printStackTrace();
		    }
		    inputStream = new FileInputStream(path);

		    Bitmap resultBitmap = BitmapFactory.decodeStream(inputStream, null, options);
			// The decoded bitmap may be null. rotateByExif then returns that null unchanged.
			resultBitmap = rotateByExif(resultBitmap, path);
		    
		    
		    try {
		        inputStream.close();
		    } catch (IOException e) {
		        e.printStackTrace();
		}
		return resultBitmap;
		} catch (FileNotFoundException ignored) {
		    return null;
		}
	}

}

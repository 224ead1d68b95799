package com.dordetro.gallery;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only calls through to super.onLoadingComplete, so the behaviour is entirely the superclass's.
 */
class PhotoImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final PhotoGridAdapter owner;

	PhotoImageListener(PhotoGridAdapter owner) { this.owner = owner; }

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{	
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}

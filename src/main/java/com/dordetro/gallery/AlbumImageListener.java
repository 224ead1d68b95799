package com.dordetro.gallery;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only calls through to super.onLoadingComplete, so the behaviour is entirely the superclass's.
 */
class AlbumImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final AlbumAdapter owner;

	AlbumImageListener(AlbumAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{	
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}

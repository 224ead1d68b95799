package com.dordetro.gallery;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Only calls through to super.a, so the behaviour is entirely the superclass's.
 */
class AlbumImageListener extends com.a.a.b.f.c {
	final AlbumAdapter owner;

	AlbumImageListener(AlbumAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage)
	{	
		super.a(imageUri, view, loadedImage);
	}
}

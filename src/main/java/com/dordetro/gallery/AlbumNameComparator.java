package com.dordetro.gallery;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final AlbumPicker owner;

	AlbumNameComparator(AlbumPicker owner) {
		this.owner = owner;
	}

	@Override
	public int compare(Object arg0, Object arg1) {
		return compareAlbums((AlbumInfo) arg0, (AlbumInfo) arg1);
	}

	public int compareAlbums(AlbumInfo albumInfo1, AlbumInfo albumInfo2) {
		// Case-insensitive, so "Camera" and "camera" sort as equal. A null name throws.
		return albumInfo1.getName().compareToIgnoreCase(albumInfo2.getName());
	}
}

/*
 * Sorts AlbumInfo entries by display name ignoring case, so "beach" comes before "Camera";
 * AlbumPicker sorts its album list with it.
 */
package com.dordetro.gallery;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final AlbumPicker owner;

	AlbumNameComparator(AlbumPicker owner) {
		this.owner = owner;
	}

	@Override
	public int compare(Object first, Object second) {
		return compareAlbums((AlbumInfo) first, (AlbumInfo) second);
	}

	public int compareAlbums(AlbumInfo first, AlbumInfo second) {
		return first.getName().compareToIgnoreCase(second.getName());
	}
}

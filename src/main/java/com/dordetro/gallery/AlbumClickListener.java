/*
 * Opens a tapped album once albums have loaded: it pauses thumbnail loading in the album list,
 * highlights the row and fills the photo grid from that album's bucket id.
 */
package com.dordetro.gallery;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
	final AlbumPicker owner;

	AlbumClickListener(AlbumPicker owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (owner.albumsLoaded) {
			owner.scrollEnabled=false;
			owner.selectAlbum(position);
			owner.loadPhotos(((AlbumInfo) owner.albums.get(position)).bucketId);
		}
	}
}

/*
 * Hands the tapped cell's path to the picker's PathCallback; position indexes
 * AlbumPicker.photoPaths directly, the same list the grid adapter counts.
 */
package com.dordetro.gallery;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
	final AlbumPicker owner;

	PhotoClickListener(AlbumPicker owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		owner.pathCallback.onPathSelected((String) owner.photoPaths.get(position));
	}
}

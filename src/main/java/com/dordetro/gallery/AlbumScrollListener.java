/*
 * Turns thumbnail loading in the album list back on whenever its scroll state changes, undoing the
 * pause an album tap sets; onScroll does nothing.
 */
package com.dordetro.gallery;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
	final AlbumPicker owner;

	AlbumScrollListener(AlbumPicker owner) {
		this.owner = owner;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		owner.scrollEnabled=true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}
}

/*
 * Smoothly scrolls the picker's album list to a fixed position when run from View.post.
 */
package com.dordetro.gallery;

class ScrollToAlbumRunnable implements Runnable {
	final AlbumPicker owner;
	private final int position;

	ScrollToAlbumRunnable(AlbumPicker owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}

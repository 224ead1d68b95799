/*
 * Smoothly scrolls the picker's album list to the default album's position when run from
 * View.post.
 */
package com.dordetro.gallery;

class ScrollToCameraRunnable implements Runnable {
	final AlbumPicker owner;
	private final int position;

	ScrollToCameraRunnable(AlbumPicker owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}

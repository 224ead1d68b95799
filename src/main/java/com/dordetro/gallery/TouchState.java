package com.dordetro.gallery;

/**
 * What TouchImageView is doing with the image at the moment.
 */
enum TouchState {
	/**
	 * During FLING touches are still handled; ZOOM and ANIMATE_ZOOM block panning.
	 */
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}

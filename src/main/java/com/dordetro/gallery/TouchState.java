package com.dordetro.gallery;

/**
 * What TouchImageViews1 is doing with the image at the moment.
 */
enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}

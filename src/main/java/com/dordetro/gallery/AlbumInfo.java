package com.dordetro.gallery;

/**
 * One entry per bucket. path is one image of that bucket, used as its thumbnail, and
 * selected marks the highlighted row.
 */
public class AlbumInfo {
	final AlbumPicker owner;

	public AlbumInfo(AlbumPicker owner) {
		this.owner = owner;
	}

	String path;
	String name;
	public String bucketId;
	private boolean selected;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public boolean isSelected() {
		return selected;
	}
}

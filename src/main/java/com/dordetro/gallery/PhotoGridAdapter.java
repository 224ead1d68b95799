package com.dordetro.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class PhotoGridAdapter extends BaseAdapter {
	final AlbumPicker owner;
	Context context;
	ArrayList photos;
	LayoutInflater inflater;
	SparseBooleanArray checkedStates;
	CompoundButton.OnCheckedChangeListener checkListener = new PhotoCheckListener(this);

	public PhotoGridAdapter(AlbumPicker owner,Context c, ArrayList photos) {
		this.owner = owner;
		context = c;
		inflater = LayoutInflater.from(context);
		checkedStates = new SparseBooleanArray();
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return owner.photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; callers read the path from photoPaths instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_multiplae_image, null);
			 }
		ImageView iconview = (ImageView) convertView
				.findViewById(R.id.imageViewRow);
		// A recycled cell gets a new load request for its new position, so it shows that
		// position's photo once the load completes.
		owner.imageLoader.displayImage(
				"file://" + owner.photoPaths.get(position), iconview,
				owner.displayOptions,new PhotoImageListener(this));
		return convertView;
	}
}

/*
 * Feeds the album list, one row per AlbumInfo in the list it shares with AlbumPicker, showing the
 * album's name and a thumbnail loaded from its path and highlighting the selected album.
 * Thumbnails are requested through the picker's image loader only while the picker's scrollEnabled
 * flag is true; an album tap clears the flag and a scroll-state change sets it again.
 */
package com.dordetro.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import stylish.PhotoEditor.BoyPhotoEditor.R;

public class AlbumAdapter extends BaseAdapter {
	final AlbumPicker owner;
	Context context;
	LayoutInflater inflater;
	ArrayList albums;

	public AlbumAdapter(AlbumPicker owner,Context c, ArrayList albums) {
		this.owner = owner;
		context = c;
		inflater = LayoutInflater.from(context);
		this.albums = albums;
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	public AlbumInfo getAlbum(int position) {
		return (AlbumInfo) albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so a view is inflated only when none is offered for reuse, and every
		// row field below is set again on each call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_gallery1, null);
		}
		LinearLayout rowLinear = (LinearLayout) convertView
				.findViewById(R.id.row_lin);
		ImageView image = (ImageView) convertView
				.findViewById(R.id.imageViewRow);
		TextView text = (TextView) convertView.findViewById(R.id.row_text);
		if (((AlbumInfo) albums.get(position)).isSelected()) {
			rowLinear.setBackgroundResource(R.drawable.gallery_view);
		} else {
			// The background is cleared on this branch because a recycled row may still carry
			// another album's highlight.
			rowLinear.setBackgroundColor(Color.TRANSPARENT);
		}
		if (owner.scrollEnabled) {
			owner.imageLoader.displayImage(
					"file://" + ((AlbumInfo) albums.get(position)).path, image,
					owner.displayOptions,new AlbumImageListener(this));
		}
		text.setText(((AlbumInfo) albums.get(position)).name);
		return convertView;
	}
}

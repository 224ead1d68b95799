/*
 * Opens Activity_Share_Delete for the tapped image and then calls the activity's onImageOpened. It
 * passes the path both through the static imagePath field and as the "imgPath" extra. The position
 * indexes activity.imageItems, so that list must be in the same order as the grid.
 */
package com.dordetro.creation.saveitem;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Share_Delete;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Save_Image activity;

    ShareItemClickListener(Activity_Save_Image activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, Activity_Share_Delete.class);
        Activity_Share_Delete.imagePath = ((ImageItem) this.activity.imageItems.get(position)).getPath();
        intent.putExtra("imgPath", ((ImageItem) this.activity.imageItems.get(position)).getPath());
        this.activity.startActivity(intent);
        this.activity.onImageOpened();
    }
}

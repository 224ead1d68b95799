/*
 * Stores a checkbox's checked state in the adapter's checkedStates, keyed by the button's tag,
 * which must be an Integer.
 */
package com.dordetro.gallery;

import android.widget.CompoundButton;

class PhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PhotoGridAdapter owner;

	PhotoCheckListener(PhotoGridAdapter owner) { this.owner = owner; }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.checkedStates.put((Integer) buttonView.getTag(), isChecked);
	}
}

package com.dordetro.tattoo;

import android.view.View;

/**
 * A tap on the photo outside the stickers clears every sticker's handles and hides the colour
 * panel.
 */
class ContainerClickListener implements View.OnClickListener {
    final Activity_Tattoo tattoo;

    ContainerClickListener(Activity_Tattoo tattoo) {
        this.tattoo = tattoo;
    }

    public void onClick(View v) {
        // Static, so it clears the handles of every sticker.
        Activity_Tattoo.deselectAll();
        tattoo.optionsPanel.setVisibility(View.GONE);
    }
}

/*
 * Click handler on Activity_Slash that passes the clicked view to getImages once
 * checkStoragePermission returns true. Exceptions from either call are caught and ignored.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.view.View;

class SlashImagesClickListener implements View.OnClickListener
{
    final Activity_Slash slashActivity;

    SlashImagesClickListener(Activity_Slash slashActivity)
    {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            if (slashActivity.checkStoragePermission())
            {
                slashActivity.getImages(v);
            }
        }
        catch (Exception e)
        {
        }
    }
}

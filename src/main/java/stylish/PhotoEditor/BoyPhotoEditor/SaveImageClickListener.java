/*
 * Opens Activity_Save_Image from Activity_Slash, but only when checkStoragePermission returns
 * true; otherwise the click does nothing here. Any exception thrown while checking or starting is
 * caught and ignored.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.Intent;
import android.view.View;

import com.dordetro.creation.saveitem.Activity_Save_Image;

class SaveImageClickListener implements View.OnClickListener
{
    final Activity_Slash slashActivity;

    SaveImageClickListener(Activity_Slash slashActivity)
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
                Intent intent = new Intent(slashActivity, Activity_Save_Image.class);
                slashActivity.startActivity(intent);
            }
        }
        catch (Exception e)
        {
        }
    }
}

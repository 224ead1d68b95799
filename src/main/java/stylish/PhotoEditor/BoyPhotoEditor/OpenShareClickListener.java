/*
 * Opens Activity_Share from the delete screen. AppConfig.shareSource is set to 1 before
 * startActivity, so the value is already in place when the new screen is created. Any exception is
 * caught and ignored.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.Intent;
import android.view.View;

import com.dordetro.creation.saveitem.AppConfig;

class OpenShareClickListener implements View.OnClickListener
{
    final Activity_Share_Delete deleteActivity;

    OpenShareClickListener(Activity_Share_Delete deleteActivity)
    {
        this.deleteActivity = deleteActivity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            AppConfig.shareSource = 1;
            Intent startShare = new Intent(deleteActivity, Activity_Share.class);
            deleteActivity.startActivity(startShare);
        }
        catch (Exception e)
        {
        }
    }
}

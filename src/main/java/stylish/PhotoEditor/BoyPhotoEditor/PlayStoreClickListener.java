/*
 * Click handler on Activity_Slash that opens AppConfig.moreAppsUrl with an ACTION_VIEW intent.
 * Whichever app handles that URL resolves it.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dordetro.creation.saveitem.AppConfig;

/**
 * Opens the store link from AppConfig.moreAppsUrl.
 */
class PlayStoreClickListener implements View.OnClickListener
{
    final Activity_Slash slashActivity;

    PlayStoreClickListener(Activity_Slash slashActivity)
    {
        this.slashActivity = slashActivity;
    }

    @Override
    public void onClick(View v)
    {
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsUrl));
        try
        {
            slashActivity.startActivity(playStoreIntent);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(slashActivity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Opens AppConfig.moreAppsUrl with an ACTION_VIEW intent from Activity_Share. When no installed
 * app can handle the intent, startActivity throws ActivityNotFoundException and a long toast is
 * shown instead of a crash.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dordetro.creation.saveitem.AppConfig;

class PlayStoreListener implements View.OnClickListener
{
	final Activity_Share share;
	PlayStoreListener(Activity_Share share)
	{
		this.share=share;
	}
	@Override
	public void onClick(View v) {

		Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(AppConfig.moreAppsUrl));
		try {
			share.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(share, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}

		
	}

}

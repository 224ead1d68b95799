/*
 * Ad listener for the share screen that shows a short toast with the error code when a native ad
 * fails to load; other events keep their defaults.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener
{
    final Activity_Share shareActivity;

    ShareAdListener(Activity_Share shareActivity)
    {
        this.shareActivity = shareActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        Toast.makeText(shareActivity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}

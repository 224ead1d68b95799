/*
 * Ad listener for the delete screen that shows a short toast with the error code when a native ad
 * fails to load; other ad events keep AdListener's behaviour.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

class DeleteAdListener extends AdListener
{
    final Activity_Share_Delete deleteActivity;

    DeleteAdListener(Activity_Share_Delete deleteActivity)
    {
        this.deleteActivity = deleteActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        Toast.makeText(deleteActivity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}

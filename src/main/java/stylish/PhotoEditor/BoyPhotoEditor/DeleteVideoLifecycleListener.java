/*
 * Video lifecycle callback for the delete screen. When a video ends, it runs only the base class
 * behaviour, and other events keep their defaults.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import com.google.android.gms.ads.VideoController;

class DeleteVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks
{
    final Activity_Share_Delete deleteActivity;

    DeleteVideoLifecycleListener(Activity_Share_Delete deleteActivity)
    {
        this.deleteActivity = deleteActivity;
    }

    @Override
    public void onVideoEnd()
    {
        super.onVideoEnd();
    }
}

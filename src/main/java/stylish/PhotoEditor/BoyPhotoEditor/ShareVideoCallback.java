/*
 * Video lifecycle callback held for Activity_Share; its one override, onVideoEnd, only calls the
 * parent, so it adds no behavior.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import com.google.android.gms.ads.VideoController;

class ShareVideoCallback extends VideoController.VideoLifecycleCallbacks {
	final Activity_Share share;
	ShareVideoCallback(Activity_Share share)
	{
			this.share=share;
	}
		@Override
		public void onVideoEnd() {
			super.onVideoEnd();
		}
	}

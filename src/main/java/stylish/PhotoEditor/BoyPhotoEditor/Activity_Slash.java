/*
 * Main screen of the editor. On create it requests a banner ad and loads a start-page WebView when
 * a network is available, collapses them when it is not, and wires three buttons to listeners.
 * getImages opens Activity_Album with request code 100, and onActivityResult decodes the returned
 * path into the static selectedBitmap and opens the cropper's MainActivity. Storage permission is
 * requested at runtime, and a refusal brings up a full-screen dialog. Back goes to Activity_Exit
 * when online and asks for confirmation when offline, and the AdView follows the activity's pause,
 * resume and destroy.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordetro.creation.saveitem.AppConfig;
import com.dordetro.gallery.Activity_Album;
import com.dordetro.gallery.BitmapLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

public class Activity_Slash extends Activity
{
	private ImageView tattooButton,savedButton;
	TextView slashText;
	private WebView adWebView;
	private AdView adView;
	private ImageView moreAppsButton;
	/**
	 * Static, so it outlives this activity; getImages recycles and nulls it before each new pick,
	 * after which the old Bitmap must not be drawn by anyone still holding it.
	 */
	public static Bitmap selectedBitmap;

	/**
	 * Builds a full-screen dialog with a transparent background that touches outside cannot
	 * dismiss; both buttons' listeners receive the dialog so they can close it.
	 */
	private void showPermissionDialog()
	{
		Dialog dialog=new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		Window window=dialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		Button laterButton=(Button)dialog.findViewById(R.id.warning_later);
		Button okayButton=(Button)dialog.findViewById(R.id.warning_dos);
		laterButton.setOnClickListener(new DialogDismissClickListener(Activity_Slash.this, dialog));
		okayButton.setOnClickListener(new ToolCallback(this, dialog));
		dialog.show();
	}


	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked, since checkStoragePermission asks for a single
		// permission; an empty result array shows nothing.
		if(grantResults.length>0 && grantResults[0]!=PackageManager.PERMISSION_GRANTED)
		{
			showPermissionDialog();
		}
	}


	/**
	 * Returns true when writing is allowed now: always below Android 6.0, where permissions come
	 * with install. Otherwise it returns false and starts a request with code 1; the answer
	 * arrives later in onRequestPermissionsResult, so a false here does not mean the user refused.
	 */
	@SuppressLint("NewApi")
	public boolean checkStoragePermission()
	{
		boolean canUseExternalStorage=true;
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
		{
			if(checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED)
			{
				canUseExternalStorage=false;
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
			}
		}
		return canUseExternalStorage;

	}


	/**
	 * The clicked view is not used. The previous bitmap is recycled first so its pixel memory is
	 * freed before another image is loaded.
	 */
	public void getImages(View v)
	{
			if (selectedBitmap != null) 
			{
				selectedBitmap.recycle();
				selectedBitmap = null;
			}

			Intent intent = new Intent(Activity_Slash.this, Activity_Album.class);
			intent.setType("image/*");
			// Request code 100 is the only one onActivityResult acts on.
			startActivityForResult(intent, 100);

	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{

		// A cancelled result, another request code or a null data intent falls through and nothing
		// happens.
		if (resultCode == RESULT_OK) 
		{
			if (requestCode == 100)
			{
				if (data != null)
				{
					try 
					{
						String path = data.getStringExtra("path");
						BitmapFactory.Options options = new BitmapFactory.Options();
						// With inJustDecodeBounds set, decodeFile fills only outWidth and
						// outHeight and allocates no pixels, so the size check costs no bitmap
						// memory.
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, options);

						int imageWidth = AppConfig.screenWidth;
						int imageHeight = AppConfig.screenHeight;

						// large images are loaded at half the target size
						if (options.outWidth > 1000 || options.outHeight > 1000) 
						{
							// Example: with AppConfig at 1080x1920, a 4000x3000 photo is requested
							// at 540x960, while an 800x600 photo keeps 1080x1920; a side of
							// exactly 1000 does not count as large.
							imageWidth = AppConfig.screenWidth/2;
							imageHeight = AppConfig.screenHeight/2;
						}

						selectedBitmap = BitmapLoader.loadBitmap(
								Activity_Slash.this,
								imageWidth,
								imageHeight,
								true, 
								null,
								path);

					} catch (Exception e) 
					{
						e.printStackTrace();
						// On a load failure the method returns before the cropper starts, so
						// selectedBitmap is not assigned from this result.
						return;
					}
					Intent cropIntent=new Intent(Activity_Slash.this, MainActivity.class);
					// Both flags are reset before the cropper opens, so the new image counts as
					// neither edited nor saved.
					AppConfig.isEdited=false;
					AppConfig.isSaved=false;
					startActivity(cropIntent);
				}
			}
		}
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onBackPressed()
	{
		try
		{
			// Online, Activity_Exit is started and this screen finished; offline, a dialog asks
			// first, with FinishClickListener and CancelClickListener handling Yes and No.
			if(AppConfig.isNetworkAvailable(getApplicationContext())){

				Intent intent = new Intent(this, Activity_Exit.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();

			}
			else
			{
				AlertDialog.Builder b = new AlertDialog.Builder(this);
				b.setMessage("Are you sure want to Exit ?");
				b.setCancelable(true);
				b.setPositiveButton("Yes", new FinishClickListener(this));
				b.setNegativeButton("No", new CancelClickListener(this));
				b.create().show();

			}
		}
		catch (Exception e) 
		{

		}
	}
	@Override
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" }) 
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slash);
		adView = (AdView)this.findViewById(R.id.mainLayout1);
		slashText=(TextView)findViewById(R.id.slashText123);
		if(AppConfig.isNetworkAvailable(getApplicationContext()))
		{
			// Only one of the two takes space: online the fallback text is collapsed to zero
			// height and a banner requested, offline the AdView is collapsed instead.
			slashText.getLayoutParams().height=0;
			// tagForChildDirectedTreatment(true) marks the request as child-directed for ad
			// serving.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		}
		else
		{
			adView.getLayoutParams().height=0;

		}

		try
		{
			adWebView = (WebView) findViewById(R.id.adsWebView);
			if (AppConfig.isNetworkAvailable(getApplicationContext())){
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				// Same WebView setup as the exit screen, but loading the "start" page.
				adWebView.loadUrl(Activity_Share.resolveBaseUrl(AppConfig.encodedString)+"start"+"/" + "suits" +".html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			}
			else
			{
				adWebView.setVisibility(View.GONE);
			}

		} 
		catch (Exception e) 
		{

		}


		tattooButton=(ImageView)findViewById(R.id.imgTattoo);
		savedButton=(ImageView)findViewById(R.id.imgCreationSaved);
		moreAppsButton=(ImageView)findViewById(R.id.imgMoreApps);

		tattooButton.setOnClickListener(new SlashImagesClickListener(this));

		savedButton.setOnClickListener(new SaveImageClickListener(this));

		moreAppsButton.setOnClickListener(new PlayStoreClickListener(this));

	}

	@Override
	protected void onDestroy()
	{
		// Destroying the ad here ties its release to the end of this activity.
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		// The ad is paused before super.onPause and resumed after super.onResume, so it runs only
		// while the activity is in the foreground.
		if (adView != null)
		{
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (adView != null)
		{
			adView.resume();
		}
	}

}

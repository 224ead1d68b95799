/*
 * Shows the exit screen, where two image buttons either close it or return to Activity_Slash. When
 * a network is available, a transparent WebView loads the "exit/suits.html" page under the base
 * URL that Activity_Share.resolveBaseUrl returns. Without a network the WebView is hidden.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dordetro.creation.saveitem.AppConfig;

public class Activity_Exit extends Activity {
	
	ImageView exitButton;
	ImageView slashButton;
	private WebView adWebView;
	private int displayWidth;
	
	public static String label="htka";
	@SuppressLint("SetJavaScriptEnabled") @Override protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
		exitButton=(ImageView)findViewById(R.id.editAds2);
		slashButton=(ImageView)findViewById(R.id.editAds3);
		// Each listener keeps this activity so its onClick can finish it or start another screen
		// from it.
		exitButton.setOnClickListener(new ExitButtonListener(this));
		slashButton.setOnClickListener(new ExitToSlashListener(this));
		try
		{
			adWebView = (WebView) findViewById(R.id.adsWebView);
			Display display = getWindowManager().getDefaultDisplay();

			displayWidth = display.getWidth();

			// The network check alone decides the WebView: online it is configured and shown,
			// offline it is set to GONE so it takes no layout space.
			if (AppConfig.isNetworkAvailable(getApplicationContext())){

				ViewGroup.LayoutParams params = adWebView.getLayoutParams();
				adWebView.setLayoutParams(params);

				// JavaScript and DOM storage are enabled before loadUrl so the page can use them
				// from its first load; overview mode with a wide viewport fits the page to the
				// view width.
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(Activity_Share.resolveBaseUrl(AppConfig.encodedString)+"exit"+"/" + "suits" +".html");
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
		
	}

}

package com.dordetro.creation.saveitem;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig extends Application {
    /**
     * These defaults stand until the real screen size is written here.
     */
    public static int screenWidth = 1080;
    public static int screenHeight = 1920;
    public static float density;

    public static Bitmap cachedBitmap;

    public static String currentImagePath = "";
    public static String currentImageName = "";
    public static int counter = 1;

    public static Boolean isAdEnabled = false;
    public static Boolean isLoading = false;

    //my apps page url
    public static String moreAppsUrl = "market://search?q=pub:Example+Publisher";

    public static String encodedString = "lLnmaIL/gVwT2TlFqSWEaMQRhRqr1SfRVkUG/J7mgzKalqeOBgV+5Q==";

    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * available.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
}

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

    /**
     * Name, without extension, of the last image saved in DCIM/<app_name>/saved/.
     */
    public static String savedFileName = "";
    /**
     * 1 when the share screen is opened for a creation picked in My creations, else the last save.
     */
    public static int shareSource;
    public static boolean isEdited;
    public static boolean isSaved;

    public static Boolean isAdEnabled = false;
    public static Boolean isLoading = false;

    //my apps page url
    public static String moreAppsUrl = "market://search?q=pub:Example+Publisher";

    /**
     * Stand-in setting: the base of the promo pages, on this machine (see Activity_Share.resolveBaseUrl).
     */
    public static String promoBaseUrl = "http://localhost:8080/";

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

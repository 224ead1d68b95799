/*
 * Drives the splash, home (Activity_Slash) and exit screens in Robolectric and checks what each
 * shows and starts, both online and offline. Network state is set through Support.setOnline before
 * any screen is built, because the native ad loader reads it when its posted delivery runs. Posted
 * work only runs once the main looper is idled, so each check on ads or dialogs follows an idle,
 * waitFor or next call. next asserts the class of the last started intent and then builds that
 * screen from it.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.idle;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.next;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.setOnline;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dordetro.creation.saveitem.Activity_Save_Image;
import com.dordetro.creation.saveitem.AppConfig;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeExitTest {
    /**
     * Builds the home screen through its whole lifecycle, then idles the main looper so that
     * callbacks posted during setup have run before any assertion.
     */
    private static Activity_Slash home() {
        Activity_Slash home = Robolectric.buildActivity(Activity_Slash.class).setup().get();
        idle();
        return home;
    }

    @Test
    public void splashRecordsTheScreenShowsItsAdAndStartsHome() {
        // AppConfig's screen fields must equal the display's real metrics exactly; the 0f delta
        // allows no float difference in density.
        Screen_Splash splash = Robolectric.buildActivity(Screen_Splash.class).setup().get();
        DisplayMetrics metrics = new DisplayMetrics();
        splash.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        assertEquals(metrics.widthPixels, AppConfig.screenWidth);
        assertEquals(metrics.heightPixels, AppConfig.screenHeight);
        assertEquals(metrics.density, AppConfig.density, 0f);
        // AdLoader.loadAd only posts its delivery, so the ad slot stays empty until this idle runs
        // it.
        idle();
        FrameLayout slot = (FrameLayout) splash.findViewById(R.id.fl_adplaceholder);
        assertTrue(slot.getChildAt(0) instanceof UnifiedNativeAdView);
        assertTrue(splash.nativeAd != null);

        // Start finishes the splash and clears its ad reference, then must have started
        // Activity_Slash.
        splash.findViewById(R.id.btnStart).performClick();
        assertTrue(splash.isFinishing());
        assertNull(splash.nativeAd);
        next(splash, Activity_Slash.class);
    }

    @Test
    public void offlineEveryNativeAdSlotToastsTheNetworkError() {
        // With no active network, AdLoader.deliver calls onAdFailedToLoad with code 2, which each
        // screen is expected to toast.
        setOnline(false);
        // Activity_Share_Delete reads this static path, so it is set before that screen is built.
        Activity_Share_Delete.imagePath = "/none.png";
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(Screen_Splash.class, Activity_Share.class,
                Activity_Share_Delete.class, Activity_Save_Image.class)) {
            // Clears earlier toasts so the previous screen's message cannot satisfy the wait
            // below.
            ShadowToast.reset();
            android.app.Activity activity = Robolectric.buildActivity(screen).setup().get();
            // The toast comes from a posted callback; waitFor idles and sleeps for up to 300
            // rounds before failing.
            Support.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The screen's name is the failure message, so a mismatch shows which screen broke.
            assertEquals(screen.getSimpleName(), "Failed to load native ad: 2", ShadowToast.getTextOfLatestToast());
            // A failed load must leave the ad slot without children.
            assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        }
    }

    @Test
    public void homeOnlineShowsTheBannerAndLoadsTheStartPage() {
        Activity_Slash home = home();
        // Online, slashText123 is collapsed to zero height while mainLayout1 gets a real laid-out
        // height.
        assertEquals(0, home.findViewById(R.id.slashText123).getLayoutParams().height);
        assertTrue(home.findViewById(R.id.mainLayout1).getHeight() > 0);
        WebView page = (WebView) home.findViewById(R.id.adsWebView);
        // The shadow records the last requested URL without fetching it.
        assertEquals(AppConfig.promoBaseUrl + "start/suits.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void homeOfflineHidesBannerAndPageAndAsksBeforeExit() {
        setOnline(false);
        Activity_Slash home = home();
        // Offline is the mirror case: mainLayout1 collapses, slashText123 shows and the web page
        // is hidden.
        assertEquals(0, home.findViewById(R.id.mainLayout1).getLayoutParams().height);
        assertTrue(home.findViewById(R.id.slashText123).getHeight() > 0);
        assertEquals(View.GONE, home.findViewById(R.id.adsWebView).getVisibility());

        // Offline, back must ask first instead of finishing at once.
        home.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog and leaves the home screen running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back brings a new dialog, and its positive button finishes the screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnlineGoesThroughTheExitScreen() {
        Activity_Slash home = home();
        // Online, back finishes home at once and starts Activity_Exit.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Activity_Exit exit = next(home, Activity_Exit.class);
        WebView page = (WebView) exit.findViewById(R.id.adsWebView);
        assertEquals(AppConfig.promoBaseUrl + "exit/suits.html", shadowOf(page).getLastLoadedUrl());

        // editAds3 finishes the exit screen and returns to Activity_Slash.
        exit.findViewById(R.id.editAds3).performClick();
        assertTrue(exit.isFinishing());
        next(exit, Activity_Slash.class);
        // A fresh exit screen is built here because the first one is already finishing.
        Activity_Exit again = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        // editAds2 finishes without starting any screen.
        again.findViewById(R.id.editAds2).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void moreAppsWithNothingToOpenTheStoreToasts() {
        // With activity checking on, startActivity fails for an intent nothing resolves, so the
        // store link cannot open and the toast is expected instead.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        home().findViewById(R.id.imgMoreApps).performClick();
        assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedStoragePermissionShowsTheDialogWhoseButtonsCloseOrAskAgain() {
        Activity_Slash home = home();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage is not granted here, so the tap must request it rather than open a screen.
        home.findViewById(R.id.imgTattoo).performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        assertEquals(storage[0], first.requestedPermissions[0]);
        // The only started intent is the permission request, which has no component, so no screen
        // of the app opened.
        assertFalse(shadowOf(home).getNextStartedActivity().getComponent() != null);

        // Request code 1 with a denial must bring up the warning dialog.
        home.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.warning_later).performClick();
        assertFalse(dialog.isShowing());
        // warning_later only closes: the last request is still the very same object.
        assertTrue(first == shadowOf(home).getLastRequestedPermission());

        home.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        dialog = ShadowDialog.getLatestDialog();
        // warning_dos closes the dialog and asks again, so the recorded request changes.
        dialog.findViewById(R.id.warning_dos).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void creationsButtonOpensMyCreationsOnceStorageIsAllowed() {
        // Granted before the screen is built, so the tap goes straight to the creations screen.
        Support.grantStorage();
        Activity_Slash home = home();
        home.findViewById(R.id.imgCreationSaved).performClick();
        next(home, Activity_Save_Image.class);
    }
}

package stylish.PhotoEditor.BoyPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the tests share: the device's state (network, permission, storage), waiting for the
 * app's background work, and moving from one screen to the next as the app starts it.
 */
public final class Support {
    private Support() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, and lets real time pass for background threads, until done holds.
     */
    public static void waitFor(BooleanSupplier done) {
        // At most 300 rounds, each advancing the looper 20 ms and sleeping 10 ms: 6 s of looper
        // time and at least 3 s of real time before it fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more so success in the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static File savedDir() {
        return new File(Environment.getExternalStorageDirectory(), "DCIM/" + app().getString(R.string.app_name) + "/saved");
    }

    /**
     * Writes a photo of the given size: blue with a red top-left quarter, so its orientation shows.
     */
    public static File writePhoto(File file, int width, int height, Bitmap.CompressFormat format) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLUE);
        // Integer halves, so a 5 x 5 photo has a 2 x 2 red corner.
        canvas.clipRect(0, 0, width / 2, height / 2);
        canvas.drawColor(Color.RED);
        // The result is not checked; if the folder can't be made, opening the stream throws.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 90 is ignored for PNG, which is lossless.
            bitmap.compress(format, 90, out);
        }
        return file;
    }

    /**
     * The activity that from started last, checked to be of the given class, brought up as the app
     * would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the queue, so each started screen can be taken once; no started
        // screen gives a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Starts the app from its launcher screen and presses start, returning the home screen.
     */
    public static Activity_Slash launchHome() {
        // Start is pressed without idling, so the ad posted by the splash screen has not been
        // delivered.
        Screen_Splash splash = Robolectric.buildActivity(Screen_Splash.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        return next(splash, Activity_Slash.class);
    }

    public static void touch(View view, int action, float x, float y) {
        // Down and event times are 0; the event is recycled right after dispatch, so a view must
        // not keep it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

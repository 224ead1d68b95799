/*
 * Walks the launch path once and saves a printed and drawn snapshot of each screen. show prints
 * the visible tree through print and then renders the decor view to a PNG. The start button's
 * recorded intent is reused to build the home screen, so that screen gets the same extras the
 * splash sent.
 */
package stylish.PhotoEditor.BoyPhotoEditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way its launcher does, in Robolectric: prints what the splash screen holds,
 * draws it to target/splash.png, presses its start button and prints the home screen it reaches.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The package is set explicitly, so the splash gets the launcher's intent rather than a
        // bare one.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("stylish.PhotoEditor.BoyPhotoEditor");
        Screen_Splash splash = Robolectric.buildActivity(Screen_Splash.class, launch).setup().get();
        // Runs the posted ad delivery so the snapshot shows the filled slot.
        shadowOf(Looper.getMainLooper()).idle();
        show("Splash screen", splash, "target/splash.png");
        splash.findViewById(R.id.btnStart).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Activity_Slash.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("Start pressed, home screen", home, "target/home.png");
        // Checked after both snapshots, so the output is printed even when this fails.
        assertEquals(Activity_Slash.class.getName(), next.getComponent().getClassName());
    }

    private static void show(String title, Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ")");
        print(root);
        // The decor view must already be laid out: a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   drawn to " + png);
    }

    private static void print(View view) {
        // Hidden or zero-height views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return;
        }
        // Buttons are TextViews too, so they print their label; other leaf views with an id print
        // its resource name, and groups only recurse.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.getId() != View.NO_ID && !(view instanceof ViewGroup)) {
            System.out.println("   " + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

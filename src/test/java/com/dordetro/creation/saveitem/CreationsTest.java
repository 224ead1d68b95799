/*
 * Robolectric tests for saving an edited photo and for the gallery of saved creations. Each test
 * first sets the static state the activities read, such as the selected bitmap and the saved file
 * name. It then drives real activities by clicks and moves on to each following screen with the
 * shared Support helpers. The save path runs from the editor's save button, through a PNG in
 * savedDir, to the share screen. The gallery path lists savedDir, opens one file to share or
 * delete it, and lists the folder again on resume.
 */
package com.dordetro.creation.saveitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.idle;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.next;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.savedDir;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.waitFor;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.writePhoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.GridView;
import android.widget.ImageView;

import com.dordetro.tattoo.Activity_Tattoo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Share;
import stylish.PhotoEditor.BoyPhotoEditor.Activity_Share_Delete;
import stylish.PhotoEditor.BoyPhotoEditor.Activity_Slash;
import stylish.PhotoEditor.BoyPhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    /**
     * FileProvider keeps the storage root it first saw, and each test has a storage root of its own.
     */
    @Before
    public void forgetTheLastTestsStorage() throws Exception {
        // The field is static, so get(null) reads it without an instance, and emptying it drops
        // whatever root an earlier test left behind.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // setAccessible lets reflection read the field whatever its declared access.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Builds the editor on a solid blue width x height photo and returns after its photo view
     * holds a drawable and idle() has run. The photo is handed over through the static
     * Activity_Slash.selectedBitmap, so it must be set before the activity is built.
     */
    private static Activity_Tattoo editor(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Activity_Slash.selectedBitmap = photo;
        Activity_Tattoo editor = Robolectric.buildActivity(Activity_Tattoo.class).setup().get();
        waitFor(() -> ((ImageView) editor.findViewById(R.id.gallviewas)).getDrawable() != null);
        idle();
        return editor;
    }

    /**
     * Takes the next intent the activity started, checks that it is a plain send and returns the
     * stream it carries. Each call uses up one started intent.
     */
    private static Uri shared(Activity from) {
        Intent send = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Builds the content uri that the app's provider authority gives for a file, so a share can be
     * checked against exactly that file.
     */
    private static Uri uriOf(File file) {
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "stylish.PhotoEditor.BoyPhotoEditor.fileprovider", file);
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Test
    public void aSaveWritesThePhotoCroppedToItsPixelsAndSharesIt() {
        // A 400 x 200 photo has a 2:1 aspect, so fitted to 320 px wide it is 160 px high, and the
        // PNG must come out at that size.
        Activity_Tattoo editor = editor(400, 200);
        editor.findViewById(R.id.imgSave).performClick();
        waitFor(() -> "Saving photo in your Creations".equals(ShadowToast.getTextOfLatestToast()));
        // The save writes savedFileName plus .png into savedDir, and that name starts with the app
        // name and an underscore.
        File saved = new File(savedDir(), AppConfig.savedFileName + ".png");
        assertTrue(AppConfig.savedFileName.startsWith(editor.getString(R.string.app_name) + "_"));
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The photo fills the 320 px wide editor; the transparent margins around it are cut off.
        assertEquals(320, png.getWidth());
        assertEquals(160, png.getHeight());

        // The share screen shows the saved bitmap at its saved size and shares a uri for the same
        // file.
        Activity_Share share = next(editor, Activity_Share.class);
        assertEquals(320, shown(share, R.id.shareImage).getWidth());
        share.findViewById(R.id.btnShare).performClick();
        assertEquals(uriOf(saved), shared(share));

        // With activity checking on, an intent that no installed activity resolves fails to start,
        // so the app-specific share button answers with the retry toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.btnWhatsApp).performClick();
        assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSo() throws Exception {
        // A plain file where the save folder belongs stops the folder from being made. The save
        // then reports failure and opens no share screen.
        savedDir().getParentFile().mkdirs();
        savedDir().createNewFile();
        Activity_Tattoo editor = editor(100, 100);
        editor.findViewById(R.id.imgSave).performClick();
        waitFor(() -> "Saving Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(editor).getNextStartedActivity());

        // A folder in the file's place can't be opened for writing.
        savedDir().delete();
        // Fixing the name lets the test put a directory at exactly the path saveImage will open.
        AppConfig.savedFileName = "taken";
        new File(savedDir(), "taken.png").mkdirs();
        // saveImage reports this failure by returning false; the assertion would not pass if it
        // threw.
        assertFalse(editor.saveImage("", 100, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void myCreationsListsTheSavesAndOpensOneToShareOrDelete() throws Exception {
        // Two 30 x 20 PNGs and a text file are written. Only the images may appear, so the grid
        // settles at two cells, with the file written second shown first.
        File older = writePhoto(new File(savedDir(), "Boy Photo Editor_1.png"), 30, 20, Bitmap.CompressFormat.PNG);
        File newer = writePhoto(new File(savedDir(), "Boy Photo Editor_2.png"), 30, 20, Bitmap.CompressFormat.PNG);
        new File(savedDir(), "notes.txt").createNewFile();
        ActivityController<Activity_Save_Image> controller = Robolectric.buildActivity(Activity_Save_Image.class).setup();
        Activity_Save_Image creations = controller.get();
        GridView grid = (GridView) creations.findViewById(R.id.gridSaved);
        waitFor(() -> grid.getCount() == 2);
        assertEquals(newer.getAbsolutePath(), ((ImageItem) creations.imageItems.get(0)).getPath());

        // Cell 1 is the older save, and opening it sets the static imagePath to that file.
        grid.performItemClick(null, 1, 1);
        Activity_Share_Delete opened = next(creations, Activity_Share_Delete.class);
        assertEquals(older.getAbsolutePath(), Activity_Share_Delete.imagePath);
        assertEquals(30, shown(opened, R.id.deleteImage).getWidth());

        opened.findViewById(R.id.btnShareCreation).performClick();
        Activity_Share share = next(opened, Activity_Share.class);
        assertEquals(30, shown(share, R.id.shareImage).getWidth());
        share.findViewById(R.id.btnShare).performClick();
        assertEquals(uriOf(older), shared(share));
        // Without activity checking, the app-specific button starts a send aimed at a single app's
        // package and carrying the same uri.
        share.findViewById(R.id.btnWhatsApp).performClick();
        Intent whatsApp = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(uriOf(older), whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));

        // Cancelling the confirmation keeps both the file and the screen. Confirming deletes the
        // file, shows a toast and finishes the screen.
        opened.findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(older.exists());
        assertFalse(opened.isFinishing());
        opened.findViewById(R.id.btnDelete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(older.exists());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(opened.isFinishing());

        // The list is read again on resume, so a pause and resume drop the deleted file from the
        // grid.
        controller.pause().resume();
        waitFor(() -> grid.getCount() == 1);
        // Destroying the gallery leaves the shared ImageLoader initialised.
        controller.pause().stop().destroy();
        assertTrue(ImageLoader.getInstance().isInited());
    }
}

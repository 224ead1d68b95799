/*
 * Robolectric tests for the album picker, its zoomable preview, and the path from a picked photo
 * through cropping into the editor. FakeMediaStore stands in for the media provider, so the photo
 * helper writes a real JPEG under Pictures and registers it with a bucket name and id. The picker
 * groups rows by bucket id, selects one album, fills the grid from it and returns the tapped
 * photo's path as its result. The home screen decodes that path upright, following EXIF rotation,
 * into the static selectedBitmap, then the crop screen opens and its crop reaches the editor.
 * TouchImageView is driven with hand-built MotionEvents and read back through its zoom and matrix.
 */
package com.dordetro.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.idle;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.next;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.waitFor;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.writePhoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dordetro.creation.saveitem.AppConfig;
import com.dordetro.tattoo.Activity_Tattoo;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.sample.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Slash;
import stylish.PhotoEditor.BoyPhotoEditor.R;
import stylish.PhotoEditor.BoyPhotoEditor.Support;

@RunWith(RobolectricTestRunner.class)
public class AlbumCropTest {
    /**
     * The Pictures folder in external storage, where the photos that the fake store lists are
     * written.
     */
    private final File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");

    @Before
    public void setUp() {
        // install empties the fake store's static rows, so photos from an earlier test are gone.
        FakeMediaStore.install();
        Support.grantStorage();
    }

    /**
     * Writes a 40 x 20 JPEG and registers it; the bucket id, not the name, decides which album it
     * joins.
     */
    private File photo(String name, String bucket, String bucketId) throws Exception {
        File file = writePhoto(new File(pictures, name), 40, 20, Bitmap.CompressFormat.JPEG);
        FakeMediaStore.add(file, bucket, bucketId);
        return file;
    }

    /**
     * Searches the album list by name and returns the position of the first match, failing with
     * the name when none matches. When two albums share a name, the earlier one is found.
     */
    private static int albumNamed(Activity_Album album, String name) {
        ListView list = (ListView) album.findViewById(R.id.listviewAlbum);
        for (int i = 0; i < list.getCount(); i++) {
            if (((AlbumInfo) list.getItemAtPosition(i)).getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Sends one single-pointer event at the view's centre, with a down time of 0 for every event
     * this helper makes.
     */
    private static void tap(View view, long time, int action) {
        MotionEvent event = MotionEvent.obtain(0, time, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Double-taps the preview and follows the animation to its end, returning the zoom of each frame.
     */
    private static List<Float> doubleTap(TouchImageView preview, long time) {
        // changeListener records the zoom at each change, so the list holds the animation's frames
        // in order.
        List<Float> frames = new ArrayList<>();
        preview.changeListener = () -> frames.add(preview.currentZoom);
        // Two taps 150 ms apart, each lasting 50 ms, make one double tap by their event times.
        tap(preview, time, MotionEvent.ACTION_DOWN);
        tap(preview, time + 50, MotionEvent.ACTION_UP);
        tap(preview, time + 150, MotionEvent.ACTION_DOWN);
        tap(preview, time + 200, MotionEvent.ACTION_UP);
        float start = preview.currentZoom;
        // Waits until the zoom has left its start, more than two frames were seen, the last frame
        // matches the current zoom and the zoom rests at 1 or 3, the two ends a double tap toggles
        // between.
        waitFor(() -> preview.currentZoom != start && frames.size() > 2 && frames.get(frames.size() - 1) == preview.currentZoom
                && (preview.currentZoom == 1f || preview.currentZoom == 3f));
        return frames;
    }

    @Test
    public void thePickerOpensOnCameraShowsEachAlbumAndReturnsTheTappedPhoto() throws Exception {
        // The buckets hold two photos in Camera, one in Holiday and a zero-byte file in Empty, and
        // Trips is split across ids 4 and 5.
        photo("cam1.jpg", "Camera", "1");
        File picked = photo("hol1.jpg", "Holiday", "2");
        photo("cam2.jpg", "Camera", "1");
        File empty = new File(pictures, "empty.jpg");
        empty.createNewFile();
        FakeMediaStore.add(empty, "Empty", "3");
        photo("trip1.jpg", "Trips", "4");
        photo("trip2.jpg", "Trips", "5");

        // The tattoo button starts the picker for a result, and the test builds the picker itself
        // from that recorded intent.
        Activity_Slash home = Support.launchHome();
        home.findViewById(R.id.imgTattoo).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Activity_Album.class.getName(), request.intent.getComponent().getClassName());
        Activity_Album album = Robolectric.buildActivity(Activity_Album.class, request.intent).setup().get();
        idle();

        ListView albums = (ListView) album.findViewById(R.id.listviewAlbum);
        GridView photos = (GridView) album.findViewById(R.id.gridviewAlbum);
        // Two buckets of one name stay two albums.
        assertEquals(5, albums.getCount());
        // When a Camera bucket exists it is selected first, and the grid shows its two photos.
        assertTrue(((AlbumInfo) albums.getItemAtPosition(albumNamed(album, "Camera"))).isSelected());
        assertEquals(2, photos.getCount());

        // The Empty album's only entry is a zero-byte file. Choosing it shows the empty text and
        // hides the grid, and choosing Holiday brings the grid back with one cell.
        albums.performItemClick(null, albumNamed(album, "Empty"), 0);
        assertEquals(View.VISIBLE, album.findViewById(R.id.textviewAlbum).getVisibility());
        assertEquals(View.INVISIBLE, photos.getVisibility());
        albums.performItemClick(null, albumNamed(album, "Holiday"), 0);
        assertEquals(View.GONE, album.findViewById(R.id.textviewAlbum).getVisibility());
        assertEquals(1, photos.getCount());

        // Tapping a photo opens the crop dialog, and once its loading layout is gone the preview
        // shows AppConfig's cached bitmap.
        photos.performItemClick(null, 0, 0);
        assertTrue(album.cropDialog.isShowing());
        waitFor(() -> album.cropDialog.findViewById(R.id.crop_image_linear).getVisibility() == View.GONE);
        idle();
        TouchImageView preview = album.previewImage;
        assertTrue(AppConfig.cachedBitmap == ((BitmapDrawable) preview.getDrawable()).getBitmap());
        // Zooming in must pass through at least one frame strictly between 1 and 3, so the change
        // is animated rather than a jump. The start times of 1000 and 3000 keep the two double
        // taps apart.
        List<Float> zoomIn = doubleTap(preview, 1000);
        assertEquals(3f, preview.currentZoom, 0f);
        assertTrue("animated: " + zoomIn, zoomIn.stream().anyMatch(z -> z > 1f && z < 3f));
        doubleTap(preview, 3000);
        assertEquals(1f, preview.currentZoom, 0f);

        // Use Photo finishes the picker with RESULT_OK and the picked file's path in the path
        // extra.
        album.cropDialog.findViewById(R.id.btnUsePhoto).performClick();
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals(picked.getAbsolutePath(), shadowOf(album).getResultIntent().getStringExtra("path"));
    }

    /**
     * Sends one event with a pointer for each x value, ids counting up from 0, all at y 100. For a
     * pointer down or up, the caller puts the pointer index in the action's upper bits.
     */
    private static void pointers(View view, long time, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        MotionEvent event = MotionEvent.obtain(0, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Reads the horizontal offset from the preview's matrix, which is how far the image is shifted
     * left or right in the view.
     */
    private static float translationX(TouchImageView preview) {
        float[] values = new float[9];
        preview.matrix.getValues(values);
        return values[android.graphics.Matrix.MTRANS_X];
    }

    @Test
    public void thePreviewPinchesDragsAndFlingsWithinTheImage() {
        // A 100 x 50 bitmap in a 200 x 200 view fits at twice its size, 200 px wide, so at zoom 1
        // it fills the width and sits at offset 0.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TouchImageView preview = new TouchImageView(screen, null);
        preview.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        screen.setContentView(preview, new android.view.ViewGroup.LayoutParams(200, 200));
        idle();
        assertEquals(0f, translationX(preview), 0f);

        // The fingers start 200 px apart, and each of the five moves spreads them 60 px more,
        // ending 500 px apart. That is a 2.5 times spread, and the zoom must end above 1.5.
        pointers(preview, 0, MotionEvent.ACTION_DOWN, 0);
        pointers(preview, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 200);
        for (int step = 1; step <= 5; step++) {
            pointers(preview, 10 + 20 * step, MotionEvent.ACTION_MOVE, -30 * step, 200 + 30 * step);
        }
        assertTrue(preview.currentZoom > 1.5f);
        pointers(preview, 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -150, 350);
        pointers(preview, 210, MotionEvent.ACTION_UP, -150);

        // A drag stops where the image's edge meets the view's.
        pointers(preview, 1000, MotionEvent.ACTION_DOWN, 100);
        pointers(preview, 1400, MotionEvent.ACTION_MOVE, 900);
        pointers(preview, 1800, MotionEvent.ACTION_UP, 900);
        assertEquals(0f, translationX(preview), 0f);

        // Moves left 50 px every 10 ms and then lifts, which is a fling; the offset must keep
        // falling afterwards, by more than 10 px.
        pointers(preview, 3000, MotionEvent.ACTION_DOWN, 150);
        pointers(preview, 3010, MotionEvent.ACTION_MOVE, 100);
        pointers(preview, 3020, MotionEvent.ACTION_MOVE, 50);
        pointers(preview, 3030, MotionEvent.ACTION_UP, 0);
        float flung = translationX(preview);
        waitFor(() -> translationX(preview) < flung - 10);
        // At zoom z the image is 200z px wide, so the lowest offset that keeps its right edge at
        // the view's is 200 - 200z, and the fling must stop there or before it.
        assertTrue(translationX(preview) >= 200 - 100 * 2 * preview.currentZoom);
    }

    @Test
    public void withoutCameraThePickerOpensOnTheAlbumWithMostPhotos() throws Exception {
        // Alpha has one photo and Beta two, with no Camera bucket, so Beta is selected and its two
        // photos fill the grid.
        photo("a1.jpg", "Alpha", "1");
        photo("b1.jpg", "Beta", "2");
        photo("b2.jpg", "Beta", "2");
        Activity_Album album = Robolectric.buildActivity(Activity_Album.class).setup().get();
        ListView albums = (ListView) album.findViewById(R.id.listviewAlbum);
        assertTrue(((AlbumInfo) albums.getItemAtPosition(albumNamed(album, "Beta"))).isSelected());
        assertEquals(2, ((GridView) album.findViewById(R.id.gridviewAlbum)).getCount());
    }

    @Test
    public void homeDecodesThePickedPhotoUprightAndTheCropReachesTheEditor() throws Exception {
        // The 40 x 20 JPEG is tagged as rotated 90 degrees, so the upright decode is 20 x 40.
        File photo = writePhoto(new File(pictures, "turned.jpg"), 40, 20, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Activity_Slash home = Support.launchHome();
        home.findViewById(R.id.imgTattoo).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        // receiveResult hands a picker answer straight to the home screen, skipping the album
        // screen.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));
        assertEquals(20, Activity_Slash.selectedBitmap.getWidth());
        assertEquals(40, Activity_Slash.selectedBitmap.getHeight());

        MainActivity crop = next(home, MainActivity.class);
        CropImageView cropView = (CropImageView) crop.findViewById(R.id.cropImageView);
        // scale fits the 20 x 40 image into the crop view, and right and bottom are its
        // lower-right corner when the image is centred.
        float scale = Math.min(cropView.getWidth() / 20f, cropView.getHeight() / 40f);
        float right = (cropView.getWidth() + 20 * scale) / 2;
        float bottom = (cropView.getHeight() + 40 * scale) / 2;
        Support.touch(cropView, MotionEvent.ACTION_DOWN, right, bottom);
        // Dragging that corner in by half the image's width and height, 10 by 20 image pixels,
        // from a window spanning the whole image leaves a 10 x 20 crop.
        Support.touch(cropView, MotionEvent.ACTION_MOVE, right - 10 * scale, bottom - 20 * scale);
        Support.touch(cropView, MotionEvent.ACTION_UP, right - 10 * scale, bottom - 20 * scale);
        crop.findViewById(R.id.btnCrop).performClick();
        assertTrue(crop.isFinishing());

        // The editor shows the 10 x 20 crop, and its photo view keeps the crop's 1:2 aspect, with
        // height about twice the width.
        Activity_Tattoo editor = next(crop, Activity_Tattoo.class);
        View photoView = editor.findViewById(R.id.gallviewas);
        waitFor(() -> ((android.widget.ImageView) photoView).getDrawable() != null);
        idle();
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) photoView).getDrawable()).getBitmap();
        assertEquals(10, shown.getWidth());
        assertEquals(20, shown.getHeight());
        assertEquals(2.0, photoView.getHeight() / (double) photoView.getWidth(), 0.05);
    }
}

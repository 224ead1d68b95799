/*
 * Robolectric tests for the photo editor's sticker layer and its text dialog. Before each test the
 * editor opens on a blue 400 x 400 photo passed through the static selectedBitmap, and the setup
 * waits out the loading dialog. Stickers come from picker dialogs into the static touchContainer.
 * Each is a StickerView whose handles move, resize, rotate, mirror and delete it by changing its
 * layout params and views. The text dialog builds a text sticker from the font, colour,
 * background, opacity and alignment chosen in it.
 */
package com.dordetro.tattoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.idle;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.touch;
import static stylish.PhotoEditor.BoyPhotoEditor.Support.waitFor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stylish.PhotoEditor.BoyPhotoEditor.Activity_Slash;
import stylish.PhotoEditor.BoyPhotoEditor.R;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private Activity_Tattoo editor;

    /**
     * Opens the editor on a 400 x 400 photo, as the crop screen does, and waits for its loading
     * dialog to come and go.
     */
    @Before
    public void openEditor() {
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Activity_Slash.selectedBitmap = photo;
        ActivityController<Activity_Tattoo> controller = Robolectric.buildActivity(Activity_Tattoo.class).setup();
        editor = controller.get();
        // When setup returns, the loading dialog is the latest one, and the check on its progress
        // view confirms it before the wait for its dismissal.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.findViewById(R.id.imageview_progress) != null);
        waitFor(() -> shadowOf(loading).hasBeenDismissed());
        idle();
        // The window gets its focus back once the loading dialog is gone.
        controller.windowFocusChanged(true);
        idle();
    }

    /**
     * Runs idle first so the grid has laid out its cells. position indexes the grid's current
     * children, so only cells in view can be clicked, and a cell that is a group passes the click
     * to its first child.
     */
    private static void clickCell(GridView grid, int position) {
        idle();
        View cell = grid.getChildAt(position);
        (cell instanceof ViewGroup ? ((ViewGroup) cell).getChildAt(0) : cell).performClick();
    }

    private StickerView addSticker(int button) {
        // touchContainer is static, so the count is taken before the pick, and the new sticker is
        // found at the old count's index.
        int before = Activity_Tattoo.touchContainer.getChildCount();
        editor.findViewById(button).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        clickCell((GridView) picker.findViewById(R.id.tattostickeras), 0);
        // Picking a cell closes the picker and adds exactly one child.
        assertFalse(picker.isShowing());
        assertEquals(before + 1, Activity_Tattoo.touchContainer.getChildCount());
        idle();
        return (StickerView) Activity_Tattoo.touchContainer.getChildAt(before);
    }

    /**
     * Fails with a cast error if the background is not a plain ColorDrawable.
     */
    private static int backgroundColor(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void thePhotoShowsAtItsAspectUnderATouchLayerOfItsSize() {
        // The square 400 x 400 photo gives a square view, and the touch layer is sized to match it
        // exactly.
        assertTrue(Activity_Slash.selectedBitmap == ((android.graphics.drawable.BitmapDrawable) editor.galleryView.getDrawable()).getBitmap());
        assertEquals(editor.galleryView.getWidth(), editor.galleryView.getHeight());
        assertEquals(editor.galleryView.getWidth(), Activity_Tattoo.touchContainer.getLayoutParams().width);
        assertEquals(editor.galleryView.getHeight(), Activity_Tattoo.touchContainer.getLayoutParams().height);
    }

    @Test
    public void everyPickerAddsItsStickerAndTheHandlesDragResizeRotateMirrorAndDelete() {
        int[] pickers = {R.id.imgStylishBeard, R.id.imgStylishCap, R.id.imgStylishComic, R.id.imgStylishGoggles,
                R.id.imgStylishHair, R.id.imgStylishMustache, R.id.imgStylishPirates, R.id.imgStylishPunjabi,
                R.id.imgStylishRajsthani, R.id.imgStylishRobot, R.id.imgSticker, R.id.imgStylishSixPack,
                R.id.imgStylishSuperVideo, R.id.imgStylishTattoo, R.id.imgStylishText};
        for (int picker : pickers) {
            addSticker(picker);
        }
        // Fifteen pickers add fifteen stickers, and the last one, at index 14, is the one handled
        // below.
        StickerView sticker = (StickerView) Activity_Tattoo.touchContainer.getChildAt(pickers.length - 1);

        // The sticker starts at margins 0,0 and moves by the drag, 50 right and 30 down.
        touch(sticker, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker, MotionEvent.ACTION_MOVE, 150, 130);
        assertEquals(50, sticker.l_Params.leftMargin);
        assertEquals(30, sticker.l_Params.topMargin);
        idle();

        View bottom = sticker.findViewById(R.id.photoviwercropd);
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        // The bottom handle grows the size by twice the drag, so 40 px down adds 80 to the height
        // and nothing to the width.
        touch(bottom, MotionEvent.ACTION_DOWN, 0, 0);
        touch(bottom, MotionEvent.ACTION_MOVE, 0, 40);
        assertEquals(width, sticker.l_Params.width);
        assertEquals(height + 80, sticker.l_Params.height);
        idle();

        View right = sticker.findViewById(R.id.photoviwercropc);
        int[] at = new int[2];
        right.getLocationOnScreen(at);
        // The rotate handle works in screen coordinates, so the drag starts at its location on
        // screen.
        touch(right, MotionEvent.ACTION_DOWN, at[0], at[1]);
        touch(right, MotionEvent.ACTION_MOVE, at[0] - 50, at[1] + 200);
        assertTrue(sticker.getRotation() != 0f);

        // The mirror handle flips the image horizontally with a scale of -1, and the delete handle
        // removes the sticker, leaving 14.
        sticker.findViewById(R.id.photoviwercropf).performClick();
        assertEquals(-1f, sticker.imageView.getScaleX(), 0f);
        sticker.findViewById(R.id.photoviwercrope).performClick();
        assertEquals(pickers.length - 1, Activity_Tattoo.touchContainer.getChildCount());
    }

    @Test
    public void resizingARotatedStickerFollowsItsOwnAxes() {
        StickerView sticker = addSticker(R.id.imgSticker);
        // At 30 degrees, growing by twice the drag gives 2 x 20 = 40 more width and 2 x 34 = 68
        // more height.
        sticker.setRotation(30);
        View bottom = sticker.findViewById(R.id.photoviwercropd);
        int width = sticker.getWidth();
        int height = sticker.getHeight();
        touch(bottom, MotionEvent.ACTION_DOWN, 0, 0);
        touch(bottom, MotionEvent.ACTION_MOVE, 0, 40);
        // The 40 px drag is 20 px along the sticker's width and 34 px along its height.
        assertEquals(width + 40, sticker.l_Params.width);
        assertEquals(height + 68, sticker.l_Params.height);
    }

    @Test
    public void aSwatchTintsTheSelectedStickerAndATapBesideClearsTheSelection() {
        StickerView sticker = addSticker(R.id.imgStylishHair);
        View panel = editor.findViewById(R.id.clorincuderas);
        // Touching a sticker selects it and shows the colour panel, and swatch 12 then puts
        // hairColorHex[12] on its image as a MULTIPLY filter.
        touch(sticker, MotionEvent.ACTION_DOWN, 150, 150);
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((ViewGroup) editor.findViewById(R.id.lincols)).getChildAt(12).performClick();
        assertEquals(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[12]), PorterDuff.Mode.MULTIPLY),
                sticker.imageView.getColorFilter());

        // A click on the empty touch layer hides the panel and the sticker's delete handle.
        Activity_Tattoo.touchContainer.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.INVISIBLE, sticker.findViewById(R.id.photoviwercrope).getVisibility());
    }

    private static void pickColour(int green) {
        // Finds the first SeekBar in the dialog and works from its parent, which holds the swatch
        // and the four bars; the other bars keep their starting values.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup bars = (ViewGroup) ((SeekBar) findSeekBar(picker.getWindow().getDecorView())).getParent();
        // Below the swatch: alpha, red, green and blue.
        ((SeekBar) bars.getChildAt(3)).setProgress(green);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first search that returns the first SeekBar in child order, or null when the tree has
     * none.
     */
    private static View findSeekBar(View view) {
        if (view instanceof SeekBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSeekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTextDialogTurnsStyledTextIntoATextSticker() {
        editor.findViewById(R.id.imgText).performClick();
        Dialog dialog = editor.textDialog;
        idle();
        // The keyboard tab starts out marked with the active colour.
        int active = editor.getColor(R.color.tattoo_color_text);
        assertEquals(active, backgroundColor(editor.keyboardButton));
        editor.textEditor.setText("Hi");

        editor.fontButton.performClick();
        assertEquals(active, backgroundColor(editor.fontButton));
        // Font cell 2 sets the typeface loaded from fontPaths[2].
        clickCell(editor.fontGrid, 2);
        assertEquals(Typeface.createFromAsset(editor.getAssets(), editor.fontPaths[2]), editor.textEditor.getTypeface());

        editor.textColorButton.performClick();
        assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
        // Text colour cell 2 is black, while cell 0 opens the colour picker instead.
        clickCell(editor.textColorGrid, 2);
        assertEquals(Color.BLACK, editor.textEditor.getCurrentTextColor());
        clickCell(editor.textColorGrid, 0);
        // Only green is set, to 255, yet the result is yellow, so the picker's alpha and red must
        // start at 255 and its blue at 0.
        pickColour(255);
        assertEquals(Color.YELLOW, editor.textEditor.getCurrentTextColor());

        editor.textBgColorButton.performClick();
        assertEquals(View.VISIBLE, editor.bgColorGrid.getVisibility());
        // Background cell 3 is white and cell 0 is fully transparent, and the opacity bar leaves a
        // transparent background at 0.
        clickCell(editor.bgColorGrid, 3);
        assertEquals(Color.WHITE, backgroundColor(editor.textEditor));
        clickCell(editor.bgColorGrid, 0);
        assertEquals(0, backgroundColor(editor.textEditor));
        SeekBar opacity = (SeekBar) dialog.findViewById(R.id.textSeekbar);
        opacity.setProgress(100);
        assertEquals(0, backgroundColor(editor.textEditor));
        // Cell 1 opens the picker, which yields red with green at 0. Opacity 128 then becomes the
        // background's alpha, giving argb 128 red.
        clickCell(editor.bgColorGrid, 1);
        pickColour(0);
        assertEquals(Color.RED, backgroundColor(editor.textEditor));
        opacity.setProgress(128);
        assertEquals(Color.argb(128, 255, 0, 0), backgroundColor(editor.textEditor));

        // Each tap moves to the next horizontal alignment in the order left, right, centre; only
        // the horizontal bits of gravity are compared.
        int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
        for (int gravity : cycle) {
            editor.alignButton.performClick();
            assertEquals(gravity, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }

        int before = Activity_Tattoo.touchContainer.getChildCount();
        // Done closes the dialog and adds one sticker whose type is text.
        editor.doneButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, Activity_Tattoo.touchContainer.getChildCount());
        assertEquals("text", ((StickerView) Activity_Tattoo.touchContainer.getChildAt(before)).type);
    }
}

/*
 * Runs a photo-editing screen where picture stickers and styled text are layered over a loaded
 * image and the composed result is saved as a bitmap. onCreate wires the toolbar buttons to
 * onClick, and onClick opens either a grid dialog of drawable sets (showTattooPicker) or a
 * full-screen text editor dialog (showTextDialog). Choices made in those dialogs and in the colour
 * palette return through the listener callbacks: onTextureSelected adds a StickerView to the
 * static touchContainer, and onStickerSelected records the view that onHairColorSelected later
 * tints. The text callbacks style textEditor, so showTextDialog must have run first, just as
 * onStickerSelected must run before any tint. Saving draws imageContainer into a bitmap and hands
 * it to SavePhotoTask.
 */
package com.dordetro.tattoo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dordetro.creation.saveitem.AppConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stylish.PhotoEditor.BoyPhotoEditor.ItemEditText;
import stylish.PhotoEditor.BoyPhotoEditor.OptionSelectListener;
import stylish.PhotoEditor.BoyPhotoEditor.FontAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.ImageAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.ColorGridAdapter;
import stylish.PhotoEditor.BoyPhotoEditor.R;
import stylish.PhotoEditor.BoyPhotoEditor.StickerAssets;

/**
 * Acts as its own click handler for every toolbar button and as the selection listener for the
 * picker grid, the colour palette and the text dialog grids, so all user choices end up in methods
 * of this one activity.
 */
public class Activity_Tattoo extends Activity implements View.OnClickListener, TattooSelectionListener, OptionSelectListener {

    /**
     * Static so that the static deselectAll can reach it without an instance; it is assigned in
     * onCreate, and deselectAll throws a NullPointerException if it is called before that.
     */
    static RelativeLayout touchContainer;

    /**
     * Colour panel for the selected item; each toolbar action hides it, and onStickerSelected
     * shows it again only when the selection is flagged as an image.
     */
    View optionsPanel;

    /**
     * Its laid-out width and height are copied onto touchContainer in onWindowFocusChanged, so the
     * sticker layer covers the same area as the picture.
     */
    ScalableImageView galleryView;
    /**
     * Target of every tint in onHairColorSelected; set only by onStickerSelected, and null until a
     * first selection arrives.
     */
    private ImageView tattooImage;
    /**
     * Region rendered into the saved bitmap by captureContainer, so its current width and height
     * decide the output size.
     */
    private RelativeLayout imageContainer;
    /**
     * Last sizes read from galleryView in onWindowFocusChanged; they are zero until that callback
     * runs.
     */
    private int viewWidth, viewHeight;
    /**
     * Selection tag stored by onStickerSelected; the value "vectorstrfile" switches tints to
     * SRC_ATOP and any other value uses MULTIPLY.
     */
    private String imageSource;
    /**
     * Created in onCreate before loadInterstitial dereferences it; showInterstitial still checks
     * for null before using it.
     */
    private InterstitialAd interstitialAd;
    ColorGridAdapter textColorAdapter;

    ImageView textButton;
    /**
     * Each of these buttons is found in onCreate and routed to onClick, which tells them apart by
     * view id rather than by field.
     */
    ImageView beardButton, capButton, comicButton, goggleButton, hairButton, mustacheButton, piratesButton, punjabiButton, rajasthaniButton, stickerButton, saveButton, robotButton, sixPackButton, superVideoButton, tattooButton, stylishTextButton;

    /**
     * This class never assigns it, so ColorPaletteBuilder.populateColors in onCreate receives the
     * int default of 0.
     */
    private int layoutMode;

    /**
     * Walks every child of touchContainer and calls hideHandles on the StickerView ones; children
     * of other types are skipped. onClick calls it before opening a picker, before opening the
     * text dialog and before a save capture.
     */
    public static void deselectAll() {
        for (int i = 0; i < touchContainer.getChildCount(); i++) {
            if (touchContainer.getChildAt(i) instanceof StickerView) {
                ((StickerView) touchContainer.getChildAt(i)).hideHandles();
            }
        }
    }

    /**
     * Builds a fresh dialog on every call, so no grid state carries over from one opening to the
     * next. Mode 0 keeps the horizontal strip visible, while mode 1 collapses it; with any other
     * mode neither branch runs and the grid gets whatever adapter the previous call left, which is
     * null on the first call. onClick always passes 1.
     */
    private void showTattooPicker(int mode, int[] imageIds) {
        this.tattooDialog = new Dialog(this, R.style.Theme_AppCompat);
        this.tattooDialog.setContentView(R.layout.dialog_view_tattoo);
        this.tattooDialog.setCancelable(true);
        this.tattooDialog.setCanceledOnTouchOutside(true);
        // These three lookups search the dialog's own content view, so setContentView on the line
        // above must come first or they would return null.
        this.tattooGrid = (GridView) this.tattooDialog.findViewById(R.id.tattostickeras);
        this.tattooScroll = (HorizontalScrollView) this.tattooDialog.findViewById(R.id.hscView);
        this.tattooScrollContainer = (RelativeLayout) this.tattooDialog.findViewById(R.id.hscTattoos123);
        if (mode == 0) {
            this.tattooScroll.setVisibility(View.VISIBLE);
            // Both branches build the same adapter with the tag "imagestrfile" and this activity
            // as listener, so a tap in the grid calls back into this class.
            this.tattooListAdapter = new ImageGridAdapter(this, R.layout.item_image3, imageIds, this, "imagestrfile");
        } else if (mode == 1) {
            // Setting the container's height to 0 as well as hiding the scroller takes away the
            // space the strip would otherwise reserve, leaving the grid the full dialog.
            this.tattooScrollContainer.getLayoutParams().height = 0;
            this.tattooScroll.setVisibility(View.GONE);
            this.tattooListAdapter = new ImageGridAdapter(this, R.layout.item_image3, imageIds, this, "imagestrfile");
        }
        // The dialog is shown only after its adapter is set; onTextureSelected later dismisses it
        // once a picture is chosen.
        this.tattooGrid.setAdapter(this.tattooListAdapter);
        this.tattooDialog.show();
    }

    /**
     * Replaced by a new dialog on each showTextDialog call; textEditor and the grids below point
     * into whichever dialog was created last.
     */
    Dialog textDialog;
    int selectionIndex = 1;
    ImageView keyboardButton, fontButton, textColorButton, textBgColorButton, alignButton, doneButton;
    ItemEditText textEditor;
    GridView fontGrid, textColorGrid, bgColorGrid;
    FontAdapter fontAdapter;
    ImageAdapter bgColorAdapter;
    LinearLayout textOptionsLayout;
    /**
     * Asset paths for the text fonts, 22 entries; entry 17 ends in ".TTF" in upper case, and asset
     * lookups match names exactly, so the spelling must stay as the asset is named.
     */
    String[] fontPaths = new String[]{"fonts/tattoo_text_1.ttf", "fonts/tattoo_text_2.ttf", "fonts/tattoo_text_3.ttf", "fonts/tattoo_text_4.ttf", "fonts/tattoo_text_5.ttf", "fonts/tattoo_text_6.ttf", "fonts/tattoo_text_7.ttf", "fonts/tattoo_text_8.ttf", "fonts/tattoo_text_9.ttf", "fonts/tattoo_text_10.ttf", "fonts/tattoo_text_11.ttf", "fonts/tattoo_text_12.ttf", "fonts/tattoo_text_13.ttf", "fonts/tattoo_text_14.ttf", "fonts/tattoo_text_15.ttf", "fonts/tattoo_text_16.ttf", "fonts/tattoo_text_17.TTF", "fonts/tattoo_text_18.ttf", "fonts/tattoo_text_19.ttf", "fonts/tattoo_text_20.ttf", "fonts/tattoo_text_21.ttf", "fonts/tattoo_text_22.ttf"};
    /**
     * Opacity control for the text background; onBackgroundColorSelected sets it back to 255 after
     * every palette pick.
     */
    private SeekBar alphaSeekBar;
    int fontIndex = 1;
    private Dialog tattooDialog;
    private GridView tattooGrid;
    private RelativeLayout tattooScrollContainer;
    private HorizontalScrollView tattooScroll;
    private ImageGridAdapter tattooListAdapter;
    /**
     * Last background colour applied to textEditor, set to Color.TRANSPARENT when the clearing
     * entry is picked.
     */
    int textBackgroundColor;

    /**
     * Opens a full-screen text editor dialog, finds its controls, attaches one listener object per
     * control, each given this activity, and finally forces the soft keyboard open. Each call
     * creates a new dialog and new views, replacing the references held by the fields.
     */
    private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.dialog_view_text);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        ((RelativeLayout) this.textDialog.findViewById(R.id.textRelative)).getLayoutParams().height = AppConfig.screenHeight / 2;

        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.imgKeyboard);
        this.fontButton = (ImageView) this.textDialog.findViewById(R.id.imgFont);
        this.textColorButton = (ImageView) this.textDialog.findViewById(R.id.imgTextColor);
        this.textBgColorButton = (ImageView) this.textDialog.findViewById(R.id.imgTextBgColor);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.imgALighn);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.imgDone);
        this.textEditor = (ItemEditText) this.textDialog.findViewById(R.id.mainEditText);
        // Focus changes on the editor are handled by EditTextFocusListener, which receives this
        // activity; requestFocus right after puts the cursor in the editor before the keyboard is
        // raised.
        this.textEditor.setOnFocusChangeListener(new EditTextFocusListener(this));
        this.textEditor.requestFocus();
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.textgv1);
        this.textColorGrid = (GridView) this.textDialog.findViewById(R.id.textgv2);
        this.bgColorGrid = (GridView) this.textDialog.findViewById(R.id.textgv3);
        this.textOptionsLayout = (LinearLayout) this.textDialog.findViewById(R.id.textLinear);
        this.alphaSeekBar = (SeekBar) this.textDialog.findViewById(R.id.textSeekbar);
        // Centred gravity is the starting alignment; TattooAlignClickListener, attached below, is
        // the control that changes it.
        this.textEditor.setGravity(Gravity.CENTER);
        this.alphaSeekBar.setOnSeekBarChangeListener(new BgOpacitySeekListener(this));
        this.doneButton.setOnClickListener(new DoneClickListener(this));
        this.textBgColorButton.setOnClickListener(new BgColorClickListener(this));
        this.alignButton.setOnClickListener(new TattooAlignClickListener(this));
        this.textColorButton.setOnClickListener(new TextColorTabClickListener(this));
        this.fontButton.setOnClickListener(new FontTabClickListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Static so the dialog listeners can call it with any context; it closes the keyboard attached
     * to the window that owns the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Passes this activity twice, once as context and once as a second collaborator, and starts
     * the task with execute, so the write happens off the click handler.
     */
    private void saveBitmapAsync(Bitmap bitmapImage) {
        new SavePhotoTask(this, this, bitmapImage).execute();
    }

    /**
     * Allocates a 4-byte-per-pixel ARGB_8888 bitmap the size of imageContainer and draws the whole
     * view tree into it; a 1080 by 1440 container needs 1080 × 1440 × 4 = 6,220,800 bytes. If the
     * container has not been laid out and has width or height 0, Bitmap.createBitmap throws
     * IllegalArgumentException, which the save branch of onClick catches.
     */
    private Bitmap captureContainer() {
        Bitmap bitmap = Bitmap.createBitmap(this.imageContainer.getWidth(), this.imageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.imageContainer.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the ad only when one has finished loading; otherwise the call does nothing and no load
     * is started here.
     */
    final void showInterstitial() {
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Requests a new ad only when none is loaded yet, marked for child-directed treatment; it must
     * run after interstitialAd is assigned in onCreate.
     */
    private void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true)
                    .build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Writes to DCIM/<app_name>/saved/ under external storage, with the name taken from
     * AppConfig.savedFileName plus ".png". Missing folders are created first. Any IOException makes
     * this return false.
     */
    public boolean saveImage(String fileName, int quality, Bitmap bitmap) {
        // Starts as success and turns false only in the IOException handler, so other runtime
        // exceptions propagate to the caller instead of returning false.
        boolean b = true;
        // The folder path ends with a separator so that the File built from it and the file name
        // resolve inside the "saved" folder.
        String f = Environment.getExternalStorageDirectory()
                .toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";

        try {
            final File dir = new File(f);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The PNG is encoded fully into memory first and then written to disk as one byte
            // array.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();


            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);


            // The name comes only from AppConfig.savedFileName, so every call with the same
            // configured name targets the same file.
            File file = new File(f, AppConfig.savedFileName + ".png");

            Uri contentUri = Uri.fromFile(file);

            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file, true);
            try {
                // PNG is lossless, so Android ignores the quality value of 100 for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                fo.write(stream.toByteArray());
            } finally {
                // Closes the file stream even when the write throws, before the IOException
                // reaches the outer handler.
                fo.close();
            }
            // Scanned once written, so the gallery indexes the finished image.
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            e.printStackTrace();
            b = false;
        }
        return b;
    }


    /**
     * Static helper that renders any view into an ARGB_8888 bitmap. A view that has not been
     * measured (height 0 or less) is measured, laid out at the origin at its measured size and
     * drawn; otherwise the view is redrawn at its current bounds.
     */
    public static Bitmap captureView(View v) {
        Bitmap returnedBitmap;
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            // layout is called before draw so the view has real bounds; in this branch the view is
            // moved to position 0,0 as a side effect.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(returnedBitmap);
            // Re-applies the view's existing bounds, so in this branch its position is unchanged
            // before drawing.
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }

        return returnedBitmap;
    }

    /**
     * The argument is a drawable resource id from the hair colour palette rather than a colour
     * value; hair_color_N maps to hairColorHex[N-1], so hair_color_3 uses index 2 and
     * hair_color_30 uses index 29. An id matching no case leaves the current tint unchanged.
     */
    @Override
    public void onHairColorSelected(int color) {
        // Every case has the same shape: Color.parseColor turns the table entry into an ARGB int,
        // and it throws IllegalArgumentException if the entry is not a valid colour string.
        // imageSource and tattooImage must already be set by onStickerSelected.
        switch (color) {

            case R.drawable.hair_color_1:

                // SRC_ATOP paints the chosen colour over every non-transparent pixel while keeping
                // the item's alpha, which suits flat single-colour artwork tagged "vectorstrfile".
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[0]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    // MULTIPLY multiplies each channel by the chosen colour, so existing shading
                    // survives; a pixel channel of 200 under a colour channel of 128 becomes about
                    // 200 × 128 / 255 ≈ 100.
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[0]), PorterDuff.Mode.MULTIPLY);
                }


                break;

            case R.drawable.hair_color_2:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[1]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[1]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_3:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[2]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[2]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_4:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[3]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[3]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_5:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[4]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[4]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_6:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[5]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[5]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_7:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[6]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[6]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_8:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[7]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[7]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_9:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[8]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[8]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_10:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[9]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[9]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_11:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[10]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[10]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_12:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[11]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[11]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_13:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[12]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[12]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_14:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[13]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[13]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_15:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[14]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[14]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_16:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[15]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[15]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_17:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[16]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[16]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_18:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[17]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[17]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_19:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[18]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[18]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_20:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[19]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[19]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_21:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[20]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[20]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_22:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[21]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[21]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_23:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[22]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[22]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_24:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[23]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[23]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_25:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[24]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[24]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_26:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[25]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[25]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_27:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[26]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[26]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_28:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[27]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[27]), PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.hair_color_29:

                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[28]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[28]), PorterDuff.Mode.MULTIPLY);
                }
                break;


            // Last palette entry; adding more palette drawables needs both a new case here and a
            // matching hairColorHex entry at the next index.
            case R.drawable.hair_color_30:
                if (imageSource.equalsIgnoreCase("vectorstrfile")) {
                    PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHex[29]), PorterDuff.Mode.SRC_ATOP);
                    tattooImage.setColorFilter(filter);
                } else {
                    tattooImage.setColorFilter(Color.parseColor(HairColorData.hairColorHex[29]), PorterDuff.Mode.MULTIPLY);
                }
                break;


        }
    }

    /**
     * Turns a picked drawable into a new movable StickerView, tagged "sticker" and given the
     * selected colour string, and adds it on top of the existing children of touchContainer.
     * tattooDialog must already exist from showTattooPicker; the isShowing check only prevents
     * dismissing a dialog that is already closed.
     */
    @Override
    public void onTextureSelected(int drawableId, String selectedColor) {
        this.optionsPanel.setVisibility(View.GONE);

        // Only the most recently added sticker stays referenced by this field; earlier ones remain
        // reachable only as children of touchContainer.
        this.stickerView = new StickerView(this, drawableId, this, null, "sticker", selectedColor);
        touchContainer.addView(this.stickerView);
        if (this.tattooDialog.isShowing()) {
            this.tattooDialog.dismiss();
        }
    }

    @Override
    public void onStickerSelected(int selectedImageId, boolean isImage, String selectedColor) {
        // The selected colour string becomes imageSource, which onHairColorSelected compares with
        // "vectorstrfile" to choose the blend mode. The looked-up view becomes the target of later
        // tints.
        imageSource = selectedColor;
        // findViewById searches this activity's content view; an id not present there yields null,
        // and the next tint in onHairColorSelected would then fail.
        tattooImage = (ImageView) findViewById(selectedImageId);

        // The colour panel is shown only for the kind of item flagged by isImage. All other items
        // hide it.
        if (isImage) {
            optionsPanel.setVisibility(View.VISIBLE);
        } else {
            optionsPanel.setVisibility(View.GONE);
        }

    }

    /**
     * Part of the listener contract; editor selections have no effect on this screen.
     */
    @Override
    public void onEditorSelected(int index) {

    }

    @Override
    public void onTextColorSelected(int color) {
        // this palette entry opens the custom color picker
        if (Color.parseColor("#123123") == color) {
            // After the custom picker opens, the method returns, and the chosen colour is left to
            // AmbilWarnaTextColorCallback.
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaTextColorCallback(this)).d();
            return;
        }
        // Any other palette colour is applied to the text as given, including its alpha.
        this.textEditor.setTextColor(color);
    }

    /**
     * The same "#123123" value that opens the picker in onTextColorSelected clears the background
     * here, so the two palettes give that entry different meanings.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        // "#f2f1f0" opens the custom color picker, "#123123" clears the background
        if (Color.parseColor("#f2f1f0") == color) {
            new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true, new AmbilWarnaBgColorCallback(this)).d();
        } else if (Color.parseColor("#123123") == color) {
            // A fully transparent colour: this entry removes the text background instead of
            // painting it.
            this.textBackgroundColor = Color.TRANSPARENT;
            this.textEditor.setBackgroundColor(Color.TRANSPARENT);

        } else {
            this.textBackgroundColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        // Runs for every branch, including the picker branch, so the opacity control goes back to
        // fully opaque each time the background palette is used.
        this.alphaSeekBar.setProgress(255);
    }

    /**
     * Dispatches toolbar taps by view id. Every picker button hides the colour panel, hides
     * sticker handles and opens showTattooPicker in mode 1 with its own drawable set from
     * TattooAssets, StylishAssets or StickerAssets. Text opens the text dialog, and Save captures
     * and saves the image. An id with no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgText) {
            deselectAll();
            optionsPanel.setVisibility(View.GONE);
            showTextDialog();

        } else if (v.getId() == R.id.imgStylishBeard) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.beard);

        } else if (v.getId() == R.id.imgStylishCap) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.cap);

        } else if (v.getId() == R.id.imgStylishComic) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.comic);

        } else if (v.getId() == R.id.imgStylishGoggles) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.goggles);

        } else if (v.getId() == R.id.imgStylishHair) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.hair);

        } else if (v.getId() == R.id.imgStylishMustache) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.mustache);

        } else if (v.getId() == R.id.imgStylishPirates) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.pirates);

        } else if (v.getId() == R.id.imgStylishPunjabi) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, TattooAssets.punjabi);

        } else if (v.getId() == R.id.imgStylishRajsthani) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.rajasthani);

        } else if (v.getId() == R.id.imgStylishRobot) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.robot);

        } else if (v.getId() == R.id.imgSticker) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StickerAssets.items);

        } else if (v.getId() == R.id.imgStylishSixPack) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.sixPack);

        } else if (v.getId() == R.id.imgStylishSuperVideo) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.superVideo);

        } else if (v.getId() == R.id.imgStylishTattoo) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.tattoo);

        } else if (v.getId() == R.id.imgStylishText) {
            optionsPanel.setVisibility(View.GONE);
            deselectAll();
            showTattooPicker(1, StylishAssets.text);

        } else if (v.getId() == R.id.imgSave) {
            // Handles are hidden first so that selection handles are not showing when the
            // container is drawn.
            deselectAll();
            // An exception here, such as the zero-size error from captureContainer, ends the save
            // with the failure toast.
            try {
                if (captureContainer() != null) {
                    // The bitmap passed on comes from a separate captureContainer call, so it
                    // reflects the container at the moment of this second draw.
                    saveBitmapAsync(captureContainer());

                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Saving Failed", Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }


    }

    /**
     * Order matters here: setContentView comes before any findViewById, the ad object is created
     * before loadInterstitial dereferences it, and touchContainer is assigned before any click can
     * reach deselectAll.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tattoo);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_int));
        loadInterstitial();
        this.optionsPanel = findViewById(R.id.clorincuderas);
        this.imageContainer = (RelativeLayout) findViewById(R.id.imviewrelas);
        touchContainer = (RelativeLayout) findViewById(R.id.touchviewas);
        this.galleryView = (ScalableImageView) findViewById(R.id.gallviewas);
        // ImageLoadTask receives this activity and runs asynchronously, so galleryView may still
        // be empty when onCreate returns.
        new ImageLoadTask(this).execute("hi");
        // Fills the LinearLayout with palette entries whose selections call back into this
        // activity through the palette listener methods.
        ColorPaletteBuilder.populateColors(this, (LinearLayout) findViewById(R.id.lincols), this, layoutMode);
        // Taps on the empty sticker layer go to ContainerClickListener, which receives this
        // activity.
        touchContainer.setOnClickListener(new ContainerClickListener(this));

        this.textButton = (ImageView) findViewById(R.id.imgText);
        this.beardButton = (ImageView) findViewById(R.id.imgStylishBeard);
        this.capButton = (ImageView) findViewById(R.id.imgStylishCap);
        this.comicButton = (ImageView) findViewById(R.id.imgStylishComic);
        this.goggleButton = (ImageView) findViewById(R.id.imgStylishGoggles);
        this.hairButton = (ImageView) findViewById(R.id.imgStylishHair);
        this.mustacheButton = (ImageView) findViewById(R.id.imgStylishMustache);
        this.piratesButton = (ImageView) findViewById(R.id.imgStylishPirates);
        this.punjabiButton = (ImageView) findViewById(R.id.imgStylishPunjabi);
        this.rajasthaniButton = (ImageView) findViewById(R.id.imgStylishRajsthani);
        this.stickerButton = (ImageView) findViewById(R.id.imgSticker);
        this.saveButton = (ImageView) findViewById(R.id.imgSave);
        robotButton = (ImageView) findViewById(R.id.imgStylishRobot);
        sixPackButton = (ImageView) findViewById(R.id.imgStylishSixPack);
        superVideoButton = (ImageView) findViewById(R.id.imgStylishSuperVideo);
        tattooButton = (ImageView) findViewById(R.id.imgStylishTattoo);
        stylishTextButton = (ImageView) findViewById(R.id.imgStylishText);

        // Every button shares this activity as its listener, so new buttons need both a line here
        // and an id branch in onClick.
        this.textButton.setOnClickListener(this);
        this.beardButton.setOnClickListener(this);
        this.capButton.setOnClickListener(this);
        this.comicButton.setOnClickListener(this);
        this.goggleButton.setOnClickListener(this);
        this.hairButton.setOnClickListener(this);
        this.mustacheButton.setOnClickListener(this);
        this.piratesButton.setOnClickListener(this);
        this.punjabiButton.setOnClickListener(this);
        this.rajasthaniButton.setOnClickListener(this);
        this.stickerButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.robotButton.setOnClickListener(this);
        this.sixPackButton.setOnClickListener(this);
        this.superVideoButton.setOnClickListener(this);
        this.tattooButton.setOnClickListener(this);
        this.stylishTextButton.setOnClickListener(this);


    }

    /**
     * The selection's toString is used as an asset path such as "fonts/tattoo_text_1.ttf"; a path
     * with no matching asset makes Typeface.createFromAsset throw a RuntimeException. textEditor
     * must already exist from showTextDialog.
     */
    @Override
    public void onTextFontSelected(Object selectedFont) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), selectedFont.toString());
        textEditor.setTypeface(typeface);
    }

    StickerView stickerView;

    /**
     * Runs whenever the window gains or loses focus, which happens after layout, so galleryView
     * then reports real sizes. They are written straight into touchContainer's layout params, so a
     * 1080 by 1350 picture area gives a 1080 by 1350 sticker layer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.viewWidth = galleryView.getWidth();
        this.viewHeight = galleryView.getHeight();
        touchContainer.getLayoutParams().width = viewWidth;
        touchContainer.getLayoutParams().height = viewHeight;
    }
}

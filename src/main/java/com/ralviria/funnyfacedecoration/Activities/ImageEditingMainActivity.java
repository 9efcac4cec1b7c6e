/*
 * Photo editor screen. onCreate binds the editing frame, the tool bar, the full-screen text dialog
 * and the drawing dialog, in that order. After that, tool clicks open panels or dialogs, and
 * separate listener classes call back into package-private methods such as openStickerList,
 * openEditor, saveImage and hideStickerControls. A sticker picked in StickerListActivity comes
 * back through static fields read in onResume. Placed stickers are tracked by view id in
 * stickerViewIds and textStickerViewIds, and saving stores the rendered frame and its PNG path in
 * static fields before ShareActivity opens.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapters.StickerAdapter;
import com.ralviria.funnyfacedecoration.model.BackgroundItem;
import com.ralviria.funnyfacedecoration.stickerview.BitmapStickerView;
import com.ralviria.funnyfacedecoration.stickerview.StickerActionCallback;
import com.ralviria.funnyfacedecoration.stickerview.StickerImageView;
import com.ralviria.funnyfacedecoration.stickerview.StickerListener;
import com.ralviria.funnyfacedecoration.textadapters.ColorAdapter;
import com.ralviria.funnyfacedecoration.utils.StorageConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The editor. It shows MainActivity.selectedBitmap and puts stickers, text stickers, a background
 * and a drawing on it, then saves the composed picture and opens ShareActivity.
 */
public class ImageEditingMainActivity extends AdActivity implements View.OnClickListener {
    /**
     * Request code that links the ShareActivity result back to onActivityResult.
     */
    private static final int SHARE_REQUEST = 112;

    /** Text and drawing colours; the colour grids show them in this order. */
    static int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFD81B60, 0xFF8E24AA, 0xFF3949AB,
            0xFF1E88E5, 0xFF00ACC1, 0xFF43A047, 0xFFC0CA33, 0xFFFDD835, 0xFFFB8C00};
    /**
     * Static state shared with other screens: stickerCategory is the category openStickerList
     * opens the list on, and stickerSelected with selectedStickerId carry the pick back to
     * onResume.
     */
    public static int selectedPosition;
    public static int stickerCategory;
    public static boolean stickerSelected;
    public static int selectedStickerId;
    public static boolean isStickerListOpen;
    /**
     * Both are set by saveImage just before ShareActivity is started.
     */
    public static Bitmap savedBitmap;
    public static String savedImagePath;

    /**
     * Both contexts are this activity, assigned in onCreate.
     */
    Context context;
    Context activityContext;

    // The editing frame that saveImage renders.
    private FrameLayout editingFrame;
    ImageView backgroundImage;
    FrameLayout stickerContainer;
    FrameLayout editorContainer;
    View editorBackground;
    EditorView editorView;
    /** The drawing layer joins editorContainer only when the Draw button opens the editor. */
    boolean editorRemoved = true;
    Dialog editorDialog;

    View stickerCategoryLayout;
    View stickersToolButton;
    View backgroundToolButton;
    View optionsLayout;
    GridView backgroundPanel;
    /**
     * Holds one BackgroundItem per entry of the backgrounds array, in the same order as the
     * panel's icons, so a grid position indexes both.
     */
    ArrayList<BackgroundItem> backgroundList = new ArrayList<BackgroundItem>();

    ArrayList stickerList;
    StickerAdapter stickerAdapter;
    /**
     * View ids of placed image stickers, boxed as Integer; hideStickerControls looks each one up
     * in stickerContainer.
     */
    ArrayList stickerViewIds = new ArrayList();
    /**
     * Id of the sticker placed last, and the drawable resource shown on it.
     */
    int stickerViewId;
    int currentStickerResId;
    boolean stickerAdded;
    /**
     * One listener instance is shared by every placed image sticker.
     */
    StickerListener stickerViewListener = new StickerDismissListener(this);

    // The text dialog.
    Dialog textDialog;
    FrameLayout textContainer;
    TextView previewText;
    TextView textPreview;
    int textPosX = 16;
    int textPosY = 16;
    String currentText;
    int textSize;
    Typeface selectedTypeface;
    View toolsPanel;
    ImageView addTextButton, colorButton, textSizeButton, patternButton, styleButton, alignmentButton;
    View textPanel, addTextPanel, inputLayout;
    EditText textInput, inputView;
    View colorPanel, colorLayout;
    GridView colorList;
    View fontPanel, stylePanel, styleLayout;
    GridView fontList;
    String[] fontPaths = {"fonts/Arvo-Regular.ttf", "fonts/Arvo-Bold.ttf"};
    View patternPanel, patternLayout;
    GridView patternList;
    int[] patternResIds = {R.drawable.pattern1, R.drawable.pattern2, R.drawable.pattern3, R.drawable.pattern4};
    /**
     * The same array object as patternResIds, not a copy.
     */
    int[] patternItems = patternResIds;
    View textSizePanel, textSizeLayout;
    View alignmentPanel, alignmentLayout;

    BitmapStickerView textSticker;
    BitmapStickerView selectedSticker;
    /**
     * View ids of placed text stickers, boxed as Integer and looked up by hideStickerControls just
     * like stickerViewIds.
     */
    ArrayList textStickerViewIds = new ArrayList();
    int textStickerViewId;
    StickerActionCallback stickerCallback = new StickerEventListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        context = this;
        activityContext = this;
        bindFrame();
        bindTools();
        buildTextDialog();
        buildEditorDialog();
    }

    private void bindFrame() {
        editingFrame = (FrameLayout) findViewById(R.id.editing_frame);
        // Besides the background image, the photo view is filled from MainActivity.selectedBitmap,
        // which must already hold a picture when this screen opens.
        backgroundImage = (ImageView) findViewById(R.id.iv_background);
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(MainActivity.selectedBitmap);
        stickerContainer = (FrameLayout) findViewById(R.id.sticker_container);
        editorContainer = (FrameLayout) findViewById(R.id.editor_container);
        editorBackground = findViewById(R.id.editor_background);
        // Created here but added to editorContainer only by openEditor, because editorRemoved
        // starts true.
        editorView = new EditorView(this);
        // A tap on the frame hides every sticker's controls; a double tap asks for confirmation.
        stickerContainer.setOnClickListener(new EditorClickListener(this));
        stickerContainer.setOnTouchListener(new GestureTouchListener(this, new GestureDetector(this, new ConfirmDialogGestureListener(this))));
    }

    private void bindTools() {
        stickersToolButton = findViewById(R.id.tool_stickers);
        // The sticker, text and background buttons share onClick below; every other tool has its
        // own listener class.
        stickersToolButton.setOnClickListener(this);
        findViewById(R.id.tool_all_stickers).setOnClickListener(new MainActionListener(this));
        findViewById(R.id.tool_text).setOnClickListener(this);
        backgroundToolButton = findViewById(R.id.tool_background);
        backgroundToolButton.setOnClickListener(this);
        findViewById(R.id.tool_draw).setOnClickListener(new OpenEditorClickListener(this));
        findViewById(R.id.tool_save).setOnClickListener(new SaveClickListener(this));

        // Each category shows its first sticker as its icon.
        stickerCategoryLayout = findViewById(R.id.sticker_category_layout);
        // Each load call replaces stickerList with one category's ids, so the first id is copied
        // out right after each call. After this block stickerList holds the ninth category, and
        // the icons are in category order 0 to 8.
        ArrayList<Integer> icons = new ArrayList<Integer>();
        loadFirstCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadSecondCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadThirdCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadFourthCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadFifthCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadSixthCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadSeventhCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadEighthCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        loadNinthCategoryStickers();
        icons.add((Integer) stickerList.get(0));
        GridView categoryGrid = (GridView) findViewById(R.id.sticker_category_grid);
        categoryGrid.setAdapter(new StickerAdapter(this, icons));
        categoryGrid.setOnItemClickListener(new StickerGridItemClickListener(this));

        // Item 0 of the backgrounds is "none".
        optionsLayout = findViewById(R.id.options_layout);
        backgroundPanel = (GridView) findViewById(R.id.background_panel);
        int[] backgrounds = {android.R.drawable.ic_menu_close_clear_cancel, R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4};
        ArrayList<Integer> backgroundIcons = new ArrayList<Integer>();
        // Both lists are filled in one loop, so they have the same length and order.
        for (int resourceId : backgrounds) {
            backgroundList.add(new BackgroundItem(resourceId));
            backgroundIcons.add(resourceId);
        }
        backgroundPanel.setAdapter(new StickerAdapter(this, backgroundIcons));
        backgroundPanel.setOnItemClickListener(new BackgroundItemClickListener(this));
        findViewById(R.id.remove_drawing).setOnClickListener(new RemoveEditorClickListener(this));
    }

    private void buildTextDialog() {
        // A full-screen dialog without a title bar; it is built once and reused every time onClick
        // shows it.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.text_dialog);
        textContainer = (FrameLayout) textDialog.findViewById(R.id.text_container);
        previewText = (TextView) textDialog.findViewById(R.id.text_preview);
        // Several fields are aliases of one view: textPreview and previewText, textPanel,
        // addTextPanel and inputLayout, inputView and textInput, and each panel field with its
        // layout. Either name reaches the same view.
        textPreview = previewText;
        // Keeps a drawing cache for the preview, so its rendered pixels can be fetched with
        // getDrawingCache.
        previewText.setDrawingCacheEnabled(true);
        toolsPanel = textDialog.findViewById(R.id.tools_panel);
        addTextButton = (ImageView) textDialog.findViewById(R.id.iv_add_text);
        addTextButton.setOnClickListener(new EditPanelToggleListener(this));
        colorButton = (ImageView) textDialog.findViewById(R.id.iv_color);
        colorButton.setOnClickListener(new ToggleColorPanelListener(this));
        textSizeButton = (ImageView) textDialog.findViewById(R.id.iv_text_size);
        textSizeButton.setOnClickListener(new ToggleBottomPanelListener(this));
        patternButton = (ImageView) textDialog.findViewById(R.id.iv_pattern);
        patternButton.setOnClickListener(new TogglePatternPanelListener(this));
        styleButton = (ImageView) textDialog.findViewById(R.id.iv_style);
        styleButton.setOnClickListener(new ToggleFontPanelListener(this));
        alignmentButton = (ImageView) textDialog.findViewById(R.id.iv_alignment);
        alignmentButton.setOnClickListener(new ToggleSecondaryPanelListener(this));

        inputLayout = textDialog.findViewById(R.id.input_layout);
        textPanel = inputLayout;
        addTextPanel = inputLayout;
        textInput = (EditText) textDialog.findViewById(R.id.et_text);
        inputView = textInput;
        textDialog.findViewById(R.id.input_done).setOnClickListener(new AddTextListener(this));
        textDialog.findViewById(R.id.input_close).setOnClickListener(new ToggleBarClickListener(this));

        colorLayout = textDialog.findViewById(R.id.color_layout);
        colorPanel = colorLayout;
        colorList = (GridView) textDialog.findViewById(R.id.color_list);
        textDialog.findViewById(R.id.color_hide).setOnClickListener(new HideColorPanelListener(this));

        styleLayout = textDialog.findViewById(R.id.style_layout);
        fontPanel = styleLayout;
        stylePanel = styleLayout;
        fontList = (GridView) textDialog.findViewById(R.id.font_list);
        textDialog.findViewById(R.id.font_hide).setOnClickListener(new HideFontPanelListener(this));

        patternLayout = textDialog.findViewById(R.id.pattern_layout);
        patternPanel = patternLayout;
        patternList = (GridView) textDialog.findViewById(R.id.pattern_list);
        textDialog.findViewById(R.id.pattern_hide).setOnClickListener(new PatternPanelHideListener(this));

        textSizeLayout = textDialog.findViewById(R.id.text_size_layout);
        textSizePanel = textSizeLayout;
        ((SeekBar) textDialog.findViewById(R.id.text_size_seek)).setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        textDialog.findViewById(R.id.text_size_hide).setOnClickListener(new TextSizePanelHideListener(this));

        alignmentLayout = textDialog.findViewById(R.id.alignment_layout);
        alignmentPanel = alignmentLayout;
        ((RadioGroup) textDialog.findViewById(R.id.rg_blur)).setOnCheckedChangeListener(new ShadowBlurCheckedListener(this));

        textDialog.findViewById(R.id.add_sticker).setOnClickListener(new AddStickerClickListener(this));
    }

    private void buildEditorDialog() {
        editorDialog = new Dialog(this);
        editorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editorDialog.setContentView(R.layout.editor_dialog);
        GridView colorGrid = (GridView) editorDialog.findViewById(R.id.editor_colors);
        // The colour grid is given the same colors array, so its positions line up with the
        // indexes that EditorView.setColorIndex takes.
        colorGrid.setAdapter(new ColorAdapter(this, colors));
        colorGrid.setOnItemClickListener(new ColorItemClickListener(this));
        // Five stroke widths, in SizeItemClickListener's order.
        ListView sizeList = (ListView) editorDialog.findViewById(R.id.editor_sizes);
        sizeList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.editor_sizes)));
        sizeList.setOnItemClickListener(new SizeItemClickListener(this));
        editorDialog.findViewById(R.id.editor_close).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // The sticker and background buttons switch their panel between GONE and VISIBLE and tint
        // the button while the panel is open. Any other visibility, such as INVISIBLE, counts as
        // open, so the click hides the panel.
        switch (v.getId()) {
            case R.id.tool_stickers:
                if (stickerCategoryLayout.getVisibility() == View.GONE) {
                    stickerCategoryLayout.setVisibility(View.VISIBLE);
                    stickersToolButton.setBackgroundColor(getResources().getColor(R.color.editor_tool_selected));
                } else {
                    stickerCategoryLayout.setVisibility(View.GONE);
                    stickersToolButton.setBackground(null);
                }
                break;
            case R.id.tool_background:
                if (optionsLayout.getVisibility() == View.GONE) {
                    optionsLayout.setVisibility(View.VISIBLE);
                    // On close only optionsLayout is hidden; backgroundPanel keeps VISIBLE for the
                    // next open.
                    backgroundPanel.setVisibility(View.VISIBLE);
                    backgroundToolButton.setBackgroundColor(getResources().getColor(R.color.editor_tool_selected));
                } else {
                    optionsLayout.setVisibility(View.GONE);
                    backgroundToolButton.setBackground(null);
                }
                break;
            case R.id.tool_text:
                // The same dialog object is shown again each time, so its views keep their last
                // state between shows.
                textDialog.show();
                break;
        }
    }

    /**
     * Opens StickerListActivity on the current stickerCategory; onResume places its pick.
     */
    void openStickerList() {
        // Set before the list starts, so onResume can tell a return from the list apart from any
        // other resume.
        isStickerListOpen = true;
        startActivity(new Intent(this, StickerListActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StickerListActivity clears isStickerListOpen on back, so only a pick is placed.
        if (isStickerListOpen && stickerSelected) {
            isStickerListOpen = false;
            stickerSelected = false;
            StickerImageView sticker = new StickerImageView(this, stickerViewListener);
            currentStickerResId = selectedStickerId;
            sticker.setImageResource(currentStickerResId);
            // nextInt(MAX_VALUE - 1) gives 0 to MAX_VALUE - 2, so the id runs from 1 to MAX_VALUE
            // - 1. It is always positive, so it is never View.NO_ID.
            stickerViewId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
            sticker.setId(stickerViewId);
            // The id is recorded so hideStickerControls can find this sticker again later.
            stickerViewIds.add(Integer.valueOf(stickerViewId));
            stickerContainer.addView(sticker);
            // Runs after addView, so the new sticker's controls are hidden as well.
            hideStickerControls();
            stickerAdded = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShareActivity's Home returns RESULT_OK: the editing is over.
        if (requestCode == SHARE_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Brings the drawing layer back when it was removed, tints the frame while drawing and shows
     * the colour and size choices.
     */
    void openEditor() {
        // The flag stops editorView from being added a second time; addView throws for a child
        // that already has a parent.
        if (editorRemoved) {
            editorContainer.addView(editorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            editorRemoved = false;
        }
        editorBackground.setBackgroundColor(getResources().getColor(R.color.editor_drawing_tint));
        editorDialog.show();
    }

    /**
     * Renders the editing frame without sticker controls into savedBitmap, writes it as a new PNG
     * in the folder My Creation lists and opens ShareActivity on it.
     */
    void saveImage() {
        hideStickerControls();
        // The drawing tint is an editing aid: the frame is rendered without it.
        Drawable tint = editorBackground.getBackground();
        editorBackground.setBackground(null);
        // The frame is rendered while the tint is cleared, and the old drawable is restored right
        // after, so drawing mode looks unchanged on screen.
        savedBitmap = getBitmapFromView(editingFrame);
        editorBackground.setBackground(tint);
        // mkdirs does nothing for an existing folder, and its result is not checked, so a folder
        // that cannot be made shows up as the IOException below.
        File folder = new File("/mnt/sdcard/" + StorageConfig.folderName + "/");
        folder.mkdirs();
        // Each file is named with the current time in milliseconds, so saves in different
        // milliseconds never overwrite each other.
        File file = new File(folder, "Image-" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // On failure the user sees a toast and ShareActivity is not opened; savedBitmap is
            // already set, but savedImagePath keeps its previous value.
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        savedImagePath = file.getAbsolutePath();
        startActivityForResult(new Intent(this, ShareActivity.class), SHARE_REQUEST);
    }

    /**
     * Hides the controls of every placed sticker; removed stickers are skipped.
     */
    void hideStickerControls() {
        for (Object id : stickerViewIds) {
            // The casts assume each id in stickerViewIds belongs to a StickerImageView and each id
            // in textStickerViewIds to a BitmapStickerView.
            StickerImageView sticker = (StickerImageView) stickerContainer.findViewById((Integer) id);
            if (sticker != null) {
                sticker.setControlItemsHidden(true);
            }
        }
        for (Object id : textStickerViewIds) {
            BitmapStickerView sticker = (BitmapStickerView) stickerContainer.findViewById((Integer) id);
            if (sticker != null) {
                sticker.setControlItemsHidden(true);
            }
        }
    }

    /**
     * A text sticker was touched: every control is hidden and the newest text sticker becomes the
     * selected one.
     */
    void handleStickerAction() {
        hideStickerControls();
        selectedSticker = textSticker;
    }

    /**
     * Shows text in the preview at (x, y) of the container.
     */
    void addText(String text, FrameLayout container, int x, int y) {
        previewText.setText(text);
        // New WRAP_CONTENT params are made each time, so only the margins place the view; for
        // example x 16, y 16 puts the text 16 px from the container's top-left corner.
        // updateViewLayout throws unless previewText is already a child of container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = x;
        params.topMargin = y;
        container.updateViewLayout(previewText, params);
    }

    void applyBlur(TextView view, BlurMaskFilter.Blur blur) {
        // On hardware-accelerated views before API 28 mask filters are not drawn, so the view is
        // switched to a software layer first. The blur radius is 8 px, and blur selects NORMAL,
        // SOLID, OUTER or INNER.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getPaint().setMaskFilter(new BlurMaskFilter(8, blur));
        view.invalidate();
    }

    /**
     * Cuts the bitmap to the smallest rectangle holding all its non-transparent pixels. A fully
     * transparent bitmap is returned as it is.
     */
    Bitmap prepareBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Copies all pixels at once, taking width * height ints of memory; for example a 1000 x
        // 1000 bitmap needs four million bytes.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Starts from an inverted box, so any visible pixel shrinks left and top and grows right
        // and bottom. right stays -1 only when no pixel has any alpha.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Shifting right by 24 keeps only the alpha byte, so even a faint pixel counts as
                // content.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // Worked case: in a 10 x 10 bitmap whose only visible pixels are at (2,3) and (5,7), left
        // is 2, right 5, top 3 and bottom 7, so the result is 4 wide and 5 high. The +1 makes the
        // bounds inclusive.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    static void closeInput(View view) {
        // Posted to the view's queue, so the keyboard is hidden after the current event has been
        // handled.
        view.post(new HideKeyboardRunnable(view));
    }

    static int dpToPx(int dp, Context context) {
        // Multiplies by the display density and rounds: 16 dp at density 2.0 gives 32 px, and at
        // 1.5 gives 24 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Draws the view into a new bitmap. A view that has no size yet (one never laid out, or GONE)
     * is measured at its wanted size and laid out first.
     */
    static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // If the view still measures 0 in either direction, createBitmap below gets a zero
            // size and throws IllegalArgumentException.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // ARGB_8888 keeps transparency, so areas that nothing draws on stay transparent in the
        // result.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Categories 0 to 8 are StickerListActivity's lists 0 to 8.
    void loadFirstCategoryStickers() {
        // The StickerListActivity is created with new only to hold the id lists and is not started
        // here; each loader leaves stickerList pointing at that object's stickerIds.
        StickerListActivity lists = new StickerListActivity();
        lists.loadCapStickers();
        stickerList = lists.stickerIds;
    }

    void loadSecondCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadGlassStickers();
        stickerList = lists.stickerIds;
    }

    void loadThirdCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadLipStickers();
        stickerList = lists.stickerIds;
    }

    void loadFourthCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadWigStickers();
        stickerList = lists.stickerIds;
    }

    void loadFifthCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadTieStickers();
        stickerList = lists.stickerIds;
    }

    void loadSixthCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadMoustacheStickers();
        stickerList = lists.stickerIds;
    }

    void loadSeventhCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        // Loads the WigG list, which is separate from the loadWigStickers list used for the fourth
        // category.
        lists.loadWigGStickers();
        stickerList = lists.stickerIds;
    }

    void loadEighthCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadNoseStickers();
        stickerList = lists.stickerIds;
    }

    void loadNinthCategoryStickers() {
        StickerListActivity lists = new StickerListActivity();
        lists.loadEyeStickers();
        stickerList = lists.stickerIds;
    }
}

/*
 * Exercises ImageEditingMainActivity end to end under Robolectric with native graphics. Before
 * each test, setUp puts a 100x100 green photo in MainActivity.selectedBitmap and builds the
 * editor. The tests then click tools, pick items in grids and dialogs, and send touches to the
 * sticker container, which takes frame taps, double taps and drawing strokes. Results are checked
 * by counting the container's children, reading pixels from drawables or from views rendered into
 * bitmaps, and decoding the saved PNG. Two private methods are reached through reflection to pin
 * down how bitmaps are trimmed and how views are drawn.
 */
package com.ralviria.funnyfacedecoration.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralviria.funnyfacedecoration.Activities.EditorView;
import com.ralviria.funnyfacedecoration.Activities.ImageEditingMainActivity;
import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.Activities.ShareActivity;
import com.ralviria.funnyfacedecoration.Activities.StickerListActivity;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.stickerview.BitmapStickerView;
import com.ralviria.funnyfacedecoration.stickerview.StickerImageView;
import com.ralviria.funnyfacedecoration.utils.BitmapHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Every test starts from the editor that setUp built; the controller lets a test pause and resume
 * the editor around another activity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * An opaque colour that fills the photo, so photo pixels can be told apart from background,
     * sticker and stroke pixels.
     */
    private static final int GREEN = 0xFF00C000;
    /**
     * Kept so tests can pause the editor while StickerListActivity runs and resume it afterwards,
     * which is when a pick gets placed.
     */
    private ActivityController<ImageEditingMainActivity> controller;
    private ImageEditingMainActivity editor;
    /**
     * The sticker container takes the placed stickers, the taps on the frame and the drawing
     * strokes.
     */
    private ViewGroup stickers;

    @Before
    public void setUp() {
        // The editor reads its photo from this static field, so it has to be filled before the
        // activity is built.
        MainActivity.selectedBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        MainActivity.selectedBitmap.eraseColor(GREEN);
        controller = Robolectric.buildActivity(ImageEditingMainActivity.class).setup();
        editor = controller.get();
        stickers = (ViewGroup) editor.findViewById(R.id.sticker_container);
        idle();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, so work that a click or touch posts is done
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View click(int id) {
        View view = editor.findViewById(id);
        view.performClick();
        idle();
        return view;
    }

    private static void pick(AdapterView<?> list, int position) {
        // Passes no item view and uses the position as the id, so the list's item-click listener
        // gets the position.
        list.performItemClick(null, position, position);
        idle();
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // Down time and event time are the same value, so only the double-tap test, which passes
        // increasing times, gives gesture detection real intervals.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        idle();
    }

    private static int pixel(ImageView view, int x, int y) {
        // Reads straight from the ImageView's bitmap, so the view's drawable has to be a
        // BitmapDrawable; any other drawable makes the cast throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    private Dialog openCategory(int category) {
        click(R.id.tool_stickers);
        pick((AdapterView<?>) editor.findViewById(R.id.sticker_category_grid), category);
        // The category picker is taken to be the latest dialog shown.
        return ShadowDialog.getLatestDialog();
    }

    private int count(Class<?> type) {
        int n = 0;
        for (int i = 0; i < stickers.getChildCount(); i++) {
            // Counts only the container's direct children of the given type, so drawing layers or
            // other views are not counted.
            n += type.isInstance(stickers.getChildAt(i)) ? 1 : 0;
        }
        return n;
    }

    /**
     * Counts visible direct children; a sticker with its controls shown has four, and one that
     * only shows its art has one.
     */
    private static int visibleChildren(ViewGroup sticker) {
        int n = 0;
        for (int i = 0; i < sticker.getChildCount(); i++) {
            n += sticker.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /**
     * Reaches private methods through reflection; a null target works only when the method is
     * static, as getBitmapFromView is in bitmapRules.
     */
    private static Object call(String name, Class<?> type, Object target, Object arg) throws Exception {
        Method method = ImageEditingMainActivity.class.getDeclaredMethod(name, type);
        method.setAccessible(true);
        return method.invoke(target, arg);
    }

    // The category grid opens that category's picker; a pick places a sticker whose
    // controls show on touch and hide when the frame is tapped.
    @Test
    public void pickFromCategoryDialogPlacesSticker() {
        Dialog dialog = openCategory(1);
        // Opening a category hides the category strip.
        assertEquals(View.GONE, editor.findViewById(R.id.sticker_category_layout).getVisibility());
        pick((AdapterView<?>) dialog.findViewById(R.id.grid_Sticker_List), 0);
        assertFalse(dialog.isShowing());
        assertEquals(1, count(StickerImageView.class));
        ViewGroup sticker = (ViewGroup) stickers.getChildAt(stickers.getChildCount() - 1);
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60, 0);
        touch(sticker, MotionEvent.ACTION_UP, 60, 60, 0);
        // The touch at (60, 60) lands on the sticker and shows its controls.
        assertEquals(4, visibleChildren(sticker));
        // A tap at (300, 300) lands on the frame outside the sticker and hides the controls again.
        touch(stickers, MotionEvent.ACTION_DOWN, 300, 300, 0);
        touch(stickers, MotionEvent.ACTION_UP, 300, 300, 0);
        assertEquals(1, visibleChildren(sticker));
    }

    // The main action opens the list of the chosen category (the ninth reaches the eye and
    // ear stickers); a pick is placed on return, back places nothing.
    @Test
    public void allStickersScreenPickIsPlacedOnReturn() {
        // Opening the ninth category and dismissing its dialog selects it, so the main action
        // opens that category's 13-entry list.
        openCategory(8).dismiss();
        click(R.id.tool_all_stickers);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        assertEquals(StickerListActivity.class.getName(), intent.getComponent().getClassName());
        // Paused as if StickerListActivity had come to the front; the pick is applied only when
        // the editor resumes.
        controller.pause();
        StickerListActivity list = Robolectric.buildActivity(StickerListActivity.class, intent).setup().get();
        AdapterView<?> grid = (AdapterView<?>) list.findViewById(R.id.grid_Sticker_List);
        assertEquals(13, grid.getAdapter().getCount());
        pick(grid, 3);
        assertTrue(list.isFinishing());
        controller.resume();
        assertEquals(1, count(StickerImageView.class));

        click(R.id.tool_all_stickers);
        controller.pause();
        // Backing out of the list returns no pick, so the count stays at one.
        Robolectric.buildActivity(StickerListActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get().onBackPressed();
        controller.resume();
        assertEquals(1, count(StickerImageView.class));
    }

    // Empty text is refused; colour, font, pattern, size and blur change the preview; add
    // places a text sticker cut to the text and closes the dialog.
    @Test
    public void textDialogMakesTextSticker() {
        click(R.id.tool_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) dialog.findViewById(R.id.text_preview);
        // Add before any text is typed is refused with a toast.
        dialog.findViewById(R.id.add_sticker).performClick();
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.iv_add_text).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.input_layout).getVisibility());
        // Clears the first toast, so the next assertion proves input_done raised its own toast.
        ShadowToast.reset();
        dialog.findViewById(R.id.input_done).performClick();
        assertEquals("add text first", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.iv_add_text).performClick();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("Hi there");
        dialog.findViewById(R.id.input_done).performClick();
        assertEquals("Hi there", preview.getText().toString());

        dialog.findViewById(R.id.iv_color).performClick();
        pick((AdapterView<?>) dialog.findViewById(R.id.color_list), 2);
        assertEquals(0xFFE53935, preview.getCurrentTextColor());
        dialog.findViewById(R.id.iv_style).performClick();
        pick((AdapterView<?>) dialog.findViewById(R.id.font_list), 0);
        // The regular font's width is measured first; the next pick has to make the same text
        // wider.
        float regularWidth = preview.getPaint().measureText("Hi there");
        pick((AdapterView<?>) dialog.findViewById(R.id.font_list), 1);
        // Font 1 is the bold cut of font 0: the same text comes out wider.
        assertTrue(preview.getPaint().measureText("Hi there") > regularWidth);
        dialog.findViewById(R.id.iv_pattern).performClick();
        pick((AdapterView<?>) dialog.findViewById(R.id.pattern_list), 0);
        // Picking a pattern fills the preview's paint with a bitmap shader.
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);
        dialog.findViewById(R.id.iv_text_size).performClick();
        ((SeekBar) dialog.findViewById(R.id.text_size_seek)).setProgress(60);
        // The seek bar value is taken as sp: a progress of 60 gives a text size of 60 times
        // scaledDensity in pixels.
        assertEquals(60f * editor.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01f);
        dialog.findViewById(R.id.iv_alignment).performClick();
        ((RadioButton) dialog.findViewById(R.id.rb_outer)).setChecked(true);
        // The outer blur choice sets a mask filter on the preview paint, and rb_none removes it.
        assertNotNull(preview.getPaint().getMaskFilter());
        ((RadioButton) dialog.findViewById(R.id.rb_none)).setChecked(true);
        assertNull(preview.getPaint().getMaskFilter());
        idle();

        dialog.findViewById(R.id.add_sticker).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, count(BitmapStickerView.class));
        // The sticker's bitmap is cut to the text: smaller than the preview, ink on every edge.
        Bitmap text = BitmapHolder.bitmap;
        assertTrue(text.getWidth() < preview.getWidth() && text.getHeight() < preview.getHeight());
        assertTrue(inkOnEveryEdge(text));
    }

    /**
     * A pixel counts as ink when its alpha byte is nonzero, so a bitmap with even one fully
     * transparent border row or column fails; that proves the cut is tight.
     */
    private static boolean inkOnEveryEdge(Bitmap b) {
        boolean left = false, right = false, top = false, bottom = false;
        for (int y = 0; y < b.getHeight(); y++) {
            left |= b.getPixel(0, y) >>> 24 != 0;
            right |= b.getPixel(b.getWidth() - 1, y) >>> 24 != 0;
        }
        for (int x = 0; x < b.getWidth(); x++) {
            top |= b.getPixel(x, 0) >>> 24 != 0;
            bottom |= b.getPixel(x, b.getHeight() - 1) >>> 24 != 0;
        }
        return left && right && top && bottom;
    }

    // Item n puts its picture behind the photo; item 0 clears it.
    @Test
    public void backgroundItemSetsAndClears() {
        click(R.id.tool_background);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.options_layout).getVisibility());
        AdapterView<?> grid = (AdapterView<?>) editor.findViewById(R.id.background_panel);
        // Item 2 puts its picture behind the photo; the pixel at (5, 5) has to match that
        // picture's colour.
        pick(grid, 2);
        ImageView background = (ImageView) editor.findViewById(R.id.iv_background);
        assertEquals(0xFFF48FB1, pixel(background, 5, 5));
        // Choosing an item closes the options panel.
        assertEquals(View.GONE, editor.findViewById(R.id.options_layout).getVisibility());
        // Item 0 takes the background picture away altogether.
        pick(grid, 0);
        assertNull(background.getDrawable());
    }

    private EditorView openDrawing() {
        // The draw tool adds an EditorView as the second child of editor_container and opens the
        // drawing dialog, which callers then read or dismiss.
        click(R.id.tool_draw);
        ViewGroup layer = (ViewGroup) editor.findViewById(R.id.editor_container);
        assertEquals(2, layer.getChildCount());
        return (EditorView) layer.getChildAt(1);
    }

    private static Bitmap render(View view) {
        // Sized from the view's laid-out width and height, so the view has to be laid out;
        // Bitmap.createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // A stroke draws in the chosen colour and width; remove takes the layer away; the
    // editor brings it back empty.
    @Test
    public void drawingLayerDrawsRemovesAndComesBack() {
        EditorView drawing = openDrawing();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Colour 2 and size 4, which is 20 pixels according to sizeListMapsToStrokeWidths.
        pick((AdapterView<?>) dialog.findViewById(R.id.editor_colors), 2);
        pick((AdapterView<?>) dialog.findViewById(R.id.editor_sizes), 4);
        dialog.findViewById(R.id.editor_close).performClick();
        assertFalse(dialog.isShowing());
        // Strokes are sent to the sticker container and appear in the drawing layer.
        touch(stickers, MotionEvent.ACTION_DOWN, 40, 50, 0);
        touch(stickers, MotionEvent.ACTION_MOVE, 200, 50, 0);
        touch(stickers, MotionEvent.ACTION_UP, 200, 50, 0);
        Bitmap drawn = render(drawing);
        // A 20-pixel stroke along y = 50 covers roughly y 40 to 60, so y = 58 has ink and y = 64
        // does not.
        assertEquals(0xFFE53935, drawn.getPixel(100, 58));
        assertEquals(0, drawn.getPixel(100, 64));

        click(R.id.remove_drawing);
        assertNull(drawing.getParent());
        // Drawing again gives back the same EditorView instance.
        assertEquals(drawing, openDrawing());
        // The returned layer is empty: nothing is drawn where the earlier stroke was.
        assertEquals(0, render(drawing).getPixel(100, 50));
    }

    // A double tap on the frame opens the confirm dialog.
    @Test
    public void doubleTapOpensConfirmDialog() {
        // The taps start at the current uptime and the second tap comes 150 ms after the first,
        // which is inside the platform's 300 ms double-tap timeout.
        long t = SystemClock.uptimeMillis();
        touch(stickers, MotionEvent.ACTION_DOWN, 100, 100, t);
        touch(stickers, MotionEvent.ACTION_UP, 100, 100, t + 50);
        touch(stickers, MotionEvent.ACTION_DOWN, 100, 100, t + 150);
        touch(stickers, MotionEvent.ACTION_UP, 100, 100, t + 200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.dial_yes));
    }

    // Save writes the composed picture without sticker controls, ShareActivity shows it,
    // and its Home closes the editor.
    @Test
    public void saveWritesPictureAndShareHomeClosesEditor() throws Exception {
        click(R.id.tool_background);
        // Background item 1 fills what lies behind the photo; its colour is checked at the bottom
        // centre of the saved file.
        pick((AdapterView<?>) editor.findViewById(R.id.background_panel), 1);
        pick((AdapterView<?>) openCategory(0).findViewById(R.id.grid_Sticker_List), 0);
        ViewGroup sticker = (ViewGroup) stickers.getChildAt(stickers.getChildCount() - 1);
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60, 0);
        touch(sticker, MotionEvent.ACTION_UP, 60, 60, 0);
        // Rendered while the sticker's controls are showing, to compare with the saved file at (6,
        // 6).
        Bitmap withControls = render(editor.findViewById(R.id.editing_frame));
        openDrawing();
        ShadowDialog.getLatestDialog().dismiss();
        // The stroke sits 20 pixels above the bottom, in a part of the frame that the tests expect
        // outside the photo.
        int strokeY = stickers.getHeight() - 20;
        touch(stickers, MotionEvent.ACTION_DOWN, 150, strokeY, 0);
        // Down at x = 150 and up at x = 200 with no move in between, so the stroke spans 150 to
        // 200; x = 175 is its middle.
        touch(stickers, MotionEvent.ACTION_UP, 200, strokeY, 0);

        click(R.id.tool_save);
        File file = new File(ImageEditingMainActivity.savedImagePath);
        // The file is written under FunnyFaceDecoration on the shadow external storage.
        assertEquals("/mnt/sdcard/FunnyFaceDecoration", file.getParent());
        byte[] png = java.nio.file.Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Deleted right after reading, so no saved picture is left behind for the next test.
        file.delete();
        int w = saved.getWidth(), h = saved.getHeight();
        // The drawing tint stays out of the file; the stroke is in it.
        assertEquals(GREEN, saved.getPixel(w / 2, h / 2));
        // The stroke drawn with the default settings comes out white in the file.
        assertEquals(0xFFFFFFFF, saved.getPixel(175, strokeY));
        assertEquals(0xFF90CAF9, saved.getPixel(w / 2, h - 2));
        // The delete corner showed before saving; the saved picture has the sticker without it.
        assertEquals(0xFF90CAF9, saved.getPixel(6, 6));
        assertTrue(withControls.getPixel(6, 6) != 0xFF90CAF9);

        // Save starts ShareActivity for a result; that intent is then used to build ShareActivity
        // and to route its result back.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // ShareActivity shows exactly the bitmap object held in
        // ImageEditingMainActivity.savedBitmap.
        assertEquals(ImageEditingMainActivity.savedBitmap, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.iv_Show_Image)).getDrawable()).getBitmap());
        share.findViewById(R.id.iv_Home).performClick();
        // Hands ShareActivity's result code back to the editor as the answer to the share request;
        // RESULT_OK makes the editor finish.
        shadowOf(editor).receiveResult(intent, shadowOf(share).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertTrue(editor.isFinishing());
    }

    private static String place(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // Joins the screen position and the size into one string, so a single equality checks
        // both.
        return xy[0] + "," + xy[1] + " " + view.getWidth() + "x" + view.getHeight();
    }

    // Showing or hiding a panel leaves the editing frame's size and the photo's place.
    @Test
    public void panelsLeaveFrameAndPhotoInPlace() {
        View frame = editor.findViewById(R.id.editing_frame);
        String before = place(frame) + place(editor.findViewById(R.id.iv_photo));
        click(R.id.tool_stickers);
        click(R.id.tool_background);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.sticker_category_layout).getVisibility());
        // The sticker strip stays visible after the background tool opens, yet the frame and photo
        // keep their place and size.
        assertEquals(before, place(frame) + place(editor.findViewById(R.id.iv_photo)));
        click(R.id.tool_background);
        assertEquals(before, place(frame) + place(editor.findViewById(R.id.iv_photo)));
    }

    private static int difference(int a, int b) {
        int d = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            // Adds up the absolute differences of the blue, green and red bytes and ignores alpha,
            // giving a value from 0 to 765; for example, black against white gives 765.
            d += Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF));
        }
        return d;
    }

    // On a 360x640dp screen the typed text reads against its field, each blur choice shows
    // its whole word on one line, and every Draw colour stands out from what lies behind it.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void dialogsAreReadable() {
        click(R.id.tool_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_alignment).performClick();
        idle();
        ViewGroup blur = (ViewGroup) dialog.findViewById(R.id.rg_blur);
        // The test expects five blur choices; each has to fit on one line within the group's
        // width.
        for (int i = 0; i < 5; i++) {
            TextView choice = (TextView) blur.getChildAt(i);
            assertEquals(1, choice.getLineCount());
            assertTrue(choice.getRight() <= blur.getWidth());
        }
        dialog.findViewById(R.id.iv_add_text).performClick();
        idle();
        EditText input = (EditText) dialog.findViewById(R.id.et_text);
        // The field's colour is read at the centre of the rendered EditText, then compared with
        // its text colour.
        int field = render(input).getPixel(input.getWidth() / 2, input.getHeight() / 2);
        // A difference above 384 means the colours differ by more than half of the full 765 range.
        assertTrue(difference(field, input.getCurrentTextColor()) > 384);

        openDrawing();
        dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> colors = (AdapterView<?>) dialog.findViewById(R.id.editor_colors);
        int[] xy = new int[2];
        colors.getLocationInWindow(xy);
        View first = colors.getChildAt(0);
        // Reads the pixel two pixels right of the first colour cell, the backdrop between cells,
        // from the whole dialog rendered.
        int behind = render(dialog.getWindow().getDecorView()).getPixel(xy[0] + first.getRight() + 2, xy[1] + first.getHeight() / 2);
        for (int i = 0; i < colors.getCount(); i++) {
            assertTrue(difference((Integer) colors.getItemAtPosition(i), behind) > 96);
        }
    }

    // The five stroke sizes are 0 (hairline), 5, 10, 15 and 20 pixels.
    @Test
    public void sizeListMapsToStrokeWidths() {
        EditorView drawing = openDrawing();
        AdapterView<?> sizes = (AdapterView<?>) ShadowDialog.getLatestDialog().findViewById(R.id.editor_sizes);
        for (int i = 0; i < 5; i++) {
            pick(sizes, i);
            // Each stroke is sent straight to the drawing view, 40 pixels below the last, starting
            // at y = 30.
            touch(drawing, MotionEvent.ACTION_DOWN, 20, 30 + 40 * i, 0);
            touch(drawing, MotionEvent.ACTION_UP, 200, 30 + 40 * i, 0);
        }
        Bitmap drawn = render(drawing);
        for (int i = 0; i < 5; i++) {
            int ink = 0;
            for (int y = 40 * i + 12; y < 40 * i + 48; y++) {
                // Counts pixels with alpha above 127 down column 100, in the 36 rows from 40i +
                // 12; for example, size 2 is expected to ink about 10 rows around y = 110.
                ink += drawn.getPixel(100, y) >>> 24 > 127 ? 1 : 0;
            }
            // Size 0 is expected to draw a hairline of one pixel; every count may be off by one.
            assertEquals(Math.max(1, 5 * i), ink, 1);
        }
    }

    // Categories 0 to 8 open StickerListActivity's lists 0 to 8; each icon is its list's
    // first sticker. The ninth opens eye1..eye8, ear1..ear5 even after a pick, and places its pick.
    @Test
    public void eachCategoryOpensItsList() {
        // Expected sticker count and first drawable for categories 0 to 7, in the same order.
        int[] sizes = {16, 18, 7, 17, 12, 22, 23, 9};
        int[] firsts = {R.drawable.cap1, R.drawable.glass1, R.drawable.lip1, R.drawable.wig_1,
                R.drawable.tie1, R.drawable.moustache2, R.drawable.wig_2g, R.drawable.nose1};
        AdapterView<?> icons = (AdapterView<?>) editor.findViewById(R.id.sticker_category_grid);
        assertEquals(9, icons.getAdapter().getCount());
        // The ninth icon's item is the eye1 drawable.
        assertEquals(R.drawable.eye1, icons.getAdapter().getItem(8));
        for (int c = 0; c < 8; c++) {
            AdapterView<?> grid = (AdapterView<?>) openCategory(c).findViewById(R.id.grid_Sticker_List);
            assertEquals(sizes[c], grid.getAdapter().getCount());
            assertEquals(firsts[c], grid.getAdapter().getItem(0));
            assertEquals(firsts[c], icons.getAdapter().getItem(c));
        }
        // Picking from category 7 first checks that an earlier pick does not change the ninth
        // category's list.
        pick((AdapterView<?>) openCategory(7).findViewById(R.id.grid_Sticker_List), 0);
        Dialog ninth = openCategory(8);
        AdapterView<?> grid = (AdapterView<?>) ninth.findViewById(R.id.grid_Sticker_List);
        assertEquals(13, grid.getAdapter().getCount());
        for (int i = 0; i < 13; i++) {
            // Positions 0 to 7 map to eye1 to eye8, and positions 8 to 12 map to ear1 to ear5.
            String name = i < 8 ? "eye" + (i + 1) : "ear" + (i - 7);
            assertEquals(editor.getResources().getIdentifier(name, "drawable", editor.getPackageName()), grid.getAdapter().getItem(i));
        }
        // Position 10 gives ear3, since 10 - 7 = 3.
        pick(grid, 10);
        assertFalse(ninth.isShowing());
        // The art is the first child of the most recently added sticker.
        ImageView art = (ImageView) ((ViewGroup) stickers.getChildAt(stickers.getChildCount() - 1)).getChildAt(0);
        assertEquals(R.drawable.ear3, shadowOf(art.getDrawable()).getCreatedFromResId());
        // Two stickers: the one from category 7 and ear3.
        assertEquals(2, count(StickerImageView.class));
    }

    // Each text panel button shows its panel and hover image and hides the other panels.
    @Test
    public void panelToggleHidesTheOthers() {
        click(R.id.tool_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] buttons = {R.id.iv_color, R.id.iv_style, R.id.iv_pattern, R.id.iv_text_size, R.id.iv_alignment};
        int[] panels = {R.id.color_layout, R.id.style_layout, R.id.pattern_layout, R.id.text_size_layout, R.id.alignment_layout};
        for (int b = 0; b < buttons.length; b++) {
            for (int p = 0; p < panels.length; p++) {
                // Each panel starts the opposite way from the state expected, so the click has to
                // set every panel, not only its own.
                dialog.findViewById(panels[p]).setVisibility(p == b ? View.GONE : View.VISIBLE);
            }
            dialog.findViewById(buttons[b]).performClick();
            for (int p = 0; p < panels.length; p++) {
                assertEquals(p == b ? View.VISIBLE : View.GONE, dialog.findViewById(panels[p]).getVisibility());
                // The pixel at (6, 24) of a button's image takes this colour only on the selected
                // button, showing its hover image.
                assertEquals(p == b, pixel((ImageView) dialog.findViewById(buttons[p]), 6, 24) == 0xFFFFA000);
            }
        }
        dialog.findViewById(R.id.iv_add_text).performClick();
        // Add text shows its own hover image and hides the colour panel.
        assertEquals(0xFFFFA000, pixel((ImageView) dialog.findViewById(R.id.iv_add_text), 6, 24));
        assertEquals(View.GONE, dialog.findViewById(R.id.color_layout).getVisibility());
    }

    // Rules: prepareBitmap cuts to the non-transparent pixels and keeps an empty bitmap whole;
    // getBitmapFromView sizes a view that was never laid out.
    @Test
    public void bitmapRules() throws Exception {
        Bitmap b = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has nothing to trim, so the same instance comes back.
        assertTrue(b == call("prepareBitmap", Bitmap.class, editor, b));
        b.setPixel(3, 2, 0xFFFF0000);
        // Ink at (3, 2) and at (12, 7), the second only half opaque, spans x 3 to 12 and y 2 to 7,
        // giving a 10x6 cut.
        b.setPixel(12, 7, 0x800000FF);
        Bitmap cut = (Bitmap) call("prepareBitmap", Bitmap.class, editor, b);
        assertEquals(10, cut.getWidth());
        assertEquals(6, cut.getHeight());
        // The cut starts at the ink found at (3, 2).
        assertEquals(0xFFFF0000, cut.getPixel(0, 0));

        ImageView view = new ImageView(editor);
        Bitmap image = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        image.eraseColor(GREEN);
        view.setImageBitmap(image);
        // The view is GONE and never laid out; the expected size comes from its 7x5 image.
        view.setVisibility(View.GONE);
        // The null target works because getBitmapFromView is static.
        Bitmap drawn = (Bitmap) call("getBitmapFromView", View.class, null, view);
        assertEquals(7, drawn.getWidth());
        assertEquals(5, drawn.getHeight());
        assertEquals(GREEN, drawn.getPixel(6, 4));
    }
}

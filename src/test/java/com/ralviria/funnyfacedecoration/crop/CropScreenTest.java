/*
 * Drives the crop screen under Robolectric with native graphics on a 400x800 pixel mdpi screen.
 * open() puts a three-band bitmap in MainActivity.selectedBitmap, which CropActivity reads when it
 * is built; the tests then send touches to the overlay and press its buttons. The main test checks
 * that the frame starts square, that dragging the left handle moves it by exactly the drag, and
 * that done replaces MainActivity.selectedBitmap with the resampled crop, starts the editor for a
 * result and finishes. The other test checks that back finishes and starts nothing.
 */
package com.ralviria.funnyfacedecoration.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ralviria.funnyfacedecoration.Activities.CropActivity;
import com.ralviria.funnyfacedecoration.Activities.ImageEditingMainActivity;
import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.CropUtils.CropEdge;
import com.ralviria.funnyfacedecoration.CropUtils.CropOverlayView;
import com.ralviria.funnyfacedecoration.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A square frame over the image, a draggable handle, done hands the crop to the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class CropScreenTest {

    private CropActivity open() {
        // 1000x2000: red top quarter, green middle half, blue bottom quarter
        int[] pixels = new int[1000 * 2000];
        // Rows are 1000 pixels long, so index 1000*r is the start of row r: rows 0..499 stay red,
        // rows 500..1499 turn green and rows 1500..1999 turn blue.
        Arrays.fill(pixels, Color.RED);
        Arrays.fill(pixels, 1000 * 500, 1000 * 1500, Color.GREEN);
        Arrays.fill(pixels, 1000 * 1500, pixels.length, Color.BLUE);
        // CropActivity takes its image from this static field, so it has to be set before the
        // activity is built.
        MainActivity.selectedBitmap = Bitmap.createBitmap(pixels, 1000, 2000, Bitmap.Config.ARGB_8888);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the frame has its size before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return crop;
    }

    private static void touch(CropOverlayView overlay, int action, float x, float y) {
        // Down time and event time are both 0, and x and y are in the overlay's own coordinates.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void squareFrameDragDoneOpensEditorWithResampledCrop() {
        CropActivity crop = open();
        ViewGroup view = (ViewGroup) crop.findViewById(R.id.cropImageView);
        assertEquals(CropEdge.getWidth(), CropEdge.getHeight(), 1f);
        assertEquals(view.getHeight() / 2f, CropEdge.getHeight(), 2f);

        // The test expects the overlay to be the second child of the crop image view.
        CropOverlayView overlay = (CropOverlayView) view.getChildAt(1);
        // A copy, because leftHandleRect is the live field the drag updates; the copy keeps the
        // starting place to compare against.
        Rect handle = new Rect(overlay.leftHandleRect);
        touch(overlay, MotionEvent.ACTION_DOWN, handle.centerX(), handle.centerY());
        touch(overlay, MotionEvent.ACTION_MOVE, handle.centerX() + 10, handle.centerY() + 30);
        touch(overlay, MotionEvent.ACTION_UP, handle.centerX() + 10, handle.centerY() + 30);
        // The handle follows the drag exactly: 10 pixels right and 30 pixels down.
        assertEquals(handle.left + 10, overlay.leftHandleRect.left);
        assertEquals(handle.top + 30, overlay.leftHandleRect.top);

        crop.findViewById(R.id.btnCropDone).performClick();
        Bitmap result = MainActivity.selectedBitmap;
        // the 1000x1000 middle square, sampled down by 2
        assertEquals(500, result.getWidth(), 1);
        assertEquals(500, result.getHeight(), 1);
        // Checks pixels two in from opposite corners with loose bounds, since resampling can blend
        // neighbouring colours; both have to be green, so the crop lies inside the green band.
        for (int c : new int[] {result.getPixel(2, 2), result.getPixel(497, 497)})
            assertTrue(Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60);
        // Done has to start the editor for a result under request code 111 and finish the crop
        // screen.
        ShadowActivity.IntentForResult editor = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(ImageEditingMainActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(111, editor.requestCode);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        CropActivity crop = open();
        crop.findViewById(R.id.btnCropBack).performClick();
        assertTrue(crop.isFinishing());
        // Back only finishes; no other activity is started.
        assertEquals(null, shadowOf(crop).getNextStartedActivity());
    }
}

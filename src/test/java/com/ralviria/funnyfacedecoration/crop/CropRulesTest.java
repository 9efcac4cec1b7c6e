/*
 * Checks the crop code's numeric rules under Robolectric with native graphics, so bitmaps hold
 * real pixels. CropEdge keeps its coordinates in enum constants shared across tests, so each test
 * sets the edges it relies on before asserting. The overlay and image view cases read those same
 * shared values after acting. The cases cover hit-testing of handles, sample-size choice for
 * decoding, fixed aspect-ratio framing and mapping the crop frame back to bitmap pixels.
 */
package com.ralviria.funnyfacedecoration.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import com.ralviria.funnyfacedecoration.CropUtils.BitmapSampler;
import com.ralviria.funnyfacedecoration.CropUtils.CropEdge;
import com.ralviria.funnyfacedecoration.CropUtils.CropHandle;
import com.ralviria.funnyfacedecoration.CropUtils.CropHelper;
import com.ralviria.funnyfacedecoration.CropUtils.CropImageView;
import com.ralviria.funnyfacedecoration.CropUtils.CropOverlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropRulesTest {

    /**
     * Sets the four shared edge coordinates, in the order left, top, right, bottom, that later
     * calls read.
     */
    private static void edges(float left, float top, float right, float bottom) {
        CropEdge.LEFT.setCoordinate(left);
        CropEdge.TOP.setCoordinate(top);
        CropEdge.RIGHT.setCoordinate(right);
        CropEdge.BOTTOM.setCoordinate(bottom);
    }

    private static CropHandle find(float x, float y) {
        // Every lookup passes the same bounds 100, 100, 300, 300 and a reach of 24, so only the
        // point and the current edges change between asserts.
        return CropHelper.findHandleAt(x, y, 100, 100, 300, 300, 24);
    }

    @Test
    public void findHandleAtRanksCornersThenEdgesThenCenterUnlessTheCropIsSmall() {
        edges(0, 0, 300, 300);
        // (120, 90) lies within 24 of both the 100 left bound and the 100 top bound, so the corner
        // is expected to win over the top edge.
        assertEquals(CropHandle.TOP_LEFT, find(120, 90));
        assertEquals(CropHandle.TOP, find(200, 110));
        assertEquals(CropHandle.RIGHT, find(290, 200));
        assertEquals(CropHandle.CENTER, find(200, 200));
        // y 400 is 100 past the 300 bound, beyond the 24 reach of every handle, so nothing is hit.
        assertNull(find(200, 400));
        edges(0, 0, 50, 50);
        // With the edges only 50 apart, the point (200, 110), which was TOP a moment ago, is now
        // expected to be CENTER, while (110, 110) near the corner still gives TOP_LEFT.
        assertEquals(CropHandle.CENTER, find(200, 110));
        assertEquals(CropHandle.TOP_LEFT, find(110, 110));
    }

    /**
     * Only outWidth and outHeight are set, as after a bounds-only decode, so no image data is
     * needed.
     */
    private static int sample(int width, int height, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapSampler.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    @Test
    public void sampleSizeTakesTheSmallerRatioThenGrowsToFitTwiceTheArea() {
        // The 500x400 source is already smaller than the 612x816 request, so there is no
        // down-sampling: 1.
        assertEquals(1, sample(500, 400, 612, 816));
        // 4000/1000 = 4 and 3000/1000 = 3. The smaller ratio, 3, leaves 4000*3000/9 ≈ 1.33 million
        // pixels, within twice the requested 1 million, so 3 stands.
        assertEquals(3, sample(4000, 3000, 1000, 1000));
        // Ratios 4 and 1 give 1, but 4 million pixels exceed 2 million. The size therefore grows
        // to 2, where 4000*1000/4 = 1 million fits.
        assertEquals(2, sample(4000, 1000, 1000, 1000));
    }

    @Test
    public void fixedRatioFramesAreCenteredAtLeast100pxAndRatiosMustBePositive() {
        CropOverlayView overlay = new CropOverlayView(RuntimeEnvironment.getApplication());
        // The bitmap rect and the laid-out view are both 400x300, so the frame is fitted to that
        // area.
        overlay.setBitmapRect(new Rect(0, 0, 400, 300));
        overlay.layout(0, 0, 400, 300);
        overlay.setFixedAspectRatio(true);
        // At 2:1 the widest frame is the full 400 across and 200 high, centred vertically: (300 -
        // 200) / 2 = 50, down to 250.
        overlay.setAspectRatioX(2);
        assertEquals(400, CropEdge.getWidth(), 0);
        assertEquals(50, CropEdge.TOP.getCoordinate(), 0);
        assertEquals(250, CropEdge.BOTTOM.getCoordinate(), 0);
        // 2:4 is taller than wide, so the height limits it: 300 high and 150 wide, centred
        // horizontally from (400 - 150) / 2 = 125 to 275.
        overlay.setAspectRatioY(4);
        assertEquals(125, CropEdge.LEFT.getCoordinate(), 0);
        assertEquals(275, CropEdge.RIGHT.getCoordinate(), 0);
        overlay.setAspectRatioX(8);
        // 8:1 at the full 400 width would be only 50 high, so the 100px floor sets the height
        // instead.
        overlay.setAspectRatioY(1);
        assertEquals(100, CropEdge.getHeight(), 0);
        // a ratio fixed before the first bitmap rect still gets handles to draw, inside the frame
        CropOverlayView early = new CropOverlayView(RuntimeEnvironment.getApplication());
        early.setFixedAspectRatio(true);
        early.setBitmapRect(new Rect(0, 0, 400, 300));
        early.layout(0, 0, 400, 300);
        // The handle rects are read only after a draw. The asserts then require the left and right
        // handles to stay within the frame's left and right edges.
        early.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        assertTrue(early.leftHandleRect.left >= CropEdge.LEFT.getCoordinate());
        assertTrue(early.rightHandleRect.right <= CropEdge.RIGHT.getCoordinate());
        // Zero and a negative value must both throw IllegalArgumentException, on either axis.
        for (int bad : new int[] {0, -1}) {
            assertThrows(IllegalArgumentException.class, () -> overlay.setAspectRatioX(bad));
            assertThrows(IllegalArgumentException.class, () -> overlay.setAspectRatioY(bad));
        }
    }

    @Test
    public void croppedImageMapsTheFrameBackToBitmapPixels() {
        // 100x100 shown at 200x200 in the middle of a 200x400 view: scale 2, image top at 100
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixel(50, 20, Color.BLUE);
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 400);
        // Frame x 100..180 maps to bitmap x 50..90, and y 140..200 maps to (140 - 100) / 2 = 20
        // through 50. That gives a 40x30 crop whose top left is the blue pixel at (50, 20).
        edges(100, 140, 180, 200);
        Bitmap crop = view.getCroppedImage();
        assertEquals(40, crop.getWidth());
        assertEquals(30, crop.getHeight());
        assertEquals(Color.BLUE, crop.getPixel(0, 0));
        // a frame overhanging the image by rounding is kept inside it
        edges(100, 99, 201, 301);
        // y 99 maps to -0.5 and is clamped to 0. x 201 and y 301 both map to 100.5 and are clamped
        // to 100. That leaves a crop 50 wide (50..100) and the full 100 high.
        crop = view.getCroppedImage();
        assertEquals(50, crop.getWidth());
        assertEquals(100, crop.getHeight());
    }
}

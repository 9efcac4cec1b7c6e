/*
 * Checks that OwnCreationActivity lists the pictures saved in its folder, shows an empty image
 * when there are none, and asks for storage permission first. setUp grants the permission and
 * swaps StorageConfig.folderName for a unique name. tearDown deletes what was written, removes the
 * sdcard folder too if the test created it, and restores the name. Native graphics mode gives
 * decoded bitmaps real pixels, which the row checks rely on.
 */
package com.ralviria.funnyfacedecoration.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralviria.funnyfacedecoration.Activities.OwnCreationActivity;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.utils.StorageConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app lists the fixed path /mnt/sdcard: CI runs as root, which may create it. A folder name
 * of its own keeps the test off any real pictures; what the test made is removed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {
    private final File sdcard = new File("/mnt/sdcard");
    /**
     * Read when JUnit builds the instance, before any test writes, so tearDown deletes the sdcard
     * folder only if it was absent beforehand.
     */
    private final boolean hadSdcard = sdcard.exists();
    private String folderName;
    private File folder;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        folderName = StorageConfig.folderName;
        // The nanoTime suffix keeps the folder apart from other runs.
        StorageConfig.folderName = "share-test-" + System.nanoTime();
        folder = new File(sdcard, StorageConfig.folderName);
    }

    @After
    public void tearDown() {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder was never made, and delete is not recursive, so
        // only a flat folder of files is removed.
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        folder.delete();
        if (!hadSdcard) sdcard.delete();
        StorageConfig.folderName = folderName;
    }

    private void write(String name, int width, int color) throws Exception {
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        // A picture one pixel high whose width and colour identify it in the rows; it is written
        // as PNG whatever the name's extension, so notes.txt is left out because of its name
        // alone.
        Bitmap picture = Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private OwnCreationActivity open(int shown, int hidden) {
        OwnCreationActivity activity = Robolectric.buildActivity(OwnCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(shown).getVisibility());
        assertEquals(View.GONE, activity.findViewById(hidden).getVisibility());
        return activity;
    }

    @Test
    public void listsSavedPicturesNewestFirstAndBackCloses() throws Exception {
        write("Image-1000.png", 2, 0xFFE53935);
        write("Image-2000.jpg", 3, 0xFF1E88E5);
        write("notes.txt", 5, 0xFF43A047);
        OwnCreationActivity activity = open(R.id.lstList, R.id.novideoimg);
        ListView list = activity.findViewById(R.id.lstList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // Image-2000 comes before Image-1000, and the text file is not listed.
        assertEquals(new File(folder, "Image-2000.jpg").getPath(), list.getAdapter().getItem(0));
        // Laid out in the native graphics mode, each row shows its own picture's pixels.
        int[] colors = {0xFF1E88E5, 0xFFE53935};
        for (int i = 0; i < 2; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) list.getChildAt(i)).getDrawable()).getBitmap();
            // Row 0 is the 3-wide blue picture and row 1 the 2-wide red one, hence 3 - i.
            assertEquals(3 - i, shown.getWidth());
            assertEquals(colors[i], shown.getPixel(0, 0));
        }

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantingThePromptListsThePictures() throws Exception {
        write("Image-3000.png", 1, 0xFFE53935);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OwnCreationActivity activity = Robolectric.buildActivity(OwnCreationActivity.class).setup().get();
        // With the permission denied, the activity requests it with code 5 instead of listing.
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not call back on its own, so the test delivers the grant.
        activity.onRequestPermissionsResult(5, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ListView list = activity.findViewById(R.id.lstList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(new File(folder, "Image-3000.png").getPath(), list.getAdapter().getItem(0));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void emptyImageShowsWithoutFolderOrPictures() throws Exception {
        // Checked first with no folder at all, then with a folder that holds only a file that is
        // not a picture.
        open(R.id.novideoimg, R.id.lstList);
        write("notes.txt", 5, 0);
        open(R.id.novideoimg, R.id.lstList);
    }
}

package com.ralviria.funnyfacedecoration.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app lists the fixed path /mnt/sdcard: CI runs as root, which may create it. A folder name
 * of its own keeps the test off any real pictures; what the test made is removed afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    private final File sdcard = new File("/mnt/sdcard");
    private final boolean hadSdcard = sdcard.exists();
    private String folderName;
    private File folder;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        folderName = StorageConfig.folderName;
        StorageConfig.folderName = "share-test-" + System.nanoTime();
        folder = new File(sdcard, StorageConfig.folderName);
    }

    @After
    public void tearDown() {
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) files[i].delete();
        folder.delete();
        if (!hadSdcard) sdcard.delete();
        StorageConfig.folderName = folderName;
    }

    private void write(String name, int width) throws Exception {
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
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
        write("Image-1000.png", 2);
        write("Image-2000.jpg", 3);
        write("notes.txt", 5);
        OwnCreationActivity activity = open(R.id.lstList, R.id.novideoimg);
        ListView list = activity.findViewById(R.id.lstList);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(new File(folder, "Image-2000.jpg").getPath(), list.getAdapter().getItem(0));
        ImageView row = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.iv_Creation);
        assertEquals(3, ((BitmapDrawable) row.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyImageShowsWithoutFolderOrPictures() throws Exception {
        open(R.id.novideoimg, R.id.lstList);
        write("notes.txt", 5);
        open(R.id.novideoimg, R.id.lstList);
    }
}

/*
 * Tests ShareActivity's preview, back and home handling and its share buttons. setUp fills
 * ImageEditingMainActivity's static savedBitmap and savedImagePath before building the activity,
 * and the preview and the share intents then use them.
 */
package com.ralviria.funnyfacedecoration.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.ralviria.funnyfacedecoration.Activities.ImageEditingMainActivity;
import com.ralviria.funnyfacedecoration.Activities.ShareActivity;
import com.ralviria.funnyfacedecoration.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private ShareActivity activity;

    @Before
    public void setUp() {
        // Must be set before setup(), because the preview is checked to be this very instance.
        ImageEditingMainActivity.savedBitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ImageEditingMainActivity.savedImagePath = "/mnt/sdcard/FunnyFaceDecoration/Image-1.png";
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
    }

    @Test
    public void previewsPictureMoreOpensChooserHomeReturnsOkBackStays() {
        ImageView preview = activity.findViewById(R.id.iv_Show_Image);
        assertSame(ImageEditingMainActivity.savedBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());

        activity.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());

        // Back does not finish; only Home returns RESULT_OK and finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.iv_Home).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appButtonsToastWhenAppAbsentAndSendFileWhenInstalled() throws Exception {
        // As on a device, starting an intent nothing handles throws.
        shadowOf(activity.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        int[] buttons = {R.id.iv_instagram, R.id.iv_whatsapp, R.id.iv_facebook};
        String[] apps = {"com.instagram.android", "com.whatsapp", "com.facebook.katana"};
        String[] names = {"Instagram", "WhatsApp", "Facebook"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The activity name is arbitrary; only the package and the filter matter for
            // resolution.
            ComponentName receiver = new ComponentName(apps[i], apps[i] + ".Share");
            packages.addActivityIfNotPresent(receiver);
            IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataType("image/*");
            packages.addIntentFilterForActivity(receiver, filter);

            activity.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertEquals(Uri.fromFile(new File(ImageEditingMainActivity.savedImagePath)),
                    sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }
}

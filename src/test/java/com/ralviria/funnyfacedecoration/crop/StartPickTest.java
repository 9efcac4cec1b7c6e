/*
 * Follows MainActivity's Start button through the storage permission to the image picker and on to
 * CropActivity. With READ already granted, the first test expects Start to launch a chooser under
 * request code 3 and feeds back a picked PNG through the shadow content resolver. It then checks
 * that the decoded image lands in MainActivity.selectedBitmap at 800x800 and that CropActivity is
 * started. Without the grant, the second test expects permission requests under code 5. It answers
 * them the way a device does, checks that a plain denial asks again while a never-ask-again denial
 * stops the asking, and checks that a later grant opens the picker.
 */
package com.ralviria.funnyfacedecoration.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.ralviria.funnyfacedecoration.Activities.CropActivity;
import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Start opens the picker (asking for storage first), the pick opens CropActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPickTest {
    /**
     * The one permission that the Start flow checks, requests and is granted in these tests.
     */
    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    private MainActivity clickStart() {
        // setup() runs create, start and resume, so the Start button exists and has its click
        // handler before it is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_Start).performClick();
        return main;
    }

    @Test
    public void grantedStartPicksImageScaledTo800AndOpensCrop() throws Exception {
        // Granted before the click, so Start goes straight to the picker without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        MainActivity main = clickStart();
        ShadowActivity shadow = shadowOf(main);
        IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(3, picker.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300x200 PNG, so an 800x800 result shows the pick is scaled to a square and its 3:2
        // shape is not kept.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver returns these PNG bytes when the activity opens this uri.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the pick as the picker's RESULT_OK answer, with the uri as the result data.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(800, MainActivity.selectedBitmap.getWidth());
        assertEquals(800, MainActivity.selectedBitmap.getHeight());
        assertEquals(CropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Denies the pending code 5 request, the answer delivered as a device delivers it. */
    private static void deny(MainActivity main) {
        // Robolectric records a permission request as an activity started for result, so the
        // pending request is read from there.
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(5, request.requestCode);
        // The framework turns these extras into an onRequestPermissionsResult call, so the
        // activity's own handler sees READ denied.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {READ})
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void deniedStartRequestsPermissionAsksAgainUntilNeverAndGrantOpensPicker() {
        // No grant is set, so Start has to request the permission instead of opening the picker.
        MainActivity main = clickStart();
        // the permission request (code 5), not the picker
        assertEquals(READ, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // a plain denial asks again; after "don't ask again" the system denies at once: no loop
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        // With rationale true the denial is a plain no, so the activity has to request again; the
        // next deny() uses up that new request.
        deny(main);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(READ, false);
        // With rationale false the denial counts as never-ask-again, so no new request may follow
        // it.
        deny(main);
        // A result under request code 1 has to start nothing either.
        main.onRequestPermissionsResult(1, new String[] {READ}, new int[] {PackageManager.PERMISSION_DENIED});
        // Neither a new permission request nor the picker was started.
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        // A grant under code 5 has to open the picker under request code 3.
        main.onRequestPermissionsResult(5, new String[] {READ}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(3, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }
}

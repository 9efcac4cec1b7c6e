/*
 * Runs as a single JUnit test under Robolectric with native graphics, so views really lay out and
 * draw. It takes MainActivity through its full start-up and sends a network-change broadcast. It
 * then repeatedly drains the main looper while real time passes, so work from other threads can
 * post back. Finally it renders the decor view into a PNG file.
 */
package com.ralviria.funnyfacedecoration;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.ralviria.funnyfacedecoration.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (start.sh runs it; the test suite does not): the host's part of starting the app. It
 * launches MainActivity with the launcher intent, sends the connectivity broadcast a device sends,
 * lets the app talk to the stand-in server for a while, then draws the home screen to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHomeScreen {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives create, start, post-create and resume and makes the window visible, so the
        // decor view has a size before it is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 150 rounds of 20 ms give background threads about three seconds; each idle runs whatever
        // they have posted to the main thread so far.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; a zero width or height here would make createBitmap
        // throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // mkdirs does nothing when the folder already exists; the path is relative to the test
        // run's working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            // The quality value 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

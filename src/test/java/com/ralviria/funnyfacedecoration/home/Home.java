/*
 * Test fixture shared by the home-screen tests. start() points AppConfig at a local HTTP server
 * that serves files from a fresh temp folder, clears the static list, ad and link state, and drops
 * in a banner PNG, so each test begins the same whatever an earlier test left behind. Tests then
 * write server responses with put(), flip connectivity with online() and deliver the change with
 * connectivityChanged(). Work posted from background threads reaches the main looper only when the
 * looper is idled, which is why await() idles between polls.
 */
package com.ralviria.funnyfacedecoration.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.utils.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Shared set-up: a fresh AppConfig, the app's server on a temp folder, online/offline switch. */
class Home {
    /**
     * File paths under the served folder where the splash and exit app lists are written, so the
     * loader's requests find them.
     */
    static final String SPLASH = "app_link/photovideo_splash2/com.ralviria.funnyfacedecoration";
    static final String EXIT = "app_link/photovideo_exit2/com.ralviria.funnyfacedecoration";
    File root;
    HttpServer http;

    /**
     * Reads AppConfig.bannerUrl at call time, so the icon link points at the test server only when
     * this is called after start().
     */
    static String app(String name) {
        return "{\"application_name\":\"" + name + "\",\"application_link\":\"market://details?id=" + name
                + "\",\"icon_link\":\"" + AppConfig.bannerUrl + "b.png\"}";
    }

    static String list(String apps) {
        return "{\"privacy_link\":\"http://localhost/privacy\",\"ac_link\":\"market://search?q=ac\",\"data\":[" + apps + "]}";
    }

    /**
     * Port 0 lets the server pick a free port; the real port is read back from its address on the
     * next lines.
     */
    void start() throws Exception {
        root = Files.createTempDirectory("home").toFile();
        http = server.AppServer.start(root, 0);
        String url = "http://localhost:" + http.getAddress().getPort();
        AppConfig.baseUrl = AppConfig.ADS_URL = url;
        AppConfig.bannerUrl = url + "/banner/";
        AppConfig.splashApps = new ArrayList<>();
        AppConfig.exitApps = new ArrayList<>();
        AppConfig.adList = new ArrayList<>();
        AppConfig.adStatus = AppConfig.privacyLink = AppConfig.acLink = AppConfig.deviceToken = null;
        MainActivity.adIndex = MainActivity.adRequestState = 0;
        // adInitialized is set through reflection because the test cannot assign it directly.
        ReflectionHelpers.setStaticField(MainActivity.class, "adInitialized", false);
        // Every app() entry's icon points at banner/b.png, so this file must exist for icon
        // downloads to succeed.
        put("banner/b.png", null);
    }

    /** Writes a served file; null copies the banner PNG. */
    void put(String path, String body) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Files.copy without options throws if the target already exists, so a null body needs a
        // path that has not been written yet.
        if (body == null) {
            Files.copy(Paths.get("src/main/res/drawable/banner.png"), file.toPath());
        } else {
            Files.write(file.toPath(), body.getBytes("UTF-8"));
        }
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A null active network is how offline is modelled; nothing is broadcast here, so the app sees
     * the change only after connectivityChanged().
     */
    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Sends the connectivity broadcast a device sends. */
    static void connectivityChanged() {
        // Idling runs the receiver on the main looper before the caller asserts.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 400 times with 20 ms waits, about eight seconds, and drains the main looper on
     * each pass so callbacks from network threads can run; the final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}

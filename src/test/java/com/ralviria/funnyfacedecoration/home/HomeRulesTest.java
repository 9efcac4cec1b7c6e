/*
 * Pins the edge rules of app-list parsing, of the offline cache and of the ads status, each test
 * on a fresh Home fixture whose server is stopped afterwards.
 */
package com.ralviria.funnyfacedecoration.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.view.View;

import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.gcm_notification.NotificationPrefs;
import com.ralviria.funnyfacedecoration.parser.AppConfigCallback;
import com.ralviria.funnyfacedecoration.parser.AppConfigLoader;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The rules the home screen's features rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own fixture and server.
     */
    private final Home home = new Home();

    @Before
    public void setUp() throws Exception {
        home.start();
    }

    @After
    public void tearDown() {
        home.http.stop(0);
    }

    /**
     * Wraps the application so it can serve as the loader's context and as its preference store
     * while it counts callbacks.
     */
    static class Recorder extends ContextWrapper implements AppConfigCallback {
        int calls;
        /**
         * The lists start non-null, so the later assertNull proves a callback delivered null
         * rather than never running.
         */
        ArrayList splash = new ArrayList(), exit = new ArrayList();

        Recorder() {
            super(Home.context());
        }

        @Override
        public void onSplashParsed(ArrayList apps) {
            splash = apps;
            calls++;
        }

        @Override
        public void onExitParsed(ArrayList apps) {
            exit = apps;
            calls++;
        }
    }

    @Test
    public void appListsAreAllOrNullAndAServerErrorGivesNull() throws Exception {
        AppConfigLoader loader = new AppConfigLoader();
        // An empty array gives an empty list, not null; with one valid entry and one missing its
        // fields, the whole result is null rather than a list of one.
        assertEquals(0, loader.parseApps(new JSONArray()).size());
        assertNull(loader.parseApps(new JSONArray("[" + Home.app("a") + ",{\"application_name\":\"b\"}]")));
        // Only the splash list is served; the exit path is never written, so that request gets an
        // error response.
        home.put(Home.SPLASH, Home.list(Home.app("a") + ",{}"));
        Recorder recorder = new Recorder();
        loader.loadSplash(recorder, "/app_link/photovideo_splash2");
        loader.loadExit(recorder, "/app_link/photovideo_exit2");
        // Each load calls back once, so a count of two means both requests have finished.
        Home.await(() -> recorder.calls == 2);
        assertNull(recorder.splash);
        assertNull(recorder.exit);
        // The raw splash response is cached even though parsing rejected it.
        assertTrue(NotificationPrefs.getInstance(recorder).getString("splash1_json").contains("\"a\""));
    }

    @Test
    public void offlineCacheWithoutAppsSetsOnlyItsNonEmptyLinks() {
        // Cached JSON with a non-empty ac link, an empty privacy link and no data array.
        NotificationPrefs.getInstance(Home.context()).putString("splash1_json", "{\"ac_link\":\"market://x\",\"privacy_link\":\"\"}");
        AppConfig.privacyLink = "http://localhost/old";
        Home.online(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home.connectivityChanged();
        assertEquals("market://x", AppConfig.acLink);
        // An empty cached link must not overwrite the value already held.
        assertEquals("http://localhost/old", AppConfig.privacyLink);
        assertEquals(View.GONE, main.findViewById(R.id.rvApplist).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ivAd).getVisibility());
    }

    @Test
    public void adsWithAnotherStatusHideTheAdIconAndMore() throws Exception {
        home.put("ads/com.ralviria.funnyfacedecoration", "{\"status\":\"false\",\"data\":[]}");
        Home.online(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Forced visible first, so the GONE checked below proves the status handler hid it, not
        // the layout default.
        main.findViewById(R.id.ivAd).setVisibility(View.VISIBLE);
        Home.connectivityChanged();
        Home.await(() -> "false".equals(AppConfig.adStatus));
        assertEquals(View.GONE, main.findViewById(R.id.ivAd).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_More).getVisibility());
        assertEquals(0, AppConfig.adList.size());
    }
}

/*
 * Drives MainActivity, and the screens it opens, under Robolectric against the Home fixture's
 * local server. Server files and connectivity are staged, then the connectivity broadcast triggers
 * loading, and await() waits for the background results. Started activities are read back with
 * next(), which takes one queued intent per call, so each click is checked before the next one.
 */
package com.ralviria.funnyfacedecoration.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.ralviria.funnyfacedecoration.Activities.AdActivity;
import com.ralviria.funnyfacedecoration.Activities.ExitActivityNew;
import com.ralviria.funnyfacedecoration.Activities.MainActivity;
import com.ralviria.funnyfacedecoration.Activities.WebActivity;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.gcm_notification.NotificationPrefs;
import com.ralviria.funnyfacedecoration.gcm_notification.RegistrationIntentService;
import com.ralviria.funnyfacedecoration.parser.AppConfigLoader;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** One test per feature of the home screen, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Home home = new Home();
    /**
     * Toast text the home screen shows when a feature needs the network or a missing link.
     */
    private static final String OFFLINE = "No Internet Connection..";

    @Before
    public void setUp() throws Exception {
        home.start();
    }

    @After
    public void tearDown() {
        home.http.stop(0);
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist and
     * receivers are registered.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call removes the intent from the queue and gives null when nothing was started.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchStoresThePushTokenAndTheBroadcastBringsItIn() {
        MainActivity main = launch();
        assertNotNull(main.findViewById(R.id.native_ad_container));
        assertTrue(main.findViewById(R.id.rvApplist) instanceof RecyclerView);
        // Robolectric records started services without running them, so the test runs the
        // registration service by hand and then idles to deliver what it broadcasts.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, service).create().handleIntent();
        Home.idle();
        String token = PreferenceManager.getDefaultSharedPreferences(main).getString("device_token", null);
        assertNotNull(token);
        assertEquals(token, AppConfig.deviceToken);
    }

    @Test
    public void onlineLoadsTheAppListsFromTheServer() throws Exception {
        home.put(Home.SPLASH, Home.list(Home.app("one") + "," + Home.app("two")));
        home.put(Home.EXIT, Home.list(Home.app("three")));
        Home.online(true);
        MainActivity main = launch();
        Home.connectivityChanged();
        // Both lists arrive on background threads; only the splash list feeds the home
        // RecyclerView, hence two items.
        Home.await(() -> AppConfig.splashApps.size() == 2 && AppConfig.exitApps.size() == 1);
        RecyclerView apps = main.findViewById(R.id.rvApplist);
        assertEquals(View.VISIBLE, apps.getVisibility());
        assertEquals(2, apps.getAdapter().getItemCount());
        ArrayList<View> names = new ArrayList<>();
        apps.findViewsWithText(names, "two", View.FIND_VIEWS_WITH_TEXT);
        // The parent of the matched text view is the clickable row.
        View row = (View) names.get(0).getParent();
        // the icon is fetched from the server into the row
        Home.await(() -> ((ImageView) row.findViewById(R.id.iv_AppIcon)).getDrawable() != null);
        row.performClick();
        assertEquals("market://details?id=two", next(main).getDataString());
        // Both links come from the splash response built by Home.list().
        assertEquals("http://localhost/privacy", AppConfig.privacyLink);
        assertEquals("market://search?q=ac", AppConfig.acLink);
        assertTrue(NotificationPrefs.getInstance(main).getString("splash1_json").contains("\"two\""));
        assertTrue(NotificationPrefs.getInstance(main).getString("exit_json").contains("\"three\""));
    }

    @Test
    public void offlineFillsTheListFromTheCachedSplashJson() {
        NotificationPrefs.getInstance(Home.context()).putString("splash1_json", Home.list(Home.app("cached")));
        Home.online(false);
        MainActivity main = launch();
        Home.connectivityChanged();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvApplist)).getAdapter().getItemCount());
        // Even with a cache, More and the privacy link stay hidden offline, while the banner
        // layout shows.
        assertEquals(View.GONE, main.findViewById(R.id.ll_More).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.txtPrivacyPolicy).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_layout).getVisibility());
        assertEquals("market://search?q=ac", AppConfig.acLink);
    }

    @Test
    public void houseAdsShowAfterTheTriggerInterstitialAndAdvance() throws Exception {
        home.put("banner/c.png", null);
        // Of the six link and banner slots, the test expects two ads, slot 0 and slot 4; the
        // others have an empty link or banner or point to this app's own store page.
        home.put("ads/com.ralviria.funnyfacedecoration", "{\"status\":\"true\",\"data\":[{\"ads_name\":\"A\","
                + "\"ads_link\":\"market://a\",\"banner\":\"b.png\",\"ads_link1\":\"\",\"banner1\":\"b.png\","
                + "\"ads_link2\":\"market://details?id=com.ralviria.funnyfacedecoration\",\"banner2\":\"b.png\","
                + "\"ads_link3\":\"market://c\",\"banner3\":\"\",\"ads_link4\":\"market://d\",\"banner4\":\"c.png\","
                + "\"ads_link5\":\"\",\"banner5\":\"\"}]}");
        Home.online(true);
        MainActivity main = launch();
        Home.connectivityChanged();
        Home.await(() -> AppConfig.adList.size() == 2 && AppConfig.adList.get(0).getBitmap() != null
                && AppConfig.adList.get(1).getBitmap() != null);
        // Banner names are stored with AppConfig.bannerUrl in front.
        assertEquals(AppConfig.bannerUrl + "c.png", AppConfig.adList.get(1).getBanner());
        View ad = main.findViewById(R.id.ivAd);
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertNotNull(ad.getAnimation());
        // The first click shows a dialog and starts the trigger interstitial request;
        // adRequestState reaching 1 is the sign that the request is done.
        ad.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Home.await(() -> MainActivity.adRequestState == 1);
        Home.idle();
        assertTrue(AdActivity.triggerInterstitialAd.isLoaded());
        String[] links = {"market://a", "market://d"};
        // Each later click shows the current ad, and tapping its banner opens its link and moves
        // adIndex on modulo the list size: i=0 opens slot 0's link and leaves 1, i=1 opens slot
        // 4's link and wraps to 0.
        for (int i = 0; i < 2; i++) {
            ad.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ImageView banner = dialog.findViewById(R.id.set_banner);
            assertNotNull(banner.getDrawable());
            banner.performClick();
            Home.idle();
            assertEquals(links[i], next(main).getDataString());
            assertEquals((i + 1) % 2, MainActivity.adIndex);
        }
    }

    @Test
    public void nativeAdFillsItsContainerAndInterstitialsReloadWhenClosed() {
        Home.online(true);
        MainActivity main = launch();
        Home.connectivityChanged();
        ViewGroup container = main.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.native_ad_media));
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ad_choices_container)).getChildCount());
        com.facebook.ads.InterstitialAd fb = ReflectionHelpers.getField(main, "fbInterstitialAd");
        assertTrue(fb.isAdLoaded());
        // The test expects a loaded interstitial again after showing one, and the same for the
        // second interstitial below.
        main.showFbInterstitial();
        Home.idle();
        assertTrue(fb.isAdLoaded());
        main.createInterstitial();
        main.requestInterstitial();
        Home.idle();
        main.showInterstitial();
        Home.idle();
        assertTrue(((com.google.android.gms.ads.InterstitialAd) ReflectionHelpers.getField(main, "interstitialAd")).isLoaded());
    }

    @Test
    public void menuRatesSharesAndOpensMoreAndPrivacy() {
        Home.online(true);
        AppConfig.acLink = "market://search?q=ac";
        MainActivity main = launch();
        main.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener click = shadowOf(popup).getOnMenuItemClickListener();
        Menu menu = popup.getMenu();
        click.onMenuItemClick(menu.findItem(R.id.rate));
        assertEquals("market://details?id=com.ralviria.funnyfacedecoration", next(main).getDataString());
        click.onMenuItemClick(menu.findItem(R.id.share));
        // Without storage permission, share asks for it with request code 1 and starts nothing.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(Home.context()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click.onMenuItemClick(menu.findItem(R.id.share));
        // The started intent is a chooser wrapping the send intent.
        Intent send = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        click.onMenuItemClick(menu.findItem(R.id.more));
        assertEquals(AppConfig.acLink, next(main).getDataString());
        click.onMenuItemClick(menu.findItem(R.id.privacy_policy));
        // start() cleared privacyLink, so even online the menu gives the offline toast until a
        // link is set.
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        AppConfig.privacyLink = "http://localhost/privacy";
        click.onMenuItemClick(menu.findItem(R.id.privacy_policy));
        assertEquals(WebActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void privacyPageLoadsThePrivacyLinkAndHandsOtherSchemesOn() {
        AppConfig.privacyLink = "http://localhost/privacy";
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(AppConfig.privacyLink, shadowOf(view).getLastLoadedUrl());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // Web links stay in the WebView (false); other schemes are handed to an activity (true).
        assertFalse(client.shouldOverrideUrlLoading(view, "http://localhost/terms"));
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:a@localhost"));
        assertEquals("mailto:a@localhost", next(web).getDataString());
        // with no app for the scheme the page stays, with a word instead of a crash
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:b@localhost"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreOpensTheAcLinkOnlyOnline() {
        AppConfig.acLink = "market://search?q=ac";
        Home.online(false);
        MainActivity main = launch();
        main.findViewById(R.id.ll_More).performClick();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        Home.online(true);
        main.findViewById(R.id.ll_More).performClick();
        assertEquals(AppConfig.acLink, next(main).getDataString());
    }

    @Test
    public void backOpensTheExitScreenWhereYesClosesHomeAndNoReturns() throws Exception {
        Home.online(true);
        // Filled directly, with no server round trip, so the exit screen has exactly one entry to
        // show.
        AppConfig.exitApps = new AppConfigLoader().parseApps(new JSONArray("[" + Home.app("exit") + "]"));
        MainActivity main = launch();
        main.onBackPressed();
        // The exit screen is started for a result; the test builds it from that intent and hands
        // its result back to home with receiveResult.
        Intent exit = shadowOf(main).getNextStartedActivityForResult().intent;
        ExitActivityNew screen = Robolectric.buildActivity(ExitActivityNew.class, exit).setup().get();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rvExitApps)).getAdapter().getItemCount());
        screen.findViewById(R.id.btnNo).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // RESULT_CANCELED leaves home running, while the RESULT_OK below finishes it.
        shadowOf(main).receiveResult(exit, Activity.RESULT_CANCELED, null);
        assertFalse(main.isFinishing());
        screen = Robolectric.buildActivity(ExitActivityNew.class, exit).setup().get();
        screen.findViewById(R.id.btnYes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(main).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }
}

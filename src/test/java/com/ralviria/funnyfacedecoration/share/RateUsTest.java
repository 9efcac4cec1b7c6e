/*
 * Tests ShareActivity's rate prompt: a connectivity broadcast while online and not yet rated shows
 * a rating dialog one second later, and the stars chosen decide what follows. The boolean
 * "SetRateUs" in the default preferences records whether to stop asking. afterBroadcast sends the
 * broadcast, advances the main looper's clock by the given time and returns the latest dialog, or
 * null if none has shown. confirm rates through that dialog and returns whatever dialog opened
 * next.
 */
package com.ralviria.funnyfacedecoration.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.ralviria.funnyfacedecoration.Activities.ShareActivity;
import com.ralviria.funnyfacedecoration.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    private ShareActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // Set after the activity exists because the connectivity service is fetched from it.
        online(true);
    }

    private void online(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private Dialog afterBroadcast(long millis) {
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // idleFor runs the tasks that fall due within that much simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return ShadowDialog.getLatestDialog();
    }

    private Dialog confirm(int stars) {
        Dialog rate = afterBroadcast(1000);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(stars);
        rate.findViewById(R.id.confirm).performClick();
        assertFalse(rate.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onlineBroadcastShowsRatingDialogAfterOneSecond() {
        // 999 ms and then 1 ms make 1000 in all; the second call sends another broadcast, but the
        // dialog that shows is the one delayed by the first.
        assertNull(afterBroadcast(999));
        Dialog rate = afterBroadcast(1);
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.ratingBar));
    }

    @Test
    public void noDialogWhenOfflineOrAlreadyRated() {
        online(false);
        assertNull(afterBroadcast(1000));
        online(true);
        // commit, not apply, so the value is written before the next broadcast reads it.
        prefs.edit().putBoolean("SetRateUs", true).commit();
        assertNull(afterBroadcast(1000));
    }

    @Test
    public void moreThanThreeStarsStoresTrueAndOpensMarketPage() {
        // Above three stars leads to the store page; three or fewer lead to the email dialog.
        confirm(4);
        assertTrue(prefs.getBoolean("SetRateUs", false));
        assertEquals(Uri.parse("market://details?id=com.ralviria.funnyfacedecoration"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void threeStarsEmailYesStoresTrueAndOffersMailApps() {
        Dialog email = confirm(3);
        email.findViewById(R.id.emailYes).performClick();
        assertFalse(email.isShowing());
        assertTrue(prefs.getBoolean("SetRateUs", false));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
    }

    @Test
    public void emailYesWithoutMailAppToasts() {
        // From here an intent that nothing handles throws when started, as on a device, and the
        // activity shows a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        confirm(1).findViewById(R.id.emailYes).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailNoAndAskLaterStoreFalseNoThanksStoresTrue() {
        Dialog email = confirm(2);
        email.findViewById(R.id.emailNo).performClick();
        assertFalse(email.isShowing());
        // With a default of true, the check passes only if false was actually stored.
        assertFalse(prefs.getBoolean("SetRateUs", true));

        for (int button : new int[]{R.id.askmelater, R.id.nosorry}) {
            // A fresh activity and cleared preferences, so the rate dialog shows again for each
            // button.
            setUp();
            prefs.edit().clear().commit();
            Dialog rate = afterBroadcast(1000);
            rate.findViewById(button).performClick();
            assertFalse(rate.isShowing());
            // The default is the opposite of the expected value: askmelater must store false
            // against a default of true, and nosorry must store true against a default of false.
            assertEquals(button == R.id.nosorry, prefs.getBoolean("SetRateUs", button != R.id.nosorry));
        }
    }
}

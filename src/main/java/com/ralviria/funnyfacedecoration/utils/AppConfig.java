/*
 * Global static state shared by the screens. It holds fixed server address parts, read whenever
 * URLs are built, and lists and strings that are filled at run time and read elsewhere. The lists
 * start empty, never null. privacyLink, acLink, adStatus and deviceToken stay null until something
 * assigns them.
 */
package com.ralviria.funnyfacedecoration.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralviria.funnyfacedecoration.model.AdItem;
import com.ralviria.funnyfacedecoration.model.ApplicationItem;

import java.util.ArrayList;

/**
 * The app's server addresses and what the home screen loaded from it. The addresses point at the
 * app's server on this machine (stubs/server); the other fields are filled at run time.
 */
public class AppConfig {
    // splash/exit lists: baseUrl + "/app_link/<screen>/" + endpointSuffix
    public static String baseUrl = "http://localhost:8089";
    public static String endpointSuffix = "com.ralviria.funnyfacedecoration";
    // house ads: ADS_URL + "/ads/" + ADS_PATH; their banners are relative to bannerUrl
    public static String ADS_URL = "http://localhost:8089";
    public static String ADS_PATH = "com.ralviria.funnyfacedecoration";
    /**
     * Ends in a slash, so a banner path is appended without a separator of its own.
     */
    public static String bannerUrl = "http://localhost:8089/banner/";

    public static String privacyLink;
    public static String acLink;
    public static ArrayList<ApplicationItem> splashApps = new ArrayList<>();
    public static ArrayList<ApplicationItem> exitApps = new ArrayList<>();
    public static ArrayList<AdItem> adList = new ArrayList<>();
    public static String adStatus;
    public static String deviceToken;

    /**
     * True only for a connected network; one that is still connecting does not count.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // turns into false. The call needs the ACCESS_NETWORK_STATE permission.
        return info != null && info.isConnected();
    }
}

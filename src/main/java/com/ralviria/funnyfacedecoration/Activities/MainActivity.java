/*
 * Runs the home screen: the user picks a gallery image, which is scaled and handed to the crop
 * screen, and the rest of the screen shows promoted apps and ads. refreshLayout sets up the online
 * or offline layout. When online it loads native and interstitial ads, requests the ads JSON, and
 * asks AppConfigLoader for the splash and exit app lists, which return through onSplashParsed and
 * onExitParsed. When offline it hides the network views and rebuilds the app list from splash JSON
 * cached in NotificationPrefs. Results are shared through static fields of AppConfig and of this
 * class. Receivers registered in onResume are unregistered in onPause, so those two calls must
 * stay paired.
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.ralviria.funnyfacedecoration.R;
import com.ralviria.funnyfacedecoration.adapter.AppAdapter;
import com.ralviria.funnyfacedecoration.gcm_notification.NotificationPrefs;
import com.ralviria.funnyfacedecoration.gcm_notification.RegistrationIntentService;
import com.ralviria.funnyfacedecoration.parser.AppConfigCallback;
import com.ralviria.funnyfacedecoration.parser.AppConfigLoader;
import com.ralviria.funnyfacedecoration.parser.BinaryRequest;
import com.ralviria.funnyfacedecoration.parser.NetworkChangeReceiver;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every clickable home view sends its click to the single onClick switch. AppConfigCallback
 * delivers the parsed splash and exit app lists.
 */
public class MainActivity extends AdActivity implements View.OnClickListener, AppConfigCallback {


    /**
     * adIndex selects which entry of AppConfig.adList showAdDialog displays. While adRequestState is
     * 0, tapping the ad icon starts SplashThread behind a progress dialog instead of showing an
     * ad.
     */
    public static int adIndex = 0,adRequestState=0;
    private ImageView menuButton;

    private RecyclerView appList;
    private AppAdapter appAdapter;
    private FrameLayout adContainer;
    Animation blinkAnimation;
    /**
     * Becomes true once onSplashParsed receives a non-empty list.
     */
    private boolean hasApps=false;
    /**
     * Static so the crop screen can read the picked picture after onActivityResult stores it,
     * already scaled to 800x800.
     */
    public static Bitmap selectedBitmap;
    private BroadcastReceiver registrationReceiver;
    private NetworkChangeReceiver networkReceiver;
    private LinearLayout bannerLayout;
    private ImageView bannerImage;
    private AppConfigLoader linkApi;
    ImageView adImage;

    /**
     * Static, so these flags outlive the activity while the process lives. The native ad is
     * therefore loaded once per process even when refreshLayout runs again or the screen is
     * recreated.
     */
    private static boolean dataLoaded = false ,adInitialized=false;
    /** One queue serves every request; a new one each time would start threads that never stop. */
    private RequestQueue requestQueue;
    private NotificationPrefs notificationPrefs;
    /**
     * Recreated in every onResume and shown by the ad icon while adRequestState is 0.
     * MainDismissListener is attached to it.
     */
    ProgressDialog progressDialog;
    private LinearLayout startLayout, myCreationLayout;
    LinearLayout moreLayout;
    private TextView privacyPolicyText;
    LinearLayout nativeAdContainer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is started before any layout work, so failures during the rest of setup
        // are reported.
        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());

        // Window features must be requested before setContentView; Android throws if content has
        // already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main2);

        com.facebook.ads.AdSettings.addTestDevice("4efb9a0adcfa95fhtyhftb131243910b9a934e5");

        linkApi = new AppConfigLoader();

        notificationPrefs = NotificationPrefs.getInstance(this);
        nativeAdContainer2 = (LinearLayout)findViewById( R.id.native_ad_container);


        // initViews looks up appList, so it must run before setupRecycler configures it.
        initViews();
        setupRecycler();

        // This creates registrationReceiver, which onResume registers. onCreate always runs before
        // onResume, so the receiver is never null there.
        startRegistration();
        createTriggerInterstitial();
        createFbInterstitial();


        bannerLayout = (LinearLayout) findViewById(R.id.banner_layout);


    }

    @Override
    protected void onPause() {

        // Pairs with the registration in onResume. Without it, each pause and resume cycle would
        // add another live registration.
        LocalBroadcastManager.getInstance(this).
                unregisterReceiver(registrationReceiver);
        super.onPause();
        // Each onResume creates a new networkReceiver, so this unregisters only the instance
        // registered by the last resume.
        unregisterReceiver(networkReceiver);

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from the banner-sharing flow and code 5 from the Start button's image
        // picking.
        switch (requestCode) {

        case 1:

            // On denial the same request is issued again under the same code, unless the user
            // chose not to be asked again.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareImage();

            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1 );

                }
            }

            break;

        case 5:

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },5);

                }
            }
            break;

        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(registrationReceiver,

                        new IntentFilter("registrationComplete"));


        // A new receiver is built on each resume and is given this activity.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        progressDialog = new ProgressDialog(this);
        progressDialog.setOnDismissListener(new MainDismissListener(this));

    }

    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult( Intent.createChooser(intent, "Select Picture"), 3);
    }

    /**
     * Shows AppConfig.adList[adIndex] full screen. The list is read without bounds checks, so callers
     * must make sure it is non-empty and that adIndex is in range.
     */
    final void showAdDialog() {

        // Theme_Translucent makes the full-screen dialog's background see-through around the
        // banner.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog keeps the full display size.
        int heightPixels = metrics.heightPixels;
        int widthPixels = metrics.widthPixels;


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_ad);
        dialog.getWindow().setLayout(widthPixels, heightPixels);
        // Touching outside dismisses the dialog, which then runs DialogDismissIndexListener.
        dialog.setCanceledOnTouchOutside(true);


        bannerImage = (ImageView) dialog.findViewById(R.id.set_banner);

        // A bitmap already attached to the entry is used directly. Otherwise Glide fetches the
        // entry's banner URL.
        if (AppConfig.adList.get(adIndex).getBitmap() != null) {
            bannerImage.setImageBitmap(AppConfig.adList.get(adIndex).getBitmap());
        }
        else {
            Glide.with(getApplicationContext()).load(AppConfig.adList.get(adIndex).getBanner()).into(bannerImage);
        }


        bannerImage.setOnClickListener(new AdBannerClickListener(this, dialog));
        dialog.setOnDismissListener(new DialogDismissIndexListener(this));

        // The views are built either way, but the dialog only appears when adStatus is exactly
        // "true" and the entry's image URL is not empty.
        if (AppConfig.adStatus.matches("true") && !AppConfig.adList.get(adIndex).getBanner().matches("")) {
            dialog.show();
            Log.i("jdoe", "setLayoutForAd: dialog show");
        }

    }

    /**
     * Writes the bundled banner drawable as image.png into the external cache directory,
     * overwriting it each time. It then shares that file together with a store URL for this
     * package.
     */
    final void shareImage() {

        Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.banner);

        File file = new File(getExternalCacheDir()+"/"+ "image.png");

        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A failed write is rethrown unchecked, so the share intent is never sent with a
            // missing file.
            throw new RuntimeException(e);
        }

        Intent share = new Intent(Intent.ACTION_SEND);

        share.setType("image/*");

        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(share, "Share Image using"));
    }

    /**
     * Opens AppConfig.acLink. The More button only calls this after checking that the link is
     * non-null.
     */
    final void openStoreLink() {

        Uri uri = Uri.parse(AppConfig.acLink);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * BinaryRequest downloads the raw response bytes. Both listeners receive this activity so they
     * can update it.
     */
    void requestBanner(final String url, int adIndex) {

        // adIndex is handed to the response listener.
        requestQueue().add(new BinaryRequest(Request.Method.GET, url, new ImageDownloadListener(this, adIndex), new VolleyErrorListener(this), null));
    }

    /**
     * A new adapter is built on every call and replaces the previous one.
     */
    private void showApps(ArrayList apps) {

        appList.setVisibility(View.VISIBLE);

        appAdapter = new AppAdapter(this, apps);
        appList.setAdapter(appAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen under code 10. onActivityResult finishes this activity only
        // if the exit screen returns RESULT_OK.
        startActivityForResult(new Intent(this, ExitActivityNew.class), 10);
    }

    private void initViews() {

        adImage = (ImageView) findViewById(R.id.ivAd);
        adImage.setOnClickListener(this);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);

        menuButton = (ImageView) findViewById(R.id.menu);
        menuButton.setOnClickListener(this);

        adContainer = (FrameLayout) findViewById(R.id.llAdContainer);

        startLayout = (LinearLayout) findViewById(R.id.ll_Start);
        myCreationLayout = (LinearLayout) findViewById(R.id.ll_Mycreation);
        moreLayout = (LinearLayout) findViewById(R.id.ll_More);

        startLayout.setOnClickListener(this);
        myCreationLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);


        privacyPolicyText = (TextView) findViewById(R.id.txtPrivacyPolicy);
        privacyPolicyText.setOnClickListener(this);

        appList = (RecyclerView) findViewById(R.id.rvApplist);
    }

    private void setupRecycler() {
        appList.setHasFixedSize(true);

        // With HORIZONTAL orientation, a span count of 2 means two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, OrientationHelper.HORIZONTAL, false);
        appList.setLayoutManager(gridLayoutManager);

        appList.setLayoutManager(gridLayoutManager);
        appList.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_Start:
                // Runtime permissions exist only from API 23. Below that, the storage permission
                // is granted at install, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    {
                        pickImage();
                    }
                    else
                    {
                        if( checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){

                            // Code 5 makes onRequestPermissionsResult open the picker once the
                            // permission is granted.
                            requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },5);

                        }

                    }


                } else {

                    pickImage();
                }
                break;


            case R.id.ll_Mycreation:
                startActivity(new Intent(this, OwnCreationActivity.class));

                break;
            case R.id.txtPrivacyPolicy:
                // Uses isNetworkAvailable, while the More button below uses AppConfig.isOnline.
                if ( !isNetworkAvailable() ||AppConfig.privacyLink == null) {
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                } else startActivity(new Intent(this, WebActivity.class));

                break;
            case R.id.ll_More:

                if ( !AppConfig.isOnline(this) || AppConfig.acLink == null) {
                Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                } else openStoreLink();

                break;

            case R.id.ivAd:
                if(adRequestState==0) {
                     progressDialog.setMessage("Please wait ...");
                     progressDialog.show();
                     new SplashThread(MainActivity.this).start();
                }
                else {
                    // Every guard is needed: adStatus may still be null and adList empty if the ads
                    // response has not arrived.
                    if (AppConfig.adStatus != null && AppConfig.adStatus.matches("true") && AppConfig.adList != null && AppConfig.adList.size() > 0) {


                        // An empty banner URL means the entry has no image, so no dialog is built.
                        if (!AppConfig.adList.get(adIndex).getBanner().matches("")) {
                            showAdDialog();
                        }
                    }
                }
                break;

            case R.id.menu:
                showPopup(v);

                break;
        }
    }
    @Override
    public void onSplashParsed(ArrayList apps) {
        if (apps != null && apps.size() > 0) {
            hasApps = true;
            AppConfig.splashApps = apps;
            showApps(apps);
        }
    }

    @Override
    public void onExitParsed(ArrayList exitApps) {
        // Stored only when non-empty; refreshLayout requests the exit list again while this stays
        // empty.
        if (exitApps != null && exitApps.size() > 0) {

            AppConfig.exitApps = exitApps;

        }

    }

    private void startRegistration() {
        // Only created here. It starts receiving "registrationComplete" broadcasts once onResume
        // registers it.
        registrationReceiver = new DeviceTokenReceiver(this);
        startService(new Intent(this, RegistrationIntentService.class));
    }

    private void loadSplashLink() {

        // The relative path is passed unchanged to AppConfigLoader along with this activity.
        String url = "/app_link/photovideo_splash2";
        linkApi.loadSplash(this, url);
    }

    private void loadExitLink() {


        String url = "/app_link/photovideo_exit2";
               linkApi.loadExit(this, url);
    }

    /**
     * Offline fallback that reads the splash JSON cached under "splash1_json". A missing or empty
     * value does nothing. The two links overwrite AppConfig only when non-empty, so earlier values
     * survive. A missing "data" array throws JSONException, which is logged after the links have
     * already been applied. An empty array leaves the current list shown.
     */
    private void parseSplashJson() {

        String splashJson = notificationPrefs.getString("splash1_json");
        if (!TextUtils.isEmpty(splashJson)) {
            try {

                JSONObject jsonObject = new JSONObject(splashJson);

                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                    AppConfig.acLink = jsonObject.optString("ac_link");
                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                    AppConfig.privacyLink = jsonObject.optString("privacy_link");
                JSONArray appsJson = jsonObject.getJSONArray("data");

                if (appsJson.length() != 0) {

                    showApps(linkApi.parseApps(appsJson));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 3:
                    if (data != null) {

                        try {
                            // Decodes the full-size image, which is then resized to exactly
                            // 800x800 with filtering off, ignoring aspect ratio. For example, a
                            // 4000x3000 photo shrinks 5x horizontally and 3.75x vertically, so it
                            // looks squashed sideways.
                            selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                            selectedBitmap = Bitmap.createScaledBitmap(selectedBitmap, 800,800, false);
                            // The crop screen is started first, and the interstitial is then shown
                            // over it.
                            startActivity(new Intent(this, CropActivity.class));
                            showFbInterstitial();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(this, "This image can't be opened", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Code 10 comes from the exit screen, so an OK result there closes the home screen
                // too.
                case 10:
                    finish();
                    break;
            }
        }
    }

    /**
     * Created lazily on first use and reused by every later request.
     */
    private RequestQueue requestQueue() {
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    public void loadAds(final Context context) {

        try {

            // The URL is AppConfig.ADS_URL, then "/ads/", then AppConfig.ADS_PATH. An empty
            // JSONObject is sent as the request body, and any exception while building the request
            // is only logged.
            String url = AppConfig.ADS_URL + "/ads/" + AppConfig.ADS_PATH;
            Log.e("url", " " + url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url,
                    new JSONObject(),
                    new AdsResponseListener(this),
                    new AdsErrorListener(this));
            requestQueue().add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as openStoreLink, but for any link the caller supplies.
     */
    public void openLink(String link) {
        Uri uri = Uri.parse(link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_menu, popup.getMenu());
        try {
            // Makes the popup's internal "mPopup" field accessible
            Class.forName(popup.getClass().getName()).getDeclaredField("mPopup").setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Menu mainMenu = popup.getMenu();
        for (int i = 0; i < mainMenu.size(); i++) {
            MenuItem mi = mainMenu.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                }
            }
        }

        // Item clicks go to MainMenuItemListener, which receives this activity.
        popup.setOnMenuItemClickListener(new MainMenuItemListener(this));
        popup.show();

    }

    /**
     * Counts a connecting network as available, not only a fully connected one.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();

        boolean isAvailable = false;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Network is present and connected or connecting
            isAvailable = true;
        }

        return isAvailable;
    }

    /**
     * The market: scheme opens the store page for this app's own package.
     */
    public void openMarketPage() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Marks data as loaded and starts both interstitials loading. The ad section and the link
     * section then each check connectivity on their own, using AppConfig.isOnline and
     * isNetworkAvailable respectively.
     */
    public void refreshLayout() {
        dataLoaded = true;
        loadFbInterstitial();
        requestTriggerInterstitial();

        if(AppConfig.isOnline(this)) {
            // The static flag keeps the native ad from being loaded again on later refreshes.
            if (!adInitialized) {
                loadNativeAd(this, nativeAdContainer2);
                adInitialized=true;
            }
            loadAds(this);
            nativeAdContainer2.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        } else {
            // When offline, the ad icon's animation is stopped and the icon is hidden, and the
            // static banner layout takes the place of the native ad.
            adImage.clearAnimation();
            adImage.setVisibility(View.GONE);
            nativeAdContainer2.setVisibility(View.GONE);
            moreLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.VISIBLE);
        }

        if(isNetworkAvailable()) {

            moreLayout.setVisibility(View.VISIBLE);
            privacyPolicyText.setVisibility(View.VISIBLE);
            loadSplashLink();
            // The exit list is requested only while none is cached. Cached splash apps are shown
            // immediately.
            if(AppConfig.exitApps.size()<=0){loadExitLink();}
            if(AppConfig.splashApps.size()>0){showApps(AppConfig.splashApps);}
            else {loadSplashLink();}
        } else {
            moreLayout.setVisibility(View.GONE);
            privacyPolicyText.setVisibility(View.GONE);
            // With no network, the app list comes from the splash JSON cached by an earlier
            // session.
            parseSplashJson();
        }
    }
}

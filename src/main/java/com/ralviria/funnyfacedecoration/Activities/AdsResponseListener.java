/*
 * Handles the ad JSON response and fills the shared AppConfig.adList. It stores the response's
 * status string in AppConfig.adStatus. When that status is "true" and the list is still empty, it
 * builds AdItems from every row of "data" and requests each banner through
 * MainActivity.requestBanner. Finally it shows the blinking ad image and the "more" layout, or
 * hides both when the status is not "true".
 */
package com.ralviria.funnyfacedecoration.Activities;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.ralviria.funnyfacedecoration.model.AdItem;
import com.ralviria.funnyfacedecoration.utils.AppConfig;

import org.json.JSONArray;
import org.json.JSONObject;

class AdsResponseListener implements Response.Listener<JSONObject> {
    final MainActivity activity;

    AdsResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        parseAds(response);
    }

    /**
     * A JSONException from any missing key or from the "status"/"data" lookups jumps to the catch.
     * Items already added stay in adList, and the ad views keep their current visibility.
     */
    public void parseAds(JSONObject response) {
        try {
            Log.e("reponse", response.toString());
            AppConfig.adStatus = response.getString("status");
            if ((AppConfig.adStatus != null) && (AppConfig.adStatus.equals("true"))) {
                // The list is filled only once. Later responses with a filled list skip the
                // parsing and go straight to the visibility step.
                if (AppConfig.adList.size() <= 0) {
                    JSONArray data = response.getJSONArray("data");
                    AppConfig.adList.clear();
                    for (int i = 0; i < data.length(); i++) {
                        // Each row has six ad slots: ads_link/banner and ads_link1..5/banner1..5.
                        // A slot is used only when its link and banner are both non-empty and its
                        // link does not contain this app's package name. For example, one row with
                        // all slots filled and none pointing to this app adds six items.
                        if ((!data.getJSONObject(i).getString("ads_link").equals("")) && (!data.getJSONObject(i).getString("banner").equals("")) && (!data.getJSONObject(i).getString("ads_link").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link"));
                            // Only the first slot of a row also sets a name. Items from slots 1 to
                            // 5 carry only link and banner.
                            item.setName(data.getJSONObject(i).getString("ads_name"));
                            // The stored banner is AppConfig.bannerUrl followed by the banner
                            // value from the row.
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner"));
                            AppConfig.adList.add(item);
                        }
                        if ((!data.getJSONObject(i).getString("ads_link1").equals("")) && (!data.getJSONObject(i).getString("banner1").equals("")) && (!data.getJSONObject(i).getString("ads_link1").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link1"));
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner1"));
                            AppConfig.adList.add(item);
                        }
                        if ((!data.getJSONObject(i).getString("ads_link2").equals("")) && (!data.getJSONObject(i).getString("banner2").equals("")) && (!data.getJSONObject(i).getString("ads_link2").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link2"));
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner2"));
                            AppConfig.adList.add(item);
                        }
                        if ((!data.getJSONObject(i).getString("ads_link3").equals("")) && (!data.getJSONObject(i).getString("banner3").equals("")) && (!data.getJSONObject(i).getString("ads_link3").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link3"));
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner3"));
                            AppConfig.adList.add(item);
                        }
                        if ((!data.getJSONObject(i).getString("ads_link4").equals("")) && (!data.getJSONObject(i).getString("banner4").equals("")) && (!data.getJSONObject(i).getString("ads_link4").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link4"));
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner4"));
                            AppConfig.adList.add(item);
                        }
                        if ((!data.getJSONObject(i).getString("ads_link5").equals("")) && (!data.getJSONObject(i).getString("banner5").equals("")) && (!data.getJSONObject(i).getString("ads_link5").contains(this.activity.getPackageName()))) {
                            AdItem item = new AdItem();
                            item.setLink(data.getJSONObject(i).getString("ads_link5"));
                            item.setBanner(AppConfig.bannerUrl + data.getJSONObject(i).getString("banner5"));
                            AppConfig.adList.add(item);
                        }
                    }
                    if ((AppConfig.adList != null) && (AppConfig.adList.size() > 0)) {
                        // Each banner URL goes to requestBanner together with its position in
                        // adList.
                        for (int i = 0; i < AppConfig.adList.size(); i++)
                            this.activity.requestBanner(AppConfig.adList.get(i).getBanner(), i);
                    }
                }
                if ((AppConfig.adStatus != null) && (AppConfig.adStatus.equals("true"))) {
                    // The blink animation starts before the image is made visible, together with
                    // the "more" layout.
                    this.activity.adImage.startAnimation(this.activity.blinkAnimation);
                    this.activity.adImage.setVisibility(View.VISIBLE);
                    this.activity.moreLayout.setVisibility(View.VISIBLE);
                } else {
                    this.activity.adImage.clearAnimation();
                    this.activity.adImage.setVisibility(View.GONE);
                    this.activity.moreLayout.setVisibility(View.GONE);
                }
            } else {
                // A status other than "true" hides the ad image and stops its animation, even if
                // adList was filled earlier.
                this.activity.adImage.clearAnimation();
                this.activity.adImage.setVisibility(View.GONE);
                this.activity.moreLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

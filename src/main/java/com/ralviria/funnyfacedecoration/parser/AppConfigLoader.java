/*
 * Fetches a per-screen JSON config over one shared Volley queue and turns its "data" array into
 * ApplicationItem lists. loadSplash and loadExit build the same URL and differ only in the
 * listener pair they attach. Those listeners cache the raw JSON in prefs, copy links into
 * AppConfig and answer through the context, which must implement AppConfigCallback. Each load call
 * sets prefs before queuing, so it is ready when a response arrives.
 */
package com.ralviria.funnyfacedecoration.parser;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ralviria.funnyfacedecoration.utils.AppConfig;
import com.ralviria.funnyfacedecoration.gcm_notification.NotificationPrefs;
import com.ralviria.funnyfacedecoration.model.ApplicationItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppConfigLoader{
    /**
     * The result is all or nothing: if any element is not an object or lacks one of the three
     * keys, the whole result is null, not a partial list. For example, three entries where the
     * second has no icon_link give null. An empty array gives an empty list.
     */
    public ArrayList parseApps(JSONArray jsonArray) {
        ArrayList applicationItems=null;
        try {
            applicationItems=new ArrayList();
            for (int i=0;i<jsonArray.length();i++){
                ApplicationItem item=new ApplicationItem();
                item.setApplicationName(jsonArray.getJSONObject(i).getString("application_name"));
                item.setApplicationLink(jsonArray.getJSONObject(i).getString("application_link"));
                item.setIconLink(jsonArray.getJSONObject(i).getString("icon_link"));
                applicationItems.add(item);
            }
        } catch (Exception e) {
            applicationItems=null;
        }
        return applicationItems;
    }
    AppConfigCallback listener;
    NotificationPrefs prefs;
    /** One queue serves every load; a new one each time would start threads that never stop. */
    RequestQueue queue;

    private RequestQueue queue(Context context) {
        // The queue is created with the first caller's context, and contexts passed in later calls
        // are ignored for it.
        if (queue == null) queue = Volley.newRequestQueue(context);
        return queue;
    }
    public void loadSplash(Context context,String screenId){
        prefs=NotificationPrefs.getInstance(context);
        try{
            // For screenId "7" the URL is baseUrl + "7/" + endpointSuffix.
            String endPoint=AppConfig.baseUrl+screenId + "/"+AppConfig.endpointSuffix;
            queue(context).add(new JsonObjectRequest
                    (Request.Method.GET, endPoint, new JSONObject(), new SplashResponseListener(this,context), new SplashErrorListener(this,context)));
        }catch (Exception e){
            e.printStackTrace();
            // A failure while building or queuing the request is reported right away, before this
            // method returns.
            listener=(AppConfigCallback)context;
            listener.onSplashParsed(null);
        }
    }
    public void loadExit(Context context,String screenId){
        prefs=NotificationPrefs.getInstance(context);
        try{
            String endPoint=AppConfig.baseUrl+screenId + "/"+AppConfig.endpointSuffix;
            queue(context).add(new JsonObjectRequest
                    (Request.Method.GET, endPoint, new JSONObject(), new ExitResponseListener(this,context), new ExitErrorListener(this,context)));
        }catch (Exception e){
            e.printStackTrace();
            listener=(AppConfigCallback)context;
            listener.onExitParsed(null);
        }
    }
}

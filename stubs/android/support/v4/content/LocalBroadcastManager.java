// Stand-in for the support library's LocalBroadcastManager: receivers registered here get the
// intents sent here whose action, data and categories their filter matches, delivered on the main
// looper; nothing leaves the process.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new LinkedHashMap<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    /** One manager per application. */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        // A different application context replaces the manager here and drops every registered
        // receiver, unlike the support library, which keeps its first manager for the whole
        // process.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        ArrayList<IntentFilter> filters = receivers.get(receiver);
        if (filters == null) {
            filters = new ArrayList<>();
            receivers.put(receiver, filters);
        }
        filters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Returns whether any receiver matched.
     */
    public synchronized boolean sendBroadcast(final Intent intent) {
        final ArrayList<BroadcastReceiver> matched = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, ArrayList<IntentFilter>> entry : receivers.entrySet()) {
            for (IntentFilter filter : entry.getValue()) {
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    matched.add(entry.getKey());
                    break;
                }
            }
        }
        for (final BroadcastReceiver receiver : matched) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (LocalBroadcastManager.this) {
                        if (!receivers.containsKey(receiver)) {
                            return;
                        }
                    }
                    receiver.onReceive(context, intent);
                }
            });
        }
        return !matched.isEmpty();
    }
}

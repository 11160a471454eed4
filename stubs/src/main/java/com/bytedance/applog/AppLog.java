// Stand-in for the ByteDance AppLog analytics SDK (com.bytedance.applog), not on Maven Central:
// keeps the data observers, events and A/B values locally; no remote config arrives here.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final CopyOnWriteArrayList<IDataObserver> observers = new CopyOnWriteArrayList<>();
    /** A/B values as the remote config would deliver them; none arrives without the vendor server. */
    private static final JSONObject abConfig = new JSONObject();
    private static Context context;
    private static boolean started;
    private static String userUniqueId;

    private AppLog() {
    }

    /** Keeps the context; nothing is recorded before {@link #start()}. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Starts recording events (after the user agreed to the protocol). */
    public static void start() {
        started = context != null;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.addIfAbsent(observer);
    }

    public static void removeDataObserver(IDataObserver observer) {
        observers.remove(observer);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getAbConfig(String key, T defaultValue) {
        Object value = abConfig.opt(key);
        return value != null ? (T) value : defaultValue;
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    public static void onEventV3(String event, JSONObject params) {
        if (started) {
            Log.d("AppLog", event + " user=" + userUniqueId + " " + params);
        }
    }
}

// Stand-in for the com.data.plus statistics SDK (XNPlus): its own key-value storage.
package com.data.plus.statistic.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.data.plus.statistic.core.SdkInstance;

public final class KeyValueStore {
    private static KeyValueStore store;
    private final SharedPreferences preferences;

    private KeyValueStore(Context context) {
        preferences = context.getSharedPreferences("xn_plus_store", Context.MODE_PRIVATE);
    }

    /** Needs the SDK's context (set by XNPlusConfigApi.preInit). */
    public static synchronized KeyValueStore getStore() {
        if (store == null) {
            store = new KeyValueStore(SdkInstance.getInstance().context);
        }
        return store;
    }

    public void encode(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}

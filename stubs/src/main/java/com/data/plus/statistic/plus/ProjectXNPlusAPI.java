// Stand-in for the com.data.plus statistics SDK (XNPlus): device identity and events. Events would
// go to the vendor's server, which is not reachable here: they are only logged when logging is on.
package com.data.plus.statistic.plus;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.data.plus.statistic.config.XNConfig;
import com.data.plus.statistic.core.SdkInstance;
import com.data.plus.statistic.storage.KeyValueStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectXNPlusAPI {
    private static final ProjectXNPlusAPI instance = new ProjectXNPlusAPI();

    public static ProjectXNPlusAPI getInstance() {
        return instance;
    }

    public String getAndroidId() {
        Context context = SdkInstance.getInstance().context;
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Empty until the SDK is initialized. */
    public String getUuid() {
        return SdkInstance.getInstance().getConfig().initialized
                ? KeyValueStore.getStore().decodeString("xn_uuid", "") : "";
    }

    public String getDeviceJson() {
        XNConfig config = SdkInstance.getInstance().getConfig();
        try {
            return new JSONObject()
                    .put("android_id", getAndroidId())
                    .put("uuid", getUuid())
                    .put("user_id", XNPlusConfigApi.getInstance().userId)
                    .put("channel", config.channel)
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("os_version", Build.VERSION.RELEASE)
                    .put("sdk_int", Build.VERSION.SDK_INT)
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void onRegister(JSONObject extra) {
        onEvent("register", extra);
    }

    public void onLogin(JSONObject extra) {
        onEvent("login", extra);
    }

    public void onEvent(String name, JSONObject extra) {
        if (SdkInstance.getInstance().getConfig().openLog) {
            Log.d("XNPlus", name + " user=" + XNPlusConfigApi.getInstance().userId + " " + extra);
        }
    }
}

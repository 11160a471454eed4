// Stand-in for the com.data.plus statistics SDK (XNPlus): its setup. No statistics server is
// reachable here: initialization only prepares the local device identity.
package com.data.plus.statistic.plus;

import android.content.Context;

import com.data.plus.statistic.config.XNConfig;
import com.data.plus.statistic.core.SdkInstance;
import com.data.plus.statistic.observer.XNInitCallBack;
import com.data.plus.statistic.storage.KeyValueStore;
import com.data.plus.statistic.thread.ThreadPoolHolder;

import java.util.UUID;

public final class XNPlusConfigApi {
    private static final XNPlusConfigApi instance = new XNPlusConfigApi();
    private volatile XNInitCallBack initCallBack;
    volatile String userId = "";

    public static XNPlusConfigApi getInstance() {
        return instance;
    }

    /** Before the user's agreement: keeps the context and restores the log switch. */
    public void preInit(Context context) {
        SdkInstance.getInstance().context = context.getApplicationContext();
        SdkInstance.getInstance().getConfig().openLog = KeyValueStore.getStore().decodeBool("xn_key_open_log", false);
    }

    /** After the agreement: makes (or restores) the device's uuid off the main thread. */
    public void init(Context context, String channel) {
        XNConfig config = SdkInstance.getInstance().getConfig();
        config.channel = channel;
        ThreadPoolHolder.initExecutor();
        ThreadPoolHolder.executor.execute(() -> {
            KeyValueStore store = KeyValueStore.getStore();
            if (store.decodeString("xn_uuid", "").isEmpty()) {
                store.encode("xn_uuid", UUID.randomUUID().toString());
            }
            config.initialized = true;
            XNInitCallBack callBack = initCallBack;
            if (callBack != null) {
                callBack.onSuccess();
            }
        });
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setXNInitCallBack(XNInitCallBack callBack) {
        initCallBack = callBack;
    }
}

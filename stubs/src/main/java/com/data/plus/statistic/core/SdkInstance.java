// Stand-in for the com.data.plus statistics SDK (XNPlus): the SDK's state (context, config).
package com.data.plus.statistic.core;

import android.content.Context;

import com.data.plus.statistic.config.XNConfig;

public final class SdkInstance {
    private static final SdkInstance instance = new SdkInstance();
    private final XNConfig config = new XNConfig();
    public Context context;

    public static SdkInstance getInstance() {
        return instance;
    }

    public XNConfig getConfig() {
        return config;
    }
}

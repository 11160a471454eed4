// Stand-in for the com.data.plus statistics SDK (XNPlus): access to its configuration.
package com.data.plus.statistic.config;

import com.data.plus.statistic.core.SdkInstance;

public class XNSettings {
    public static final XNSettings instance = new XNSettings();

    public final XNConfig config = SdkInstance.getInstance().getConfig();
}

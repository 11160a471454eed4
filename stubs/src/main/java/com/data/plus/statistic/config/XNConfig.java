// Stand-in for the com.data.plus statistics SDK (XNPlus): its run-time configuration.
package com.data.plus.statistic.config;

public class XNConfig {
    public volatile boolean openLog;
    public volatile boolean initialized;
    public String channel = "";

    public void setOpenLog(boolean openLog) {
        this.openLog = openLog;
    }
}

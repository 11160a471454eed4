// Stand-in for the com.selnolix ad SDK's request entry: no ad network is reachable here, so no ad
// is served and every request ends in the load error, reported on the main thread.
package com.selnolix.componentbase.business.provider;

import android.os.Handler;
import android.os.Looper;

import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.model.RQChannel;

public final class StrategyMidasProvider {
    public static final String ERROR_NO_AD = "10001";

    private StrategyMidasProvider() {
    }

    public static void go(RQChannel channel, String positionId, AbsAdBusinessCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onAdLoadError(ERROR_NO_AD, "no ad for " + positionId));
        }
    }
}

// Stand-in for the com.selnolix ad SDK: what an ad request reports back; every event is optional.
package com.selnolix.componentbase.abs;

import com.selnolix.componentbase.model.AdInfoModel;

public abstract class AbsAdBusinessCallback {
    public void onAdLoaded(AdInfoModel adInfoModel) {
    }

    public void onAdLoadError(String errorCode, String errorMessage) {
    }

    public void onAdClose(AdInfoModel adInfoModel) {
    }

    public void onAdClick(AdInfoModel adInfoModel) {
    }

    public void onAdExposure(AdInfoModel adInfoModel) {
    }

    public void onAdVideoComplete(AdInfoModel adInfoModel) {
    }
}

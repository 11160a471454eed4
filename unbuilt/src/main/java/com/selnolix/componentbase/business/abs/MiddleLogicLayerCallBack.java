/*
 * Sits between the ad layer and a business AbsAdBusinessCallback. Each event first runs the
 * superclass handler and is then forwarded to the wrapped callback, mostly by handing it to
 * ActionUtils.switchMain. Load success is the only event forwarded directly. Per-instance flags
 * filter repeats: exposure is forwarded once, and full-screen-video closes and most splash closes
 * are forwarded once. Clicks are forwarded every time but logged only once.
 */
package com.selnolix.componentbase.business.abs;

import android.text.TextUtils;

import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.model.AdInfoModel;
import com.selnolix.componentbase.model.AdType;
import com.selnolix.componentbase.utils.ActionUtils;
import com.selnolix.componentbase.widget.logviewer.TraceAdLogger;

public class MiddleLogicLayerCallBack extends AbsAdBusinessCallback {

    /**
     * Set by the first exposure. It is public, so code outside this class can read or reset it.
     */
    public boolean isShowed = false;

    /**
     * Guards only the click log entry, not the forwarding.
     */
    private boolean isClicked = false;
    /**
     * Set by the first full-screen-video close and never cleared here.
     */
    public boolean isClose = false;

    private AbsAdBusinessCallback mAbsAdCallBack;
    /**
     * Latches after the first splash close, but only when the model is not fetchSplashAdOnly.
     */
    private boolean isSplashClosed;

    public MiddleLogicLayerCallBack(AbsAdBusinessCallback absAdBusinessCallback) {
        mAbsAdCallBack = absAdBusinessCallback;
    }


    @Override
    public void onAdLoadError(String errorCode, String errorMessage) {
        super.onAdLoadError(errorCode, errorMessage);
        // When no business callback was supplied, the error is not forwarded.
        if (mAbsAdCallBack != null) {
            ActionUtils.switchMain(() -> {
                mAbsAdCallBack.onAdLoadError(errorCode, errorMessage);
            });
        }
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        if (mAbsAdCallBack != null) {
            mAbsAdCallBack.onAdLoaded(adInfoModel);
        }
    }


    @Override
    public void onAdClose(AdInfoModel adInfoModel) {
        // Any exception thrown while routing the close is printed and swallowed, so the caller
        // never sees it.
        try {
            TraceAdLogger.log("onAdClose 广告关闭事件", adInfoModel);
            super.onAdClose(adInfoModel);
            if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
                // A splash fetched on its own forwards every close. Otherwise only the first close
                // gets through, so two splash closes produce one business callback.
                if (adInfoModel.fetchSplashAdOnly) {
                    ActionUtils.switchMain(() -> {
                        mAbsAdCallBack.onAdClose(adInfoModel);
                    });
                } else {
                    if (!isSplashClosed) {
                        ActionUtils.switchMain(() -> {
                            mAbsAdCallBack.onAdClose(adInfoModel);
                        });
                        isSplashClosed = true;
                    }
                }
            } else if (TextUtils.equals(AdType.FULL_SCREEN_VIDEO.adType, adInfoModel.adType)) {
                TraceAdLogger.log("v3.1 onAdClose " + isClose + " " + mAbsAdCallBack.hashCode());
                // 全屏视频目前存在多个关闭事件
                if (!isClose) {
                    isClose = true;
                    ActionUtils.switchMain(() -> {
                        mAbsAdCallBack.onAdClose(adInfoModel);
                    });
                }
            } else {
                // 处理混排
                if (ActionUtils.isExistStyle(adInfoModel)) {
                    // 只关闭混排容器，不通知业务方
                    adInfoModel.onlyCloseExistAdContainer(() -> {
                    });
                } else {
                    // Ordinary ads, those without the mixed style, forward every close.
                    ActionUtils.switchMain(() -> {
                        mAbsAdCallBack.onAdClose(adInfoModel);
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdVideoComplete(AdInfoModel adInfoModel) {
        super.onAdVideoComplete(adInfoModel);
        TraceAdLogger.log("广告激励事件", adInfoModel);
        ActionUtils.switchMain(() -> {
            mAbsAdCallBack.onAdVideoComplete(adInfoModel);
        });
    }

    @Override
    public void onAdClick(AdInfoModel adInfoModel) {
        super.onAdClick(adInfoModel);
        // The business callback hears every click, even though only the first one is logged.
        if (!isClicked) {
            TraceAdLogger.log("广告点击事件", adInfoModel);
            isClicked = true;
        }
        ActionUtils.switchMain(() -> {
            mAbsAdCallBack.onAdClick(adInfoModel);

        });
    }

    @Override
    public void onAdExposure(AdInfoModel adInfoModel) {
        super.onAdExposure(adInfoModel);
        // Exposure is both logged and forwarded only once per instance.
        if (!isShowed) {
            TraceAdLogger.log("广告曝光事件", adInfoModel);
            isShowed = true;
            ActionUtils.switchMain(() -> {
                mAbsAdCallBack.onAdExposure(adInfoModel);
            });
        }
    }

    @Override
    public void onOperateTimeOver(AdInfoModel adInfoModel) {
        super.onOperateTimeOver(adInfoModel);
        ActionUtils.switchMain(() -> {
            mAbsAdCallBack.onOperateTimeOver(adInfoModel);
        });
    }

    @Override
    public void onRewardVideoCached(AdInfoModel adInfoModel) {
        super.onRewardVideoCached(adInfoModel);
        ActionUtils.switchMain(() -> {
            mAbsAdCallBack.onRewardVideoCached(adInfoModel);
        });
    }

}

/*
 * Loads an operating-position item from the server and presents it as a native big-image ad.
 * requestAd posts the app id, operating id, uuid and oaid, copies the returned material into
 * adInfoModel, and reports load success or an error. getFloorOperate fills the model from data
 * already in hand, with no request. showAd builds an event callback, sets the countdown and binds
 * the native view. bindAdToView adds an EmptyView whose onShow reports exposure and wires the
 * click views. The response kept in adInfoModel.cacheObject links loading to showing.
 */
package com.selnolix.componentbase.business.operation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.selnolix.componentbase.abs.AbsBaseAd;
import com.selnolix.componentbase.base.BaseAdEvent;
import com.selnolix.componentbase.business.model.OperateInfoModel;
import com.selnolix.componentbase.config.ViewBinder;
import com.selnolix.componentbase.global.GlobalConstants;
import com.selnolix.componentbase.http.callback.HttpCallback;
import com.selnolix.componentbase.http.utils.HttpHelp;
import com.selnolix.componentbase.impl.SimpleAdCallback;
import com.selnolix.componentbase.model.AdInfoModel;
import com.selnolix.componentbase.model.AdPatternType;
import com.selnolix.componentbase.model.AdType;
import com.selnolix.componentbase.model.ErrorCode;
import com.selnolix.componentbase.utils.ActionUtils;
import com.selnolix.componentbase.utils.BuriedCommonUtils;
import com.selnolix.componentbase.utils.HandleUtil;
import com.selnolix.componentbase.widget.empty.EmptyView;
import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 运营位
 */
public class OperateRenderAd extends AbsBaseAd {
    @Override
    public void requestAd() {
        // Registers this object as the model's adapter before the request starts.
        adInfoModel.setAdapter(this);
        setSplashAdapter();
        String adId = adInfoModel.parallelStrategy.adId;
        // If a put throws, the remaining puts are skipped, but the request is still sent with the
        // fields added so far.
        JSONObject object = new JSONObject();
        try {
            object.put("appId", GlobalConstants.sAdConfig.getAppId());
            object.put("operatingId", adId);
            object.put("uuid", BuriedCommonUtils.getNiuPlusUUID());
            object.put("oaid", BuriedCommonUtils.getOAid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpHelp.getInstance().post("pizarroadsenseapi/ads/v1/operatingInfo", object.toString(), new HttpCallback<OperateInfoModel>() {
            @Override
            public void onSuccess(int httpCode, String s, OperateInfoModel operateInfoModel) {
                // A null body counts as a failure. It is routed into this callback's own onFailure
                // with OPERATE_INFO_DATA_EMPTY, whose code is parsed to an int, so both outcomes
                // end in onLoadError.
                if (operateInfoModel != null) {
                    setMaterielToAdInfoModel(adInfoModel, operateInfoModel);
                    // Keeps the raw response, and showAd later reads the countdown from it.
                    adInfoModel.cacheObject = operateInfoModel;
                    OperateRenderAd.this.onLoadSuccess();
                } else {
                    ErrorCode errorCode = ErrorCode.OPERATE_INFO_DATA_EMPTY;
                    this.onFailure(httpCode, Integer.parseInt(errorCode.errorCode), errorCode.errorMsg);
                }

            }

            @Override
            public void onFailure(int httpCode, int errorCode, String errorMsg) {
                // Both values are turned into strings, so a null errorMsg reaches onLoadError as
                // the text "null".
                OperateRenderAd.this.onLoadError(errorCode + "", errorMsg + "");
            }
        });

    }


    @Override
    public void bindingSuccessAd() {

    }

    @Override
    public void bindingFailAd(int code) {

    }


    /**
     * 用已有的运营位数据填充广告模型（底价运营位）
     */
    public void getFloorOperate(AdInfoModel adInfoModel, OperateInfoModel operateInfoModel) {
        // Replaces this adapter's model with the given one, marks it as a floor operation and
        // fills it from the given data. Unlike requestAd, it makes no request and reports no load
        // success.
        this.adInfoModel = adInfoModel;
        adInfoModel.isFloorOperation = true;
        // Only a negative template is replaced. For example, -1 becomes operateInfoModel.template,
        // while 0 or any higher value is kept.
        if (adInfoModel.template < 0) {
            adInfoModel.template = operateInfoModel.template;
        }
        // A non-empty default style fixes styleId and turns off self adaption. This has to happen
        // before setMaterielToAdInfoModel, because that method picks the material size from
        // styleId.
        if (!TextUtils.isEmpty(operateInfoModel.defaultStlye)) {
            this.adInfoModel.isSelfAdaption = false;
            this.adInfoModel.styleId = operateInfoModel.defaultStlye;
        }
        this.adInfoModel.setAdapter(this);
        adInfoModel.cacheObject = operateInfoModel;
        setMaterielToAdInfoModel(adInfoModel, operateInfoModel);
    }

    /**
     * 设置值到模型
     */
    private void setMaterielToAdInfoModel(AdInfoModel adInfoModel, OperateInfoModel operateInfoModel) {
        // Style XP-2 gets 285 by 350 material. Every other style, including a null styleId, gets
        // 160 by 90.
        if (TextUtils.equals("XP-2", adInfoModel.styleId)) {
            adInfoModel.materialWidth = 285;
            adInfoModel.materialHeight = 350;
        } else {
            adInfoModel.materialWidth = 160;
            adInfoModel.materialHeight = 90;
        }
        adInfoModel.source = operateInfoModel.source;
        adInfoModel.title = operateInfoModel.title;
        adInfoModel.description = operateInfoModel.contentDesc;
        adInfoModel.imageUrl = operateInfoModel.imgUrl;
        // The image URL also serves as the icon URL.
        adInfoModel.iconUrl = operateInfoModel.imgUrl;
        adInfoModel.contentType = operateInfoModel.contentType;
        adInfoModel.contentUrl = operateInfoModel.url;
        adInfoModel.deepLink = operateInfoModel.deepLinkUrl;
        // The button label is fixed and does not come from the response.
        adInfoModel.buttonText = "查看详情";
        // A fresh list replaces any earlier one. It holds three copies of the same URL, or stays
        // empty when the image URL is empty.
        adInfoModel.imageUrlList = new ArrayList<>();
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
            adInfoModel.imageUrlList.add(adInfoModel.imageUrl);
        } else if (!TextUtils.isEmpty(adInfoModel.iconUrl)) {
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
            adInfoModel.imageUrlList.add(adInfoModel.iconUrl);
        }
        // The pattern type is always big image, whatever material came back.
        adInfoModel.adPatternType = AdPatternType.BIG_IMG_TYPE;
    }

    @Override
    public void showAd() {
        // With no current activity, nothing is bound and no callback fires.
        Activity activity = ActionUtils.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The click-view hook sends binding back to the model's bindAdToView. Because clickButton
        // is cast there, it must be a ViewGroup.
        SimpleAdCallback adEvent = new SimpleAdCallback() {
            @Override
            public void onClickView(ViewBinder viewBinder, View clickButton, List<View> clickViews) {
                super.onClickView(viewBinder, clickButton, clickViews);
                if (adInfoModel != null) {
                    adInfoModel.bindAdToView((ViewGroup) clickButton, clickViews, viewBinder);
                }
            }
        };
        adEvent.setExtraInfo(adInfoModel, adBusinessCallback);

        adInfoModel.adEvent = adEvent;
        // If cacheObject holds anything other than an OperateInfoModel, including null, the
        // countdown is 0.
        if (adInfoModel.cacheObject instanceof OperateInfoModel) {
            adInfoModel.operateCountDown = ((OperateInfoModel) adInfoModel.cacheObject).countdown;
        } else {
            adInfoModel.operateCountDown = 0;
        }
        ActionUtils.bindNativeView(activity, null, adInfoModel, adEvent);
        // Splash ads report loaded to the business side only after the native view has been bound.
        if (TextUtils.equals(AdType.SPLASH.adType, adInfoModel.adType)) {
            callbackSplashBusinessOnAdLoaded();
        }

        if (!isDoubleSplashRequest()) {
            innerSplashShow();
        }
    }

    @Override
    public void bindAdToView(AdInfoModel adInfoModel, ViewGroup container, List<View> clickViews, ViewBinder viewBinder) {
        Activity activity = ActionUtils.getCurrentActivity();
        // Binding stops silently when the activity is missing or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Click listeners are attached only inside onShow, so until it fires, the click views get
        // no listener from this method.
        EmptyView emptyView = new EmptyView(activity, container);
        emptyView.setCallback(new EmptyView.Callback() {
            @Override
            public void onAttachToWindow() {

            }

            @Override
            public void onDetachedFromWindow() {

            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onShow(View view) {
                BaseAdEvent adEvent = adInfoModel.adEvent;
                if (adEvent != null) adEvent.onAdShowExposure();
                for (View clickView : clickViews) {
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            // These fields are read at click time, so model changes made after
                            // binding still apply. contentUrl is passed both as the content URL
                            // and as the native URL.
                            int type = adInfoModel.contentType;
                            String contentUrl = adInfoModel.contentUrl;
                            String deeplink = adInfoModel.deepLink;
                            String nativeUrl = adInfoModel.contentUrl;
                            HandleUtil.handlerClick(type, contentUrl, deeplink, nativeUrl);
                            BaseAdEvent adEvent = adInfoModel.adEvent;
                            if (adEvent != null)
                                adEvent.onAdClick();
                        }
                    });
                }
            }
        });
        // Turns on the view's show checking, which leads to the onShow callback above.
        emptyView.setNeedCheckingShow(true);
        container.addView(emptyView);
    }

    @Override
    public void onAdClose() {
        super.onAdClose();
    }

    @Override
    public void innerSplashShow() {
        super.innerSplashShow();
    }
}

// Stand-in for the com.data.plus statistics SDK (XNPlus): how its initialization reports back.
package com.data.plus.statistic.observer;

public interface XNInitCallBack {
    void onSuccess();

    void onFailed(String error);

    void onSmDeviceIdError(int code);

    void onSmDeviceIdSuccess(String deviceId);

    void onOaidReturn(boolean support, String oaid);
}

/*
 * Shows device data for inspection: an id from the SDK, a label for the log setting, and the
 * device JSON with its backslashes removed. onCreate looks up the views and wires the log click.
 * onResume fills the JSON view at once when the SDK config reports it is initialized; otherwise it
 * shows a wait message and registers initCallback, which later writes either the JSON or the error
 * text. onDestroy drops that registration. The views found in onCreate are shared fields that
 * onResume and the callback use, so onCreate must run first.
 */
package com.data.plus.statistic.deeplink;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.data.plus.statistic.R;
import com.data.plus.statistic.storage.KeyValueStore;
import com.data.plus.statistic.config.XNSettings;
import com.data.plus.statistic.core.SdkInstance;
import com.data.plus.statistic.observer.XNInitCallBack;
import com.data.plus.statistic.plus.ProjectXNPlusAPI;
import com.data.plus.statistic.plus.XNPlusConfigApi;

/**
 * 设备数据配置
 */
public class XNDeviceConfigActivity extends Activity {


    public EditText androidIdView;
    public TextView logToggleView;
    public TextView jsonView;

    /**
     * Latest device JSON after backslash removal, written by onResume or onSuccess; the posted
     * Runnable reads this field when it runs, not when it is posted.
     */
    public String deviceJson = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_device_config_activity);

        androidIdView = findViewById(R.id.tv_show_android_id);
        jsonView = findViewById(R.id.et_json);
        TextView copyAndroidIdView = findViewById(R.id.tv_copy_android_id);
        TextView copyJsonView = findViewById(R.id.tv_copy_json);
        logToggleView = findViewById(R.id.tv_open_log);

        String androidId = ProjectXNPlusAPI.getInstance().getAndroidId();
        androidIdView.setText(androidId);
        // The label text means log opened or log closed, chosen from the current openLog flag.
        logToggleView.setText(XNSettings.instance.config.openLog ? "日志已打开" : "日志已关闭");
        logToggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Each click sets the flag to true in the live config and persists true under
                // xn_key_open_log, so a click never turns logging off; the label is reread
                // afterwards.
                SdkInstance.getInstance().getConfig().setOpenLog(true);
                KeyValueStore.getStore().encode("xn_key_open_log", true);
                logToggleView.setText(XNSettings.instance.config.openLog ? "日志已打开" : "日志已关闭");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to the screen after initialization shows the
        // JSON without relying on the callback.
        if (SdkInstance.getInstance().getConfig().initialized) {
            deviceJson = ProjectXNPlusAPI.getInstance().getDeviceJson();
            // The regex \\\\ matches one literal backslash, so every backslash is dropped:
            // {\"id\":\"1\"} becomes {"id":"1"}.
            deviceJson = deviceJson.replaceAll("\\\\", "");
            jsonView.setText(deviceJson);
        } else {
            jsonView.setText("数据初始化未完成，请稍后...");
            // Setting the callback replaces any earlier one; the registration lasts until
            // onDestroy clears it.
            XNPlusConfigApi.getInstance().setXNInitCallBack(initCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SDK keeps the callback, and through it this activity, until it is cleared here.
        XNPlusConfigApi.getInstance().setXNInitCallBack(null);
    }

    /**
     * Registered by onResume; only onSuccess and onFailed change the screen, and the other three
     * events are ignored.
     */
    public XNInitCallBack initCallback = new XNInitCallBack() {
        @Override
        public void onSuccess() {
            deviceJson = ProjectXNPlusAPI.getInstance().getDeviceJson();
            deviceJson = deviceJson.replaceAll("\\\\", "");
            // post runs setText on the thread that owns the view, whichever thread delivers the
            // callback.
            jsonView.post(new Runnable() {
                @Override
                public void run() {
                    jsonView.setText(deviceJson);
                }
            });
        }

        @Override
        public void onFailed(String error) {
            jsonView.post(new Runnable() {
                @Override
                public void run() {
                    // The prefix means data initialization failed; error is appended as given.
                    jsonView.setText("数据初始化失败，错误信息：" + error);
                }
            });
        }

        @Override
        public void onSmDeviceIdError(int code) {

        }

        @Override
        public void onSmDeviceIdSuccess(String deviceId) {

        }

        @Override
        public void onOaidReturn(boolean support, String oaid) {

        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracker sees every touch first; the return value still comes from the normal dispatch.
        Tracker.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}

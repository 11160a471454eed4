/*
 * Receives WeChat pay results: the SDK handler parses each incoming intent, onResp turns the
 * outcome into a Resource and posts it on the COMMAND_PAY_BY_WX event bus channel, and then the
 * activity closes.
 */
package com.quadetia.aidraw.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    lateinit var wxApi: IWXAPI
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        wxApi.handleIntent(intent, this)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current before the new intent is handed to the SDK.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Tracker.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Response type 5 is the pay-by-WeChat command
        val status = if (resp.errCode == 0 && resp.type == 5) {
            Resource.success(resp.type.toString())
        } else {
            Resource.fail(resp.errCode, "")
        }
        LiveEventBus.get<Resource<String>>("COMMAND_PAY_BY_WX").post(status)
        finish()
    }
}

/*
 * Hosts VipRightsFragment in flContainer and records each entry to the VIP rights page.
 * setContentView inflates the binding and applies the status bar style and insets. initData copies
 * the shared ElapsedTimer.tag into extraFromSource and sends a vip_page_enter trace event with
 * that value as from_source. Every onResume writes the saved tag back into ElapsedTimer and starts
 * the timer.
 */
package com.evnelia.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import com.evnelia.module.mine.databinding.MineVipRightsActivityBinding
import com.library.framework.ui.BaseActivity
import unnamed.ElapsedTimer
import unnamed.TraceEvent
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle

class VipRightsActivity : BaseActivity() {
    private lateinit var mBinding: MineVipRightsActivityBinding

    /**
     * This holds the tag read in initData, so each resume can restore the same source value.
     */
    private var extraFromSource: String? = null

    override fun setContentView() {
        mBinding = MineVipRightsActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)

        applyStatusBarStyle()
        applyInsetsToContent()
    }

    override fun initData(savedInstanceState: Bundle?) {
        extraFromSource = ElapsedTimer.tag
        TraceEvent.Builder("vip_page_enter")
            .withEventType("会员权益页进入")
            .withPageId("")
            .withEventName("custom")
            .putString("from_source", extraFromSource)
            .send()
    }

    override fun initView() {
        // After a recreation the restored fragment is already in the container.
        if (supportFragmentManager.findFragmentById(mBinding.flContainer.id) != null) return
        // commitAllowingStateLoss commits even if the activity's state has already been saved,
        // rather than throwing.
        supportFragmentManager.beginTransaction().add(
            mBinding.flContainer.id,
            VipRightsFragment.newInstance()
        )
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        ElapsedTimer.tag = extraFromSource
        ElapsedTimer.start()
    }
}

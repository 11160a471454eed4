/*
 * Hosts an OrderFragment built from the intent's "order_data" and "from_source" extras.
 * setContentView creates the lateinit binding that initView reads, so the base class has to call
 * setContentView before initView.
 */
package com.evnelia.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import com.evnelia.module.mine.databinding.MineVipOrderActivityBinding
import com.library.framework.ui.BaseActivity
import unnamed.ElapsedTimer
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle

class OrderActivity : BaseActivity() {
    private lateinit var mBinding: MineVipOrderActivityBinding
    override fun initData(savedInstanceState: Bundle?) {
        ElapsedTimer.tag = "订单页"
        ElapsedTimer.start()
    }

    override fun initView() {
        // A missing or non-OrderBean extra passes null, and a missing source passes an empty
        // string. commitAllowingStateLoss lets the add go through even after state has been saved.
        supportFragmentManager.beginTransaction().add(
            mBinding.flContainer.id, OrderFragment.newInstance(
                intent.getSerializableExtra("order_data") as? OrderBean,
                intent.getStringExtra("from_source") ?: ""
            )
        ).commitAllowingStateLoss()
    }


    override fun setContentView() {
        mBinding = MineVipOrderActivityBinding.inflate(LayoutInflater.from(this))
        applyStatusBarStyle()
        setContentView(mBinding.root)
        applyInsetsToContent()
    }

}

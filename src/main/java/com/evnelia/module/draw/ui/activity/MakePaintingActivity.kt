/*
 * Hosts a three-tab pager for making a painting and passes an optional DrawDetail and a source tag
 * from the launching intent into the pager adapter. TabLayoutMediator builds a custom view for
 * each tab and styles it from the pager's current item. After that, a selection listener keeps
 * each tab's text colour and selection marker in step as the user switches tabs. One source tag
 * opens the screen on the second tab, and the title action opens an agreement page in a web view.
 * Each resume sends a tracking event and records the page start time in the view model.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evnelia.common.web.WebViewActivity
import com.evnelia.module.draw.R
import com.evnelia.module.draw.databinding.DrawActivityMakePaintingBinding
import com.evnelia.module.draw.databinding.DrawMakeItemTabBinding
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.ui.adapter.MakePaintPagerAdapter
import com.evnelia.module.draw.vm.MakePaintViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.library.framework.ui.BaseActivity
import unnamed.Logger
import unnamed.ServiceFactory
import unnamed.TraceEvent
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle

class MakePaintingActivity : BaseActivity() {

    companion object {
        private const val KEY_DATA = "key_data"
        private const val KEY_FROM = "key_form"
        /**
         * data may be null, and initView reads it back with a safe cast, so an extra that is
         * missing or is not a DrawDetail becomes null.
         */
        fun start(context: Context, from: String, data: DrawDetail? = null) {
            val intent = Intent(context, MakePaintingActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }


    private val mTabs = arrayListOf("定制", "免费", "二次元头像")
    private val mBinding by lazy {
        DrawActivityMakePaintingBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
    }

    // 页面来源
    private var mFromSource = ""

    // 生成画作页面ViewModel
    private val mViewModel: MakePaintViewModel by lazy { ViewModelProvider(this)[MakePaintViewModel::class.java] }

    override fun initView() {
        val drawDetail = intent.getSerializableExtra(KEY_DATA) as? DrawDetail
        // A missing source becomes an empty string, which matches no special case but is still
        // sent in the trace event.
        val fromSource = intent.getStringExtra(KEY_FROM) ?: ""
        mFromSource = fromSource
        Logger.log("make paint from source:$fromSource")

        mBinding.titleView.setContainerVisible(false)
        mBinding.titleView.setActionVisible(true)
        mBinding.titleView.setActionTextVisible(false)
        mBinding.titleView.setActionImageResId(com.evnelia.common.R.drawable.icon_help)
        // The first callback closes the screen, and the second opens the agreement URL in a web
        // view with an empty title.
        mBinding.titleView.setCallbacks({ finish() }, {
            WebViewActivity.start(this, "", ServiceFactory.getAiAgreementUrl())
        })
        mBinding.viewPager.adapter =
            MakePaintPagerAdapter(this, mTabs, drawDetail, mFromSource)
        //设置关联关系
        TabLayoutMediator(mBinding.tabMake, mBinding.viewPager) { tab, position ->
            val binding = DrawMakeItemTabBinding.inflate(LayoutInflater.from(this))
            tab.customView = binding.root
            binding.tvTab.let {
                it.text = mTabs[position]
                // The current item decides the first styling: the selected tab is opaque white and
                // the others are white with alpha 0x99, roughly 60% opacity.
                it.setTextColor(if (mBinding.viewPager.currentItem == position) Color.parseColor("#FFFFFF") else Color.parseColor("#99FFFFFF"))
            }
            // The marker view is shown only under the tab that matches the pager's current item.
            binding.tabSelected.visibility =
                if (mBinding.viewPager.currentItem == position) View.VISIBLE else View.GONE
        }.attach()

        // Keeps the custom tab views restyled after the first pass; a reselect changes nothing
        // because that tab is already styled as selected.
        mBinding.tabMake.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tvTab)
                        .setTextColor(Color.parseColor("#FFFFFF"))
                    it.findViewById<View>(R.id.tabSelected).visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it.findViewById<TextView>(R.id.tvTab)
                        .setTextColor(Color.parseColor("#99FFFFFF"))
                    it.findViewById<View>(R.id.tabSelected).visibility = View.GONE
                }
            }
        })

        // This runs after the listener is added, so selecting index 1 here also swaps the tab
        // styles through onTabSelected.
        if (TextUtils.equals(
                fromSource,
                "free_create_draw"
            )
        ) mBinding.tabMake.getTabAt(1)?.select()
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun onResume() {
        super.onResume()
        // The event is sent on every resume, not only on the first entry, so coming back from the
        // web view page logs another entry.
        TraceEvent.Builder("painting_page_enter")
            .withEventType("生成画作页进入")
            .withPageId("")
            .withEventName("custom")
            .putString("from_source", mFromSource)
            .send()
        // The value is overwritten on each resume, so it holds the time of the latest resume
        // rather than the time the activity was created.
        mViewModel.mPageStartTime = System.currentTimeMillis()
    }


    override fun setContentView() {
        // The status bar style is applied before the content is set, and the insets are applied
        // only after the root view is attached.
        applyStatusBarStyle()
        setContentView(mBinding.root)
        applyInsetsToContent()
    }
}

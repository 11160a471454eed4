/*
 * Shows the list of the user's feedback threads. setContentView builds the binding and the
 * toolbar, initView attaches the adapter, and initData creates FeedbackListViewModel and observes
 * its listData, passing successful non-empty lists to the adapter. Loading starts from onResume,
 * so the list is fetched again each time the screen comes back to the foreground, for example
 * after returning from a detail page.
 */
package com.brivotra.settings.feedback

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.module.mine.databinding.MineFeedBackListActivityBinding
import com.library.framework.ui.BaseActivity
import unnamed.ToolbarHelper
import unnamed.getColorCompat
import unnamed.applyStatusBarStyle

class FeedBackListActivity : BaseActivity() {

    private lateinit var toolbar: ToolbarHelper
    private lateinit var mFeedbackViewModel: FeedbackListViewModel
    private lateinit var mAdapter: FeedBackListAdapter
    private lateinit var binding: MineFeedBackListActivityBinding

    override fun initData(savedInstanceState: Bundle?) {
        mFeedbackViewModel = ViewModelProvider(this)[FeedbackListViewModel::class.java]
        mFeedbackViewModel.listData.observe(this) {

            if (it.isSuccessful()) {
                // An empty successful result is ignored, so rows already on screen stay; a failure
                // also leaves the list as it was.
                if (it.data.isNotEmpty()) {
                    mAdapter.setData(it.data)
                }
            } else if (it.isFail()) {
                // 加载失败
            }
        }
    }

    override fun initView() {
        binding.recyclerFeedbackList.layoutManager = LinearLayoutManager(this)
        mAdapter = FeedBackListAdapter()
        // The adapter passes this activity on when it starts the detail screen after a row is
        // tapped.
        mAdapter.setActivity(this)
        binding.recyclerFeedbackList.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun setContentView() {
        binding = MineFeedBackListActivityBinding.inflate(layoutInflater)
        toolbar = ToolbarHelper.ToolbarBuilder(binding.root)
            .build(this)
            .setNavigationIconRes(R.drawable.common_icon_back)
            .setTitleCentered(true)
            .setTitle("反馈记录")
            .setTitleTextColor(this@FeedBackListActivity.getColorCompat(R.color.white))
            .setBackgroundColor(ContextCompat.getColor(this, R.color.common_background))
            .setNavigationOnClickListener {
                // Reports the click to Tracker before closing the screen.
                Tracker.onClick(it)
                finish()
            }
        applyStatusBarStyle()
    }
    
    private fun loadData() {
        mFeedbackViewModel.getList()
    }

}

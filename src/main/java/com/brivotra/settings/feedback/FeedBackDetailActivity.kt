/*
 * Screen showing the messages of one feedback thread, keyed by a parent id taken from the
 * launching intent. setContentView builds the binding and toolbar, initView sets up the list
 * adapter, and initData connects the ViewModel's list to that adapter and reads the extras. Each
 * onResume reloads the list, and each new list refills the adapter and scrolls to the newest
 * entry. The observer relies on initView having assigned mAdapter before the first list arrives,
 * or the lateinit access throws.
 */
package com.brivotra.settings.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.module.mine.databinding.MineFeedBackDetailActivityBinding
import com.library.framework.ui.BaseActivity
import unnamed.IntentKeys
import unnamed.ToolbarHelper
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle
import unnamed.getColorCompat

class FeedBackDetailActivity : BaseActivity() {
    private lateinit var binding: MineFeedBackDetailActivityBinding
    private var toolbar: ToolbarHelper? = null
    private lateinit var mFeedbackViewModel: FeedbackDetailViewModel
    private var mExtraParentId: String? = null
    private var mExtraUnRead: Boolean = false
    private lateinit var mAdapter: FeedBackDetailAdapter
    override fun initData(savedInstanceState: Bundle?) {
        mFeedbackViewModel = ViewModelProvider(this).get(FeedbackDetailViewModel::class.java)
        mFeedbackViewModel.listData.observe(this) {
            mAdapter.setData(it)
            // Scrolls to the last position only when there are two or more items; for 5 items the
            // target is index 4.
            if (it.size > 1) {
                binding.recyclerFeedbackList.scrollToPosition(it.size - 1)
            }
        }
        intent.let {
            mExtraUnRead = it.getBooleanExtra(IntentKeys.unreadKey, false)
            mExtraParentId = it.getStringExtra(IntentKeys.parentIdKey)
            // update runs only when the intent flagged the thread unread and carried an id; the
            // flag defaults to false.
            if (mExtraUnRead && mExtraParentId != null) {
                mFeedbackViewModel.update(mExtraParentId!!)
            }
        }
    }

    override fun initView() {
        with(binding) {
            btnGoOnFeedback.setOnClickListener {
                Tracker.onClick(it)
                // Opens the feedback form with the same parent id, which may be null here.
                FeedBackActivity.start(this@FeedBackDetailActivity, mExtraParentId)
            }
            mAdapter = FeedBackDetailAdapter().apply {
                setActivity(this@FeedBackDetailActivity)
            }
            recyclerFeedbackList.layoutManager = LinearLayoutManager(this@FeedBackDetailActivity)
            recyclerFeedbackList.adapter = mAdapter
        }
    }

    override fun setContentView() {
        binding = MineFeedBackDetailActivityBinding.inflate(layoutInflater)
        toolbar = ToolbarHelper.ToolbarBuilder(binding.root)
            .setDecorFitsSystemWindows(true)
            .build(this)
            .setNavigationIconRes(R.drawable.common_icon_back)
            .setBackgroundColor(getColorCompat(R.color.common_background))
            .setTitleCentered(true)
            .setTitle("反馈详情")
            .setTitleTextColor(getColorCompat(R.color.white))
            .setNavigationOnClickListener {
                Tracker.onClick(it)
                finish()
            }
        applyStatusBarStyle()
        applyInsetsToContent()
    }

    public override fun onResume() {
        super.onResume()
        // Reloading here refreshes the list whenever the screen comes back to the front, such as
        // after returning from the feedback form.
        loadData()
    }

    private fun loadData() {
        if (mExtraParentId != null) {
            mFeedbackViewModel.getList(mExtraParentId!!)
        }
    }

    companion object {
        fun start(context: Context?, parentId: String?, unRead: Boolean) {
            // Without a context or parent id nothing is launched, so launches through this method
            // always carry an id.
            if (context == null || parentId == null) {
                return
            }
            val intent = Intent(context, FeedBackDetailActivity::class.java)
            intent.apply {
                putExtra(IntentKeys.parentIdKey, parentId)
                putExtra(IntentKeys.unreadKey, unRead)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a list of AI chats in a RecyclerView, with a loading view that switches between the list,
 * an empty state and an error state. initView wires up the loading view, the back button and the
 * adapter, then asks the view model to fetch the list. initData observes the view model's result
 * and picks which state to show. Each empty or error state offers a retry that fetches again.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.evnelia.module.draw.databinding.ActivityAiChatListBinding
import com.evnelia.module.draw.ui.adapter.AiChatListAdapter
import com.evnelia.module.draw.vm.AiChatListViewModel
import com.library.framework.ui.BaseActivity
import unnamed.StatusErrorView
import unnamed.StatusEmptyView
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle

class AiChatListActivity : BaseActivity() {

    /**
     * The binding is built on first use, whether that comes from setContentView or initView.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAiChatListBinding.inflate(layoutInflater)
    }

    private val mViewModel: AiChatListViewModel by viewModels()
    private val mAdapter by lazy { AiChatListAdapter() }

    override fun initView() {

        // Ties the loading view to the RecyclerView, so showContent and showStatus decide which
        // one is displayed.
        mBinding.mLoadingView.bindContentView(mBinding.rvChat)
        mBinding.titleView.setCallbacks(back = {
            finish()
        })

        mBinding.rvChat.adapter = mAdapter
        mViewModel.fetchAiChatList()

    }

    override fun setContentView() {
        setContentView(mBinding.root)
        applyStatusBarStyle()
        applyInsetsToContent()
    }

    override fun initData(savedInstanceState: Bundle?) {
         // A null list and an empty list both lead to the empty state, and only a non-empty list
         // goes to the adapter. A result that is neither successful nor failed changes nothing.
         mViewModel.mAiChatList.observe(this) {
             it.apply {
                 if (isSuccessful()){
                     when{
                         data == null ->{
                             mBinding.mLoadingView.showStatus(StatusEmptyView {
                                 mViewModel.fetchAiChatList()
                             })
                         }
                         data!!.isNotEmpty() ->{
                             mBinding.rvChat.visibility = View.VISIBLE
                             mBinding.mLoadingView.showContent()
                             mAdapter.submitList(data)
                         }
                         else ->{
                             mBinding.rvChat.visibility = View.GONE
                             mBinding.mLoadingView.showStatus(StatusEmptyView {
                                 mViewModel.fetchAiChatList()
                             })
                         }
                     }
                 } else if (isFail()){
                     mBinding.rvChat.visibility = View.GONE
                     mBinding.mLoadingView.showStatus(StatusErrorView {
                         mViewModel.fetchAiChatList()
                     })
                 }
             }
         }
    }
     companion object {
        /**
         * Opens this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AiChatListActivity::class.java
                )
            )
        }
    }

}

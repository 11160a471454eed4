/*
 * Binds feedback thread summaries to rows that show the content text and a red dot for flagged
 * threads, and opens the detail screen when a row is tapped.
 */
package com.brivotra.settings.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.bean.FeedBackListData
import com.evnelia.module.mine.databinding.MineFeedBackListItemBinding
import com.library.framework.ui.BaseActivity

class FeedBackListAdapter : RecyclerView.Adapter<FeedBackListAdapter.ViewHolder>() {

    private var datas: List<FeedBackListData> = mutableListOf()
    private var activity: BaseActivity? = null
    fun setData(list: List<FeedBackListData>) {
        this.datas = list
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: MineFeedBackListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = datas[position]
        val binding = holder.binding

        // 处理提醒状态
        val redPointVisibility = when (item.messageReminder) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        /**
         * Only messageReminder == 1 shows the dot; null or any other value hides it, which also
         * clears a dot left on a recycled row.
         */
        binding.ivFeedbackPointer.visibility = redPointVisibility
        binding.tvFeedbackContent.text = item.content
        // 设置点击监听器
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            // Passes the thread id and whether the row was flagged; activity is null unless
            // setActivity was called first.
            FeedBackDetailActivity.start(activity, item.id, item.messageReminder == 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MineFeedBackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = datas.size

    fun setActivity(ac: BaseActivity) {
        this.activity = ac
    }
}

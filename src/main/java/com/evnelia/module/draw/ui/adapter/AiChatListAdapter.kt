/*
 * Lists AI chat roles with avatar, name and description, and opens the detail screen for a tapped
 * role. Items arrive through ListAdapter and AiChatDiffCallback; on a click each holder first
 * sends a tracking event and then starts AiChatDetailActivity with its item.
 */
package com.evnelia.module.draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.R
import com.evnelia.common.bean.AiChatInfo
import com.evnelia.module.draw.databinding.ItemListAiChatBinding
import com.evnelia.module.draw.ui.activity.AiChatDetailActivity
import unnamed.AiChatDiffCallback
import unnamed.TraceEvent
import unnamed.loadImage

class AiChatListAdapter :
    ListAdapter<AiChatInfo, AiChatListAdapter.AiChatListViewHolder>(AiChatDiffCallback()) {


    override fun onBindViewHolder(holder: AiChatListAdapter.AiChatListViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AiChatListAdapter.AiChatListViewHolder {
        val binding = ItemListAiChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AiChatListViewHolder(binding)
    }

    class AiChatListViewHolder(val binding: ItemListAiChatBinding) : RecyclerView.ViewHolder(binding.root){

        /**
         * Sends aichat_role_click with the role name as element_content and an empty page id.
         */
        private fun clickRoleEvent(roleName: String) {
             TraceEvent.Builder("aichat_role_click")
                 .withEventType("aichat点击")
                 .withPageId("")
                 .withEventName("click")
                 .putString("element_content",roleName)
                 .send()
        }

        fun bindData(item:AiChatInfo){
          //ai chat
            val roleName = item.rname ?:""
            binding.ivAiAvatar.loadImage(item.ravatar?:"",R.drawable.ic_default_avater)
            binding.tvAiName.text = roleName
            binding.tvAiDesc.text = item.rinfo ?:""

            binding.root.setOnClickListener {
                clickRoleEvent(roleName)

                AiChatDetailActivity.start(it.context,item)
            }

        }

    }

}

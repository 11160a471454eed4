/*
 * Shows one chat exchange per row, the user's message and the AI reply with their avatars, and
 * switches which parts are visible from the item's state flags. Items arrive through ListAdapter
 * and AiDetailDiffCallback. The listener and AI avatar are handed to each holder when it is
 * created, so setAvatar and setListener must be called before the first rows are built. A tap on
 * the user-side status icon sends the row's item back through onSend.
 */
package com.evnelia.module.draw.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.R
import com.evnelia.common.bean.AiDetailInfo
import com.evnelia.module.draw.databinding.ListItemAiChatMeBinding
import unnamed.AiDetailDiffCallback
import unnamed.ClickThrottle
import unnamed.OnItemSendListener
import unnamed.UserManager
import unnamed.loadImage

class AiChatDetailAdapter :
    ListAdapter<AiDetailInfo, AiChatDetailAdapter.AiChatDetailViewHolder>(AiDetailDiffCallback()) {

    private var mListener: OnItemSendListener? = null
    private var mAiAvatar: String? = null

    override fun onBindViewHolder(holder: AiChatDetailViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiChatDetailViewHolder {
        val binding = ListItemAiChatMeBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return AiChatDetailViewHolder(binding ,mListener, mAiAvatar)
    }

    fun setAvatar(aiAvatar: String) {
        mAiAvatar = aiAvatar
    }

    fun setListener(l: OnItemSendListener) {
        mListener = l
    }


    class AiChatDetailViewHolder(
        val binding: ListItemAiChatMeBinding,
        private var listener: OnItemSendListener?,
        private var aiAvatar: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Spins the view endlessly about its own centre, one turn per second, when isOpen is true;
         * otherwise removes its animation.
         */
        private fun rotation(view: View, isOpen: Boolean) {
            if (isOpen) {
                val rotateAnimation = RotateAnimation(
                    0f, 359f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.duration = 1000
                rotateAnimation.repeatCount = Animation.INFINITE
                view.animation = rotateAnimation
                rotateAnimation.start()
            } else {
                view.clearAnimation()
            }
        }

        /**
         * States are tested in the order hello, loading, success, so an item with several flags
         * shows as the first match and one with none shows as an error.
         */
        fun bindData(item:AiDetailInfo){

            binding.userContent.text = item.contentUser
            binding.userAvatar.loadImage(UserManager.getAvatar(), R.drawable.ic_default_avater)
            binding.aiContent.text = item.contentAi
            binding.aiAvatar.loadImage(aiAvatar, R.drawable.ic_default_avater)
            // Greeting row: only the AI side is shown, with no loading indicator.
            if (item.isStateHello) {
                binding.userLayout.visibility = GONE
                rotation(binding.userLoading, false)
                binding.aiLayout.visibility = VISIBLE
                binding.aiLoading.visibility = GONE
                binding.aiLoading.cancelAnimation()
            } else if (item.isStateLoading) {
                binding.userLayout.visibility = VISIBLE
                binding.userContent.alpha = 1.0f
                binding.userLoading.visibility = GONE
                rotation(binding.userLoading, true)

                binding.aiLayout.visibility = VISIBLE
                binding.aiLoading.visibility = VISIBLE
                binding.aiLoading.playAnimation()
                binding.aiContent.text = ""

            } else if (item.isStateSuccess) {
                binding.userLayout.visibility = VISIBLE
                binding.userContent.alpha = 1.0f
                binding.userLoading.visibility = GONE
                binding.aiLayout.visibility = VISIBLE
                binding.aiLoading.visibility = GONE
                binding.aiLoading.cancelAnimation()
            } else {
                //error
                binding.userLayout.visibility = VISIBLE
                binding.userContent.alpha = 0.58f
                binding.userLoading.visibility = VISIBLE
                binding.userLoading.setImageResource(R.drawable.ic_chat_retry)
                rotation(binding.userLoading, false)
                binding.aiLayout.visibility = GONE
                binding.aiLoading.cancelAnimation()
            }


            // Set on every bind so a recycled holder sends its current item; taps are skipped
            // while ClickThrottle.isThrottled() returns true.
            binding.userLoading.setOnClickListener {
                if (ClickThrottle.isThrottled()) return@setOnClickListener
                listener?.onSend(item)
            }

        }



    }


}

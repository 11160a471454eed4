package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.evnelia.common.bean.AiChatInfo

/** A character is identified by its rcode; its name, avatar and intro make up its content. */
class AiChatDiffCallback : DiffUtil.ItemCallback<AiChatInfo>() {
    override fun areItemsTheSame(oldItem: AiChatInfo, newItem: AiChatInfo) = oldItem.rcode == newItem.rcode

    override fun areContentsTheSame(oldItem: AiChatInfo, newItem: AiChatInfo) =
        oldItem.rname == newItem.rname && oldItem.ravatar == newItem.ravatar && oldItem.rinfo == newItem.rinfo
}

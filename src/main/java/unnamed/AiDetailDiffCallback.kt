package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.evnelia.common.bean.AiDetailInfo

/** A chat row is identified by its send time (ms); its state and both texts make up its content. */
class AiDetailDiffCallback : DiffUtil.ItemCallback<AiDetailInfo>() {
    override fun areItemsTheSame(oldItem: AiDetailInfo, newItem: AiDetailInfo) =
        oldItem.ms == newItem.ms && oldItem.rcode == newItem.rcode

    override fun areContentsTheSame(oldItem: AiDetailInfo, newItem: AiDetailInfo) =
        oldItem.state == newItem.state && oldItem.contentUser == newItem.contentUser &&
            oldItem.contentAi == newItem.contentAi
}

package unnamed

import com.evnelia.common.bean.AiDetailInfo

/** Resends a chat message whose earlier send failed. */
interface OnItemSendListener {
    fun onSend(item: AiDetailInfo)
}

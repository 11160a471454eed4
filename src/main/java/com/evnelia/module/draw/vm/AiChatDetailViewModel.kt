/*
 * Keeps the message history of one AI chat, chosen by the rcode of the AiChatInfo passed to init,
 * in a local table keyed by each request's millisecond stamp. Sending writes the user text as a
 * pending row (state 0), or as a failed row (-1) when offline, and the network reply later
 * rewrites the same row to state 1 with the answer. Each write made by saveUpdateDataToDb then
 * reloads the chat and publishes it on aiListData, led by a fixed entry built from rinfo. init
 * must run before any other call.
 */
package com.evnelia.module.draw.vm

import androidx.lifecycle.viewModelScope

import com.evnelia.common.bean.AiChatInfo
import com.evnelia.common.bean.AiDetailInfo
import com.evnelia.common.db.DrawDatabase
import com.library.framework.vm.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AiDetailDao
import unnamed.AppContextHolder
import unnamed.Logger
import unnamed.NetworkUtils

class AiChatDetailViewModel : BaseViewModel() {

    val aiListData = SingleLiveEvent<List<AiDetailInfo>>()

    val vipTipsData = SingleLiveEvent<Boolean>()

    protected val aiDao: AiDetailDao by lazy { DrawDatabase.getInstance(AppContextHolder.getContext()).aiDetailDao() }
    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var extraAiChatItem : AiChatInfo
    /** One thread for the rows, in call order: a quick reply is neither overwritten by its waiting write nor shown stale. */
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * ai 聊天请求
     * @param userContent 用户输入内容
     * @param retryItem 重试上一条记录，（以及继续聊天）
     */
    fun sendAiChatList(userContent: String?, retryItem: AiDetailInfo? = null) {
        // A retry reuses the old stamp, so the existing row is updated rather than a new one
        // inserted; for example, retryItem.ms 1700 makes every write below target the row with ms
        // 1700.
        val reqMs = retryItem?.ms?:System.currentTimeMillis() //生成请求时间毫秒数（这里相当于一条消息的id数）
        val ctx = AppContextHolder.getContext()
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            Logger.info(">>>aiChat : 没有网络")
            saveUpdateDataToDb(-1, reqMs, userContent, null)
            return
        }
        Logger.info(">>>aiChat : 发送网络请求 $userContent")
        //成功后，更新状态
        repository.requestAiChat(userContent, extraAiChatItem.rcode).observeForever {
            Logger.info(">>>aiChat : 返回网络结果 httpCode=${it.httpCode} code=${it.code} content=${it.data?.content} msg=${it.msg} ")
            val message = "我暂时无法回答你的问题，请稍后重试"
            // Code 5008 only raises the VIP tip; it still falls through to the checks below, which
            // update the row.
            if (it.code == 5008) {
                vipTipsData.value = true
            }
            if (it.code == 7009) {
                saveUpdateDataToDb(1, reqMs, null, it.msg)
            } else if (it.isSuccess) { //改组请求成功
                saveUpdateDataToDb(1, reqMs, null, it.data?.content ?: message)
            } else {
                saveUpdateDataToDb(1, reqMs, null, message)
            }
        }
        // Marks the row pending; on a retry with null userContent the stored user text is kept,
        // because null fields are not written over.
        saveUpdateDataToDb(0, reqMs, userContent, null)
    }

    /**
     * 保存或更新对话数据库
     */
    private fun saveUpdateDataToDb(state: Int, ms: Long, userContent: String?, aiContent: String?) {
        viewModelScope.launch {
            withContext(dbDispatcher) {
                val list = aiDao.queryByMs(ms)
                //如果是已经有了该ms请求数据，则进行更新内容
                if (list.isNotEmpty()) {
                    val aiDetailInfo = list[0]
                    aiDetailInfo.state = state
                    if (userContent!=null) {
                        aiDetailInfo.contentUser = userContent
                    }
                    if (aiContent!=null) {
                        aiDetailInfo.contentAi = aiContent
                    }
                    aiDao.update(aiDetailInfo)
                } else {//新增数据
                    val aiDetail = AiDetailInfo()
                    aiDetail.rcode = extraAiChatItem.rcode
                    aiDetail.contentUser = userContent
                    aiDetail.contentAi = aiContent
                    aiDetail.state = state
                    aiDetail.ms = ms
                    aiDao.insert(aiDetail)
                }
                // Each save reloads the list so the screen shows the changed row.
                queryData(false)
            }
        }
    }

    fun init(chatInfo: AiChatInfo) {
        extraAiChatItem = chatInfo
    }

    fun queryData(isFirst: Boolean = false) {
        viewModelScope.launch {
            val list = withContext(dbDispatcher) {
                aiDao.queryByRcode(extraAiChatItem.rcode?:"")
            }
            if (isFirst) {//如果是首次进入页面，则需要处理，后续进来的不用处理。
                for (aiDetailInfo in list) {
                    if (aiDetailInfo.state == 0) {//重置所有状态为-1的数据，避免进入多条一直进入等待结果中
                        aiDetailInfo.state = -1 //-1失败
                        withContext(dbDispatcher) { aiDao.update(aiDetailInfo) }
                    }
                }
            }
            //第一条消息内容为默认写死内容
            val aiDetail = AiDetailInfo()
            aiDetail.rcode = extraAiChatItem.rcode
            aiDetail.contentUser = ""
            aiDetail.contentAi = extraAiChatItem.rinfo.toString()
            aiDetail.state = 2 //解读第一条消息为默认消息
            // Stamp 0 keeps this entry apart from stored rows, which carry a request time; it is
            // only prepended here and not written to the table.
            aiDetail.ms = 0
            val result = ArrayList<AiDetailInfo>()
            result.add(aiDetail)
            result.addAll(list)
            // After withContext the coroutine is back on viewModelScope's main dispatcher, which
            // setValue requires.
            aiListData.setValue(result)
        }

    }


}

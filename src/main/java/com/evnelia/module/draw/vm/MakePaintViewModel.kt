/*
 * Drives the paint creation screen. It checks login and VIP state and signals which step to open
 * next. It picks a prompt description from supplied content, a cached random entry or a freshly
 * fetched list, and sends free or VIP creation requests. It then polls the draw detail until a
 * final state arrives. mRandomDescList is shared by checkRandomDesc and loadRandomDesc.
 * mPaintResult is also the polling stop condition, so it must still be null when
 * fetchCreateDrawResult starts if a result is to be awaited.
 */
package com.evnelia.module.draw.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.bean.FreeEntity
import com.evnelia.common.bean.FreeResultEntity
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.repository.remote.resp.VipPaintEntity
import com.library.framework.vm.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ToastHelper
import unnamed.UserManager
import unnamed.VipManager

class MakePaintViewModel : BaseViewModel() {

    var mFreeCreateResult = MediatorLiveData<ResponseResult<FreeResultEntity>>()
    var mVipCreateResult = MediatorLiveData<ResponseResult<FreeResultEntity>>()
    var mPaintResult = MediatorLiveData<Boolean>()
    var mFreeList = MediatorLiveData<ArrayList<FreeEntity>>()
    var mArtList = MediatorLiveData<VipPaintEntity>()
    val createDraw = SingleLiveEvent<String?>()
    val randomDesc = SingleLiveEvent<String?>()
    var mPageStartTime : Long = 0
    var mIsToCreatePaint = false

    private val _createVipPaint = SingleLiveEvent<Boolean>()
    val createVipPaint: LiveData<Boolean> get() = _createVipPaint
    private val _login = SingleLiveEvent<Boolean>()
    val login: LiveData<Boolean> get() = _login
    private val _vip = SingleLiveEvent<Boolean>()
    val vip: LiveData<Boolean> get() = _vip
    /**
     * Refilled as a whole on each successful fetch and read only through pickRandomDesc.
     */
    private val mRandomDescList: MutableList<String> = mutableListOf()

    /**
     * An empty string means the cache is empty, and callers take that as the cue to fetch the
     * list.
     */
    private fun pickRandomDesc() : String = if(mRandomDescList.isNotEmpty()) { mRandomDescList.random() } else { "" }

    /**
     * Exactly one event fires per call: createVipPaint for a logged-in VIP, vip for a logged-in
     * non-VIP, and login otherwise. The method returns true only in the first case.
     */
    fun checkIsVip(): Boolean {
        return if ((UserManager.isLoggedIn())) {
            if (VipManager.isVip()) {
                _createVipPaint.value = true
                true
            } else {
                _vip.value = true
                false
            }
        } else {
            _login.value = true
            false
        }
    }

    /**
     * When isTST is true the result is an empty string whatever content holds. Non-empty content
     * is used unchanged. Otherwise a cached random description is used, and if the cache is empty
     * the list is fetched and a random entry is picked, or an empty string is given when the fetch
     * fails or returns nothing.
     */
    fun checkRandomDesc(content: String = "", isTST: Boolean = false) {
        if (isTST) {
            createDraw.value = ""
        } else {
            if(content.isEmpty()) {
                val desc = pickRandomDesc()
                if (desc.isEmpty()) {
                    repository.getRandomDescList().observeForever {
                        if (it.isSuccess && it.data != null && !it.data.isNullOrEmpty()) {
                            mRandomDescList.clear()
                            mRandomDescList.addAll(it.data)
                            createDraw.value = pickRandomDesc()
                        } else {
                            createDraw.value = ""
                        }
                    }
                } else {
                    createDraw.value = desc
                }
            } else {
                createDraw.value = content
            }
        }
    }

    /**
     * Works like checkRandomDesc without isTST, but publishes to randomDesc. When the cache
     * already has entries, content is ignored. It is used only as the fallback when the fetch
     * fails or returns an empty list.
     */
    fun loadRandomDesc(content: String) {
        val desc = pickRandomDesc()
        if(desc.isEmpty()) {
            repository.getRandomDescList().observeForever {
                if (it.isSuccess && it.data != null && !it.data.isNullOrEmpty() ) {
                    mRandomDescList.clear()
                    mRandomDescList.addAll(it.data)
                    randomDesc.value = pickRandomDesc()
                } else {
                    randomDesc.value = content
                }
            }
        } else {
            randomDesc.value = desc
        }
    }

    /**创建免费创作*/
    fun createFreePaint(code: CreatePaintReq) {
        // Forwards every response unchanged, whether it succeeded or failed, so observers must
        // check it themselves.
        repository.createFreePaint(code).observeForever {
            mFreeCreateResult.value = it
        }
    }

    /**创建会员专属画作*/
    fun createVipPaint(req: CreateVipPaintReq) {
        repository.createVipPaint(req).observeForever {
            mVipCreateResult.value = it
        }
    }

    /**轮训计时获取画作结果*/
    fun fetchCreateDrawResult(id: Int) {
        // Each pass sends a fresh detail request. The loop also ends when viewModelScope is
        // cancelled, since delay can be cancelled.
        viewModelScope.launch {
            while (true) {
                // The loop exits once mPaintResult holds a result, true or false; null keeps it
                // polling every 5 seconds.
                if (mPaintResult.value == null) {
                    repository.getDrawDetail(id).observeForever {
                        handlePaintResult(this@MakePaintViewModel, it)
                    }
                    delay(5000)
                } else {
                    break
                }
            }
        }
    }

    /**
     * State "1" stores true and state "2" stores false with a toast. Any other state leaves
     * mPaintResult null, so polling goes on. A failed or empty response also stores false, which
     * stops polling. The toast shows msg, or a default text when msg is empty.
     */
    private fun handlePaintResult(model: MakePaintViewModel, it: ResponseResult<DrawDetail>) {
        if (it.isSuccess && it.data != null) {
            when(it.data.states) {
                "1" -> {
                    model.mPaintResult.value = true
                }
                "2" -> {
                    model.mPaintResult.value = false
                    ToastHelper.showToast(it.msg.let { str -> str.ifEmpty { "生成作品失败" } })
                }
                else -> {
                }
            }
        } else {
            model.mPaintResult.value = false
            ToastHelper.showToast(it.msg.let { str -> str.ifEmpty { "生成作品失败" } })
        }
    }

    /**获取初始化免费创作列表*/
    fun loadFreePaintList() {
        repository.getFreePaintList().observeForever {
            // Assigns data as it comes, which may be null when the request fails.
            mFreeList.value = it.data
        }
    }

    /**会员专属画作列表*/
    fun loadPaintConfig() {
        repository.getPaintConfig().observeForever {
            mArtList.value = it.data
        }
    }
}

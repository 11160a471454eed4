/*
 * Supplies data for the drawing home screen. It loads a list of images and the top banner images
 * from repository LiveData and republishes each emission as a Resource success or failure. It
 * keeps a clicked flag in SpUtils, and loads one image URL into a Drawable on an I/O executor,
 * delivering it through a single event.
 */
package com.evnelia.module.draw.vm

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.evnelia.common.R
import com.evnelia.module.draw.repository.remote.req.NewBestReq
import com.evnelia.module.draw.repository.remote.resp.NewBestImage
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import com.library.framework.vm.SingleLiveEvent
import com.library.framework.vo.Resource
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.ScreenUtils
import unnamed.SpUtils
import unnamed.defaultImageOptions

class DrawMainViewModel : BaseViewModel() {

    val loadMore = MediatorLiveData<Resource<ArrayList<NewBestImage>>>()

    /**
     * Passes id (which may be null), two zeros and limit to NewBestReq in that order. Each call
     * attaches a new observer, which maps a successful non-null payload to Resource.success and
     * anything else to Resource.fail with the response's code and msg.
     */
    fun loadNewBestList(id: Int?, limit: Int = 10) {
        val req = NewBestReq(id, 0, 0, limit)
        repository.getNewBestList(req).observeForever {
            if (it.isSuccessful && it.data != null) {
                loadMore.value = Resource.success(it.data)
            } else {
                loadMore.value = Resource.fail(it.code, it.msg)
            }
        }
    }

    /**
     * 标记一下用户是否已经点击过了
     */
    fun isClickedOpenAi(): Boolean {
        // Defaults to false while nothing is stored, so this returns true only after
        // saveClickedOpenAi has run.
        return SpUtils.getBoolean("is_clicked", false)
    }

    /**
     * 保存为用户已经点击过
     */
    fun saveClickedOpenAi() {
        SpUtils.putBoolean("is_clicked", true)
    }

    val loadTopBannerImage = MediatorLiveData<Resource<ArrayList<TopBannerImage>>>()

    fun loadTopBannerImage() {
        // Uses the same success and failure mapping as loadNewBestList, publishing to
        // loadTopBannerImage.
        repository.getTopBannerImage().observeForever {
            if (it.isSuccessful && it.data != null) {
                loadTopBannerImage.value = Resource.success(it.data)
            } else {
                loadTopBannerImage.value = Resource.fail(it.code, it.msg)
            }
        }
    }

    /**
     * Holds the loaded image, or null when loading threw.
     */
    val convertDrawable = SingleLiveEvent<Drawable?>()

    fun loadDrawable(url: String?) {
        // A null or empty url does nothing, so convertDrawable receives no value at all in that
        // case.
        if (!url.isNullOrEmpty()) {
            viewModelScope.launch {
                // submit().get() blocks until Glide finishes, so the work runs on the I/O executor
                // and not on the main-thread dispatcher that viewModelScope uses by default.
                AppExecutors.ioExecutor().execute {
                    val drawable = try {
                        Glide.with(AppContextHolder.getContext()).asDrawable()
                            .load(url)
                            .apply(defaultImageOptions())
                            .error(BitmapDrawable(
                                AppContextHolder.getContext().resources,
                                BitmapFactory.decodeResource(
                                    AppContextHolder.getContext().resources,
                                    R.drawable.ic_default_ai
                                )
                            ))
                            .override(ScreenUtils.getScreenWidth()/4, ScreenUtils.getScreenHeight()/4)
                            .submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Uses postValue because this runs on an executor thread, where setting value
                    // directly is not allowed.
                    convertDrawable.postValue(drawable)
                }
            }
        }
    }

}

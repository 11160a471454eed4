/*
 * Backs the drawing detail screen in three ways. It gates user actions by login and VIP state
 * through one-shot events, and it copies a drawing's source image into the public DCIM folder. It
 * also maps repository results into Resource values held by the MediatorLiveData fields. The
 * requested action stays in actionType until reset clears it along with the three screen flags.
 */
package com.evnelia.module.draw.vm

import android.media.MediaScannerConnection
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.bumptech.glide.Glide
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.library.framework.vm.SingleLiveEvent
import com.library.framework.vo.Resource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.Logger
import unnamed.UserManager
import unnamed.VipManager

class DrawDetailViewModel : BaseViewModel() {
    val vipModel = MediatorLiveData<Resource<DrawDetail>>()

    val nonMembersModel = MediatorLiveData<Resource<DrawDetail>>()

    val homeModel = MediatorLiveData<Resource<DrawDetail>>()

    val openDrawModel = MediatorLiveData<Resource<Boolean>>()

    val delDrawModel = MediatorLiveData<Resource<String>>()

    val downloadSucceedModel = MediatorLiveData<Resource<String>>()

    /**
     * One-shot events, exposed read-only below; exactly one of them fires on each checkIsVip call.
     */
    private val _actionNext = SingleLiveEvent<String>()
    private val _login = SingleLiveEvent<String>()
    private val _vip = SingleLiveEvent<String>()

    /**
     * Maps ratio codes to display labels for portrait, square and landscape images.
     */
    val imageRatios = mapOf("ST" to "竖图", "FT" to "正方图", "HT" to "横图")

    val actionNext: LiveData<String>
        get() = _actionNext
    val login: LiveData<String>
        get() = _login
    val vip: LiveData<String>
        get() = _vip

    /**
     * 是否显示大图
     */
    var isShowBigImage = false

    /**
     * 是否下载图片
     */
    var isDownloadImage = false

    /**
     * 是否绘画同款
     */
    var isDrawSameStyle = false

    /**
     * 执行的操作事件
     */
    var actionType: String = ""

    /**
     * Matched with contains, not endsWith, against the lowercased name. So pic.PNG counts as
     * having a suffix, and so does a name with .jpg in the middle.
     */
    private val imageFormats = listOf(".jpeg", ".jpg", ".png")


    /**
     * Logged-out users get login, logged-in non-VIP users get vip, and VIP users get actionNext,
     * each carrying the action. Because setValue is used, this must be called on the main thread.
     */
    fun checkIsVip(action: String) {
        actionType = action
        Logger.d("check is vip,action:$action")
        if (UserManager.isLoggedIn()) {
            if (VipManager.isVip()) {
                _actionNext.setValue(action)
            } else {
                _vip.setValue(action)
            }
        } else {
            _login.setValue(action)
        }
    }

    fun downloadSourceImage(url: String) {
        // An empty URL fails at once with code 99 through setValue, so the caller must be on the
        // main thread. Every later result is posted from the io thread.
        if (url.isEmpty()) {
            downloadSucceedModel.setValue(Resource.fail(99, "图片下载失败"))
            return
        }
        AppExecutors.ioExecutor().execute {
            val sourceFile: File?
            try {
                // downloadOnly with Int.MAX_VALUE on both sides asks Glide for the original-size
                // file. get() blocks the io thread until the file is ready or an exception is
                // thrown.
                sourceFile = Glide.with(AppContextHolder.getContext()).load(url)
                    .downloadOnly(Int.MAX_VALUE, Int.MAX_VALUE)
                    .get()
            } catch (e: Exception) {
                downloadSucceedModel.postValue(Resource.fail(99, "图片下载失败"))
                return@execute
            }

            if (sourceFile != null && sourceFile.exists()) {
                // 获取到相册目录
                val targetPath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                Logger.d("source file name:${sourceFile.name}")
                // Takes everything after the last slash: a/b/pic.PNG gives pic.PNG, which is kept
                // because it contains .png, while a name like 12345 has no listed suffix and
                // becomes image.jpg.
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                Logger.d("fileName:$fileName")
                val hasSuffix =
                    imageFormats.firstOrNull { fileName.lowercase(Locale.ROOT).contains(it) } != null
                Logger.d("fileName:$fileName,hasSuffix:$hasSuffix")
                val targetFileName = if (hasSuffix) fileName else "image.jpg"
                // The millisecond prefix keeps repeated downloads of the same name from replacing
                // each other in DCIM.
                val targetFile =
                    File(targetPath, "${System.currentTimeMillis()}_$targetFileName")
                Logger.d("target file path :${targetFile.absolutePath}")
                val inputStream = FileInputStream(sourceFile)
                val outputStream = try {
                    FileOutputStream(targetFile)
                } catch (e: Exception) {
                    inputStream.close()
                    downloadSucceedModel.postValue(Resource.fail(99, "图片下载失败"))
                    return@execute
                }
                try {
                    val bs = ByteArray(1024)
                    var len: Int
                    // read returns -1 at the end of the stream, which stops the loop; each pass
                    // writes only the len bytes actually read.
                    while (inputStream.read(bs).also { len = it } > 0) {
                        outputStream.write(bs, 0, len)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A partly written file is removed, so failure is posted below.
                    targetFile.delete()
                } finally {
                    // This runs on success and failure alike. The streams are closed, the path is
                    // scanned with type image/jpeg whatever its suffix, and the downloaded source
                    // is deleted. Success is then judged only by whether the target file still
                    // exists.
                    try {
                        inputStream.close()
                        outputStream.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // 更新相册
                    MediaScannerConnection.scanFile(
                        AppContextHolder.getContext(), arrayOf(targetFile.absolutePath), arrayOf("image/jpeg")
                    ) { path, uri ->
                        Logger.d("更新相册path:${path}")
                    }
                    // 删除复制的源文件
                    sourceFile.delete()
                    // 判断文件是否存在
                    if (targetFile.exists()) {
                        downloadSucceedModel.postValue(Resource.success(targetFile.absolutePath))
                    } else {
                        downloadSucceedModel.postValue(Resource.fail(99, "图片下载失败"))
                    }
                }
            } else {
                downloadSucceedModel.postValue(Resource.fail(99, "图片下载失败"))
            }
        }
    }

    /**
     * Only the flags and actionType return to their defaults; the LiveData fields keep their last
     * values.
     */
    fun reset() {
        isShowBigImage = false
        isDownloadImage = false
        isDrawSameStyle = false
        actionType = ""
    }

    fun delDraw(id: Int) {
        repository.deleteDraw(id).observeForever {
            // Success needs both a successful response and data true. The success payload is the
            // id as a string, so observers can tell which drawing was removed.
            val result = if (it.isSuccessful) {
                if (it.data) {
                    Resource.success(id.toString())
                } else {
                    Resource.fail(it.code, it.msg)
                }
            } else {
                Resource.fail(it.code, it.msg)
            }
            delDrawModel.setValue(result)
        }
    }

    fun loadHomeModel(id: Int = 0) {
        repository.loadHomeDetail(id).observeForever {
            homeModel.setValue(
                if (it.isSuccessful && it.data != null) {
                    Resource.success(it.data!!)
                } else {
                    Resource.fail(it.code, it.msg)
                }
            )
        }
    }

    fun loadNonMembersDetailModel(id: Int = 0) {
        repository.loadDrawDetail(id).observeForever {
            homeModel.setValue(
                if (it.isSuccessful && it.data != null) {
                    Resource.success(it.data!!)
                } else {
                    Resource.fail(it.code, it.msg)
                }
            )
        }
    }

    fun loadVipDetailModel(id: Int = 0) {
        repository.loadDrawDetail(id).observeForever {
            homeModel.setValue(
                if (it.isSuccessful && it.data != null) {
                    Resource.success(it.data!!)
                } else {
                    Resource.fail(it.code, it.msg)
                }
            )
        }
    }

    fun openDraw(id: Int) {
        repository.openDraw(id).observeForever {
            // Success needs isSuccessful and data true, so a false data value becomes a failure
            // carrying the response's code and message.
            val result = if (it.isSuccessful) {
                if (it.data) {
                    Resource.success(it.data)
                } else {
                    Resource.fail(it.code, it.msg)
                }
            } else {
                Resource.fail(it.code, it.msg)
            }
            openDrawModel.setValue(result)
        }
    }

}

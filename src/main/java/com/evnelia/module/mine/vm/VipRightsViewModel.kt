/*
 * Supplies the VIP rights screen with three things: rights info from VipRightRepository, a list of
 * VIP names, and a local path to a bundled sample video. Repository results are relayed into info
 * as success or fail with their code and message. Names and the video path are delivered through
 * SingleLiveEvents. loadVideo and loadVipNames do their work off the main thread and hand the
 * results back to observers.
 */
package com.evnelia.module.mine.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.module.mine.network.response.VipRightInfo
import com.library.framework.vm.SingleLiveEvent
import com.library.framework.vo.Resource
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.CoroutineDispatchers
import unnamed.Logger
import unnamed.VipRightRepository

class VipRightsViewModel: ViewModel() {

    companion object {
        private const val VIDEO_DIR = "video"
        private const val VIDEO_NAME = "sampleVideo.mp4"
    }

    val info = MediatorLiveData<Resource<VipRightInfo>>()
    private val repository = VipRightRepository()
    val vipNames = SingleLiveEvent<List<String>>()
    val videoPath = SingleLiveEvent<String>()

    fun getVipRightsInfo() {
        repository.getVipRightLiveData().observeForever { resource ->
            if (resource.isSuccessful) {
                info.value = Resource.success(resource.data)
            } else {
                info.value = Resource.fail(resource.code, resource.msg)
            }
        }
    }

    fun loadVideo() {
        // Copies the asset video/sampleVideo.mp4 into filesDir/video on the IO executor. Because
        // this runs on a background thread, the result is delivered with postValue rather than by
        // setting value directly.
        AppExecutors.ioExecutor().execute {
            val context = AppContextHolder.getContext()
            try {
                val path = context.filesDir.path + File.separator + VIDEO_DIR
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val file = File(path, VIDEO_NAME)
                // Any earlier copy is deleted so the file is rewritten from the asset on every
                // call.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()

                val inputStream = context.resources.assets.open("$VIDEO_DIR/$VIDEO_NAME")
                val fileOutputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)

                inputStream.use { input ->
                    var read = input.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    while (read > 0) {
                        fileOutputStream.write(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
                fileOutputStream.flush()
                fileOutputStream.close()

                videoPath.postValue(file.absolutePath)
                Logger.logDebug("VipRightFragment", "videoPath:${file.absolutePath}")
            } catch(e: Exception) {
                // An empty path tells observers that the copy failed.
                videoPath.postValue("")
                e.printStackTrace()
            }
        }
    }

    fun loadVipNames() {
        // viewModelScope resumes on the main thread, so vipNames can be set directly once the list
        // has been read on the IO dispatcher.
        viewModelScope.launch {
            val names = withContext(CoroutineDispatchers.io()) {
                com.evnelia.common.bean.names
            }
            vipNames.value = names
        }
    }
}

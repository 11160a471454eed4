/*
 * Shrinks an image until its decoded bitmap is at most 1M and posts the final file to zipPicture.
 * glideZip and saveBitmap call each other: each oversized pass is scaled to two thirds of its
 * size, saved as a new JPEG in the cropPicture cache folder, and checked again from the save
 * callback on the io executor thread.
 */
package com.evnelia.module.draw.vm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.library.framework.vm.SingleLiveEvent
import unnamed.AppContextHolder
import unnamed.AppExecutors
import unnamed.Logger
import java.io.File
import java.io.FileOutputStream

class CropPictureViewModel : ViewModel() {

    companion object {
        // 裁剪图片的文件夹名称
        private const val CROP_PICTURE_DIR = "cropPicture"

        // 裁剪的图片文件名称
        private const val CROP_PICTURE_FILE_NAME = "cropped.jpg"
    }

    /**
     * 压缩后的文件
     */
    val zipPicture = SingleLiveEvent<File>()

    /**
     * 裁剪图片保存的文件
     */
    private val cropPictureSaveFile by lazy {
        // Built on first use under the app cache directory; mkdir makes only this one folder
        // level.
        val tempFile = File(AppContextHolder.getContext().cacheDir.path + File.separator + CROP_PICTURE_DIR)
        if (!tempFile.exists()) {
            tempFile.mkdir()
        }
        return@lazy tempFile
    }


    /**
     * glide压缩文件，直到最后文件小于1M为止
     */
    @WorkerThread
    fun glideZip(file: File) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        // A file that cannot be decoded ends the loop here without posting anything.
        if (bitmap != null) {
            // This measures the decoded pixels, not the file. byteCount/1024 is integer division,
            // so a 3000x4000 ARGB_8888 bitmap of 48,000,000 bytes gives 46875/1024.0, about 45.8M.
            val beforeSize = bitmap.byteCount / 1024 / 1024.0f
            Logger.d("Glide zip before,bitmap size :${beforeSize}M")
            if (beforeSize > 1.0f) {
                // submit().get() blocks until Glide finishes, so this must run off the main
                // thread. For 3000x4000 the requested size is 3000/1.5+0.5 → 2000 by 4000/1.5+0.5
                // → 2667.
                val zipBitmap = Glide.with(AppContextHolder.getContext()).asBitmap().load(file).override(
                    (bitmap.width / 1.5f + 0.5).toInt(),
                    (bitmap.height / 1.5f + 0.5).toInt()
                ).submit().get()
                val afterSize = zipBitmap.byteCount / 1024 / 1024.0f
                Logger.d("Glide zip after,bitmap size  :${afterSize}M")
                // A null result (failed compress or write) ends the loop with nothing posted to
                // zipPicture.
                saveBitmap(zipBitmap) {
                    if (it != null) {
                        glideZip(it)
                    }
                }
            } else {
                zipPicture.postValue(file)
                bitmap.recycle()
            }
        }
    }


    /**
     * 保存Bitmap文件到本地
     */
    fun saveBitmap(bitmap: Bitmap, callback: (File?) -> Unit) {

        // The callback runs on the io executor thread, not on the caller's thread.
        AppExecutors.ioExecutor().execute {
            // Checked again because the cache folder may be gone after the lazy value was created.
            if (!cropPictureSaveFile.exists()) {
                cropPictureSaveFile.mkdir()
            }

            // The millisecond prefix gives each pass its own file. A name clash within the same
            // millisecond is deleted and recreated.
            val saveFile =
                File(cropPictureSaveFile, "${System.currentTimeMillis()}_${CROP_PICTURE_FILE_NAME}")
            if (saveFile.exists()) {
                saveFile.delete()
            }
            saveFile.createNewFile()

            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(saveFile)
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    callback.invoke(saveFile)
                } else {
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    callback.invoke(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A close that fails too must not skip the callback.
                runCatching { fileOutputStream?.close() }
                // 回调为空
                callback.invoke(null)
            }
        }
    }



}

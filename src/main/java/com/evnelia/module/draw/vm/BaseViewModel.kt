package com.evnelia.module.draw.vm

import android.util.Base64
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.IOException
import unnamed.AppContextHolder
import unnamed.PaintRepository

/**
 * Base of the draw view models: the draw repository and the handling of cropped pictures.
 */
open class BaseViewModel : ViewModel() {

    val repository = PaintRepository()

    /** The picture file (already a compressed JPEG) as Base64 for CreateVipPaintReq.baseImage. */
    fun bitmap2Base64(file: File): String? = try {
        Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
    } catch (e: IOException) {
        null
    }

    /**
     * Removes the temporary crop files in cacheDir/cropPicture, except [file] (the one just picked,
     * which may still be on screen). With a null file, all of them go.
     */
    fun deleteFiles(file: File?) {
        File(AppContextHolder.getContext().cacheDir, "cropPicture").listFiles()
            ?.filter { it != file }
            ?.forEach { it.delete() }
    }
}

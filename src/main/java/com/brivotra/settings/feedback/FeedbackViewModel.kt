/*
 * Submits feedback from viewModelScope. Any images go first through upload, which fetches a token
 * and then PUTs each file on the IO dispatcher through put. The request follows, and one Resource
 * lands in commitResult. An exception at any step becomes the same -1 failure.
 */
package com.brivotra.settings.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evnelia.common.bean.OssToken
import com.evnelia.module.mine.repository.remote.req.FeedbackReq
import com.library.framework.vo.Resource
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the feedback form: the picked pictures are uploaded first with the object-storage token,
 * then the text goes out with their URLs joined by ",".
 */
class FeedbackViewModel : BaseFeedBackViewModel() {
    val commitResult = MutableLiveData<Resource<String>>()

    fun loadCommit(parentId: String?, content: String, info: String, images: List<String>) {
        viewModelScope.launch {
            commitResult.value = try {
                // With no images no token is fetched, and the URL field joins to an empty string.
                val urls = if (images.isEmpty()) emptyList() else upload(images)
                val res = bizRepository.submitFeedback(
                    FeedbackReq(content, info, urls.joinToString(","), parentId ?: "")
                )
                if (res.isSuccessful) Resource.success(res.data) else Resource.fail(res.code, res.msg)
            } catch (e: Exception) {
                // Token, upload and submit exceptions all end here.
                Resource.fail(-1, "提交失败，请重试")
            }
        }
    }

    private suspend fun upload(paths: List<String>): List<String> {
        val res = bizRepository.fetchOssToken()
        // A null token or an unsuccessful response throws the server message as IOException.
        val token: OssToken = res.data ?: throw IOException(res.msg)
        if (!res.isSuccessful) throw IOException(res.msg)
        return withContext(Dispatchers.IO) {
            // Files upload one after another in list order, so URLs keep the images' order, and
            // the first failure stops the rest.
            paths.map { put(token, File(it)) }
        }
    }

    /** Puts one file at endpoint + path + a random name and returns that address. */
    private fun put(token: OssToken, file: File): String {
        // No separator is added: endpoint E, path P and photo.jpg give E + P + uuid + ".jpg".
        val url = "${token.endpoint}${token.path}${UUID.randomUUID()}.${file.extension}"
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "PUT"
            conn.doOutput = true
            conn.setRequestProperty("x-oss-security-token", token.token)
            conn.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
            // A status outside 200 to 299, such as 403, throws.
            if (conn.responseCode !in 200..299) throw IOException("upload ${conn.responseCode}")
        } finally {
            // Runs on failure too, so the connection is released either way.
            conn.disconnect()
        }
        return url
    }
}

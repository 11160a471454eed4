/*
 * Wraps one full-size VideoView created in init and fed through setVideoPath or setVideoRawId.
 * savePosition pauses and stores the position, and seekTo without an argument returns there and
 * plays. Private handlers loop on completion, suppress or allow the default error dialog and run
 * the prepared callback, according to flags set beforehand.
 */
package com.evnelia.common.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.annotation.RawRes
import java.io.File
import unnamed.AppContextHolder
import unnamed.Logger

class VideoViewX @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attr, defStyle) {

    private var videoView: VideoView? = null

    // 状态
    var mLastPosition: Int = 0
    private var preparedCallback: (() -> Unit)? = null
    private var popupDefaultErrorMessage = false
    private var autoLoop = true

    init {
        createVideoView()
    }

    private fun createVideoView() {
        // Built with this view's context, whose window shows the default error dialog.
        videoView = VideoView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
            )
            setOnCompletionListener(::onVideoCompletion)
            setOnPreparedListener { mediaPlayer ->
                onVideoPrepared(mediaPlayer)
            }
            setOnErrorListener { mediaPlayer, what, extra ->
                onVideoError(mediaPlayer, what, extra)
            }
        }
        // Clears any earlier child so the layout holds only this VideoView.
        if (childCount > 0) removeAllViews()
        addView(videoView)
    }

    // 视频准备播放的回调
    private fun onVideoPrepared(mediaPlayer: MediaPlayer?) {
        preparedCallback?.invoke()
    }

    private fun onVideoCompletion(mediaPlayer: MediaPlayer) {
        // Restarting and then enabling isLooping lets MediaPlayer loop by itself afterwards; with
        // autoLoop false, playback stops at the end.
        if (autoLoop) {
            mediaPlayer.apply {
                start()
                isLooping = true
            }
        }
    }

    private fun onVideoError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Logger.logError("视频播放错误,错误信息：what==> $what ,extra==> $extra")
        // Returning true marks the error handled, so VideoView shows no default dialog; this is
        // the default because popupDefaultErrorMessage starts false.
        return !popupDefaultErrorMessage
    }

    /**
     * createVideoView runs only from init, so after this the playback methods do nothing through
     * the null videoView.
     */
    fun release() {
        videoView?.apply {
            stopPlayback()
            setOnCompletionListener(null)
            setOnErrorListener(null)
        }
        if (childCount > 0) removeAllViews()
        videoView = null
    }

    fun savePosition() {
        // 暂停播放
        videoView?.pause()
        // Falls back to 0 once the view has been released.
        mLastPosition = videoView?.currentPosition ?: 0
        Logger.logWithTag("VideoViewX", "mLastPosition:$mLastPosition")
    }

    fun setVideoPath(path: String) {
        videoView?.setVideoPath(path)
    }

    fun setVideoRawId(@RawRes raw: Int) {
        val videoUrl =
            "android.resource://" + AppContextHolder.getContext().packageName + File.separator + raw
        videoView?.setVideoURI(Uri.parse(videoUrl))
    }

    /**
     * Defaults to the position saved by savePosition and always starts playback after seeking.
     */
    fun seekTo(seek: Int = mLastPosition) {
        Logger.logWithTag("VideoViewX", "seek:$seek")
        videoView?.apply {
            seekTo(seek)
            start()
        }
    }

    fun resume() {
        videoView?.resume()
    }

    fun setAutoLoop(autoLoop: Boolean) {
        this.autoLoop = autoLoop
    }

    fun setPopupDefaultErrorMessage(popupDefaultErrorMessage: Boolean) {
        this.popupDefaultErrorMessage = popupDefaultErrorMessage
    }

    fun setOnPreparedCallback(callback: (() -> Unit)) {
        this.preparedCallback = callback
    }
}

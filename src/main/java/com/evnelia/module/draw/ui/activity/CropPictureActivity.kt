/*
 * Lets the user crop a picture file to a fixed aspect ratio and hands the compressed result back
 * to the screen that opened it. start passes a file path and a source tag. initData loads the
 * image and observes the view model's compressed file. initView wires the done button to an async
 * crop whose completion listener saves the bitmap and starts compression on the IO executor. When
 * the compressed file arrives, it is posted on the LiveEventBus key that matches the source tag,
 * and the screen closes.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.evnelia.common.widget.LoadingDialog
import com.evnelia.module.draw.databinding.ActivityCropPictureBinding
import com.evnelia.module.draw.vm.CropPictureViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.theartofdev.edmodo.cropper.CropImageView
import unnamed.AppExecutors
import unnamed.Logger
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle
import java.io.File

class CropPictureActivity : BaseActivity() {

    companion object {

        /**
         * Event bus keys on which listening screens receive the cropped File; each pairs with one
         * FROM_ value below.
         */
        const val KEY_VIP_CROP_PICTURE = "vipCropPicture"
        const val KEY_QUADRATIC_CROP_PICTURE = "quadraticCropPicture"

        private const val KEY_PICTURE_PATH = "picturePath"
        private const val KEY_FROM = "from"
        const val FROM_VIP_MAKE_DRAW = "vipDraw"
        const val FROM_QUADRATIC_DRAW = "quadraticDraw"


        fun start(context: Context, picturePath: String, @FromSource from: String) {
            val intent = Intent(context, CropPictureActivity::class.java)
            intent.putExtra(KEY_PICTURE_PATH, picturePath)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }

        /**
         * Source-only retention, so the annotation leaves nothing behind at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class FromSource
    }


    private val binding by lazy { ActivityCropPictureBinding.inflate(layoutInflater) }
    internal val mViewModel: CropPictureViewModel by viewModels()

    private var loadingDialog: LoadingDialog? = null

    override fun initData(savedInstanceState: Bundle?) {
        val picturePath = intent.getStringExtra(KEY_PICTURE_PATH)
        val from = intent.getStringExtra(KEY_FROM)
        // A missing path leaves the crop view without any image loaded.
        if (picturePath != null) {
            val uri = Uri.fromFile(File(picturePath))
            binding.cropImageView.setImageUriAsync(uri)
        }
        mViewModel.zipPicture.observe(this) {
            loadingDialog?.dismiss()
            // A from value that matches neither constant posts nothing but still finishes, so no
            // listener receives the file.
            if (from == FROM_VIP_MAKE_DRAW) {
                LiveEventBus.get<File>(KEY_VIP_CROP_PICTURE).post(it)
            } else if (from == FROM_QUADRATIC_DRAW) {
                LiveEventBus.get<File>(KEY_QUADRATIC_CROP_PICTURE).post(it)
            }
            finish()
        }
    }


    override fun initView() {
        binding.cropImageView.setFixedAspectRatio(true)
        binding.cropImageView.setOnCropImageCompleteListener { _: CropImageView, result: CropImageView.CropResult ->
            if (result.isSuccessful) {
                // byteCount is integer-divided by 1024, then divided by 1024f, so 4,194,304 bytes
                // logs as 4.0M.
                Logger.log("image size after cropping :" + result.bitmap.byteCount / 1024 / 1024f + "M")
                val bitmap = result.bitmap
                // Compression starts on the IO executor only when saving gives a non-null value. A
                // crop or save that fails dismisses the loading dialog.
                mViewModel.saveBitmap(bitmap) {
                    if (it != null) {
                        AppExecutors.ioExecutor().execute {
                            mViewModel.glideZip(it)
                        }
                    } else {
                        runOnUiThread { loadingDialog?.dismiss() }
                    }
                }
            } else {
                loadingDialog?.dismiss()
            }
        }
        // Cancelling closes the screen without posting any event.
        binding.ivCancelCrop.setOnClickListener { finish() }
        binding.ivCropDone.setOnClickListener {
            // The dialog is shown before the crop starts because the failure branches in the crop
            // listener and the zipPicture observer are what dismiss it.
            loadingDialog = LoadingDialog.show(supportFragmentManager)
            binding.cropImageView.getCroppedImageAsync()
        }
        applyInsetsToContent()
    }


    override fun setContentView() {
        applyStatusBarStyle()
        setContentView(binding.root)
    }

}

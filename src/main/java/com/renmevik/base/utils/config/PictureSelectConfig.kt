/*
 * Default PictureSelector setup for picking images. It opens the gallery limited to images, shows
 * the camera entry and sets isAndroidQTransform, which copies each picked file into the app's own
 * storage. Every thumbnail and preview is drawn through a private ImageEngine that uses Glide. The
 * model is returned unfinished, so callers chain their own options and start the picker.
 */
package com.renmevik.base.utils.config

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Describe：图片选择的默认配置：相册只选图片、显示拍照入口、用 Glide 显示、选中的图片复制到应用目录（androidQToPath），其余由调用方链式设置
 */
object PictureSelectConfig {

    /**
     * Builds a new model on each call; nothing is shared between pickers.
     */
    fun defaultConfig(activity: Activity): PictureSelectionModel =
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .isCamera(true)
            .isAndroidQTransform(true)

    /**
     * A stateless object, so one instance serves every picker.
     */
    private object GlideEngine : ImageEngine {
        // Full-size preview with no transformation, so the image keeps its aspect ratio inside the
        // view.
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        // Uses the same request as the three-argument loadImage.
        override fun loadImage(context: Context, url: String, imageView: ImageView,
                               longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            // centerCrop fills the thumbnail bounds and crops any overflow; loadGridImage does the
            // same.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}

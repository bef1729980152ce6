/*
 * Glide loading with a center-crop and an optional placeholder that also serves as the error
 * image.
 */
package com.renmevik.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Describe：Glide 图片加载
 */
object GlideUtils {

    /** 加载头像，placeholder 为 0 时不设占位图 */
    fun loadHead(context: Context, url: String, imageView: ImageView, placeholder: Int = 0) {
        var options = RequestOptions().centerCrop()
        // 0 is taken as no resource; otherwise the same drawable is used for both the loading and
        // the failed state.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder)
        }
        Glide.with(context).load(url).apply(options).into(imageView)
    }
}

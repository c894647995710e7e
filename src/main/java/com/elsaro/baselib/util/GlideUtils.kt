/*
 * Thin Glide helpers that load a URL or other model into an ImageView with a center, circle or
 * rounded-corner crop, and that clear Glide's caches. Loads follow the given context's lifecycle
 * through Glide.with. The cache calls use the application context and return early on null.
 */
package com.elsaro.baselib.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object GlideUtils {

    fun loadImage(iv: ImageView, context: Context, url: String?) {
        Glide.with(context).load(url).centerCrop().into(iv)
    }

    fun loadCircleImage(iv: ImageView, context: Context, url: String?) {
        Glide.with(context).load(url).circleCrop().into(iv)
    }

    /** [model] is a URL or a drawable id; [radius] in dp. */
    fun loadCornerImage(iv: ImageView, context: Context, model: Any?, radius: Int) {
        // Radius goes from dp to px and is raised to at least 1px, so a radius of 0 still yields
        // 1.
        Glide.with(context).load(model)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(radius).coerceAtLeast(1)))
            .into(iv)
    }

    /** Disk clearing must not run on the main thread. */
    fun clearDiskCache(context: Context?) {
        val app = context?.applicationContext ?: return
        Thread { Glide.get(app).clearDiskCache() }.start()
    }

    fun clearMemoryCache(context: Context?) {
        Glide.get(context?.applicationContext ?: return).clearMemory()
    }
}

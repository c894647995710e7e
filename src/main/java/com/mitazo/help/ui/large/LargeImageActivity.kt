/*
 * Shows a single image full screen. initView reads a path from the LARGE_IMAGE intent extra,
 * decodes it to a Bitmap with Glide and passes it to the largeImage view. The header back button
 * closes the screen, and the header title is set to fixed text.
 */
package com.mitazo.help.ui.large

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityLargeImageBinding

class LargeImageActivity : BaseActivity<ActivityLargeImageBinding>() {
    override fun initView() {
        setImmerseLayout()
        val path = intent.getStringExtra(LARGE_IMAGE)
        // A missing or blank path skips loading, and the image view stays empty.
        if (path != null && !path.isBlank()) {
            // Glide.with(this) ties the request to this activity's lifecycle, and the SimpleTarget
            // receives the decoded bitmap.
            Glide.with(this).asBitmap().load(path).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // The view is set only when decoding succeeds; a failed load leaves it
                    // unchanged.
                    mViewBind.largeImage.setImage(resource)
                }
            })
        }

        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "预览"
    }
}

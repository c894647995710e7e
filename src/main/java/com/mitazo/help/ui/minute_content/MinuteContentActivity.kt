/*
 * Hosts a minute-content fragment built from a string extra and sets up the shared header. The
 * back button closes the screen, and the right-hand text button asks the fragment to save.
 */
package com.mitazo.help.ui.minute_content

import android.view.View
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityMinuteContentBinding

/**
 * The intent extra key that initView reads the content string from.
 */
const val MINUTE_CONTENT = "minute_content"
const val MINUTE_CONTENT_REQUEST = 2393
const val MINUTE_CONTENT_RESPONSE = 2394

class MinuteContentActivity : BaseActivity<ActivityMinuteContentBinding>() {

    override fun getLayoutId() = R.layout.activity_minute_content

    override fun initView() {
        val content = intent.getStringExtra(MINUTE_CONTENT)
        // The extra is forced non-null, so starting this screen without a MINUTE_CONTENT string
        // throws here.
        val mMinuteContentFragment = MinuteContentFragment.newInstance(content!!)
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "纪要内容"
        mViewBind.includeHeader.includeHeaderLastTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_theme_color
            )
        )
        mViewBind.includeHeader.includeHeaderLastTv.text = "完成"
        mViewBind.includeHeader.includeHeaderLastTv.visibility = View.VISIBLE
        // The click only calls saveData on the instance created above, so that same instance must
        // be the one placed in the container below.
        mViewBind.includeHeader.includeHeaderLastTv.setOnClickListener {
            mMinuteContentFragment.saveData()
        }
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, mMinuteContentFragment).commitNow()
    }
}

/*
 * Hosts a WebViewFragment for the string passed in the ARTICLE_ID extra and sets up a header whose
 * back button closes the screen. The extra key and two fixed page addresses are defined alongside
 * it.
 */
package com.mitazo.help.ui.webview

import android.view.View
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    override fun initView() {
        setImmerseLayout()
        // The extra is asserted non-null, so every launch of this screen must put ARTICLE_ID.
        val articleId = intent.getStringExtra(ARTICLE_ID)!!
        val webViewFragment = WebViewFragment.newInstance(articleId)
        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame, webViewFragment)
            .commitNow()

        mViewBind.includeHeader.apply {
            includeHeaderLastIv.visibility = View.GONE
            includeHeaderLastIv.setImageResource(R.mipmap.ic_more)
            includeHeaderBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData() {
    }
}

const val ARTICLE_ID = "article_id"

//用户隐私保护指引
const val WEB_URL_USER_PRIVACY: String = "https://work.helpcenter.example/privacy.html"

//用户协议
const val WEB_URL_USER_CONTROL: String = "https://work.helpcenter.example/user-protocol.html"

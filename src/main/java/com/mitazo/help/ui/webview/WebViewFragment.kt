/*
 * Shows a web page in a configured WebView, loading the string handed to newInstance only when it
 * looks like an address. Link clicks inside the page never navigate in place: http and https links
 * each open a fresh WebViewActivity, so every followed link stacks a new screen. A chrome client
 * drives a progress bar from the load progress. The view model is injected by Koin and adds no
 * behaviour here.
 */
package com.mitazo.help.ui.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {


    private val mViewModel: WebViewViewModel by viewModel()

    override fun getViewModel() = mViewModel

    override fun createObserver() {
    }

    override fun initView() {
        initWebSetting()
        mViewBind.webView.isNestedScrollingEnabled = false

        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
        mViewBind.recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Set only by newInstance and not stored in the arguments; initData asserts it non-null.
     */
    private var articleId: String? = null

    override fun initData() {

        if (articleId!!.contains("http") || articleId!!.contains(".cn") || articleId!!.contains(
                ".com"
            )
        ) {
            mViewBind.webView.loadUrl(articleId!!)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        val webSettings = mViewBind.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.blockNetworkImage = false
        // Compatibility mode lets an HTTPS page load some HTTP subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        mViewBind.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, overUrl: String): Boolean {
                if (overUrl.contains("http://") || overUrl.contains("https://")) {
                    val intent = Intent(_mActivity, WebViewActivity::class.java)
                    intent.putExtra(ARTICLE_ID, overUrl)
                    startActivity(intent)
                }
                // Returning true for every url stops the WebView from navigating by itself. Links
                // that are not http or https, such as a mailto: link, are simply dropped.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                TextUtils.isEmpty(view.title)
            }
        }
        mViewBind.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // At 100 the bar is hidden. Any other value shows it; for example, 40 displays the
                // bar at 40.
                if (newProgress == 100) {
                    mViewBind.webviewProgress.visibility = View.GONE
                } else {
                    mViewBind.webviewProgress.visibility = View.VISIBLE
                    mViewBind.webviewProgress.progress = newProgress
                }
                super.onProgressChanged(webView, newProgress)
            }

            override fun onReceivedTitle(webView: WebView, s: String) {
                super.onReceivedTitle(webView, s)
                TextUtils.isEmpty(s)
            }
        }
    }

    companion object {
        fun newInstance(articleId: String): WebViewFragment {
            val args = Bundle()
            val fragment = WebViewFragment()
            fragment.arguments = args
            // The id is placed on the instance field, while the Bundle stays empty.
            fragment.articleId = articleId
            return fragment
        }
    }


}

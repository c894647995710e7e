/*
 * Shows an organization-structure web page in a WebView, with a URL built from the ticket argument
 * and the stored SpSetting.uid. initWebSetting turns on JavaScript and DOM storage and allows
 * mixed content and network images. It also installs a WebViewClient that decides which links stay
 * in the view, plus a WebChromeClient. All of this has to be set before initData calls loadUrl, or
 * the first page loads with default settings. The view model holds no state for this screen.
 */
package com.mitazo.help.ui.agency_detail.orgation

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentAgencyOrgationBinding
import com.mitazo.help.ext.argument
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

// 机构信息
class AgencyOrgationFragment : BaseFragment<FragmentAgencyOrgationBinding>() {

    private val mViewModel: AgencyOrgationViewModel by viewModel()

    /**
     * Set only by newInstance and kept in the fragment's arguments, so a recreated fragment reads
     * it back.
     */
    private var ticket: String by argument()

    companion object {
        fun newInstance(ticket: String): AgencyOrgationFragment {
            return AgencyOrgationFragment().apply {
                this.ticket =ticket
            }
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        initWebSetting()
    }

    override fun initData() {
        // ticket comes from the fragment arguments, so the fragment must be created through
        // newInstance. uid is read from SpSetting each time this runs, and both values are
        // inserted into the query string as they are.
        mViewBind.webView.loadUrl("https://work.example/app/org-detail/org-structure?ticket=${ticket}&uid=${SpSetting.uid}")
    }

    override fun createObserver() {

    }

    private fun initWebSetting() {
        val webSettings: WebSettings = mViewBind.webView.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        // 设置可以支持缩放
        webSettings.setSupportZoom(true)
        // 允许JS自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //是否阻塞加载网络图片  协议http or https
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Keeps images loading from the network; with true, pages would show no remote images.
        webSettings.blockNetworkImage = false
        // 设置布局变化的方式为单列
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 自适应
        webSettings.loadWithOverviewMode = true
        // 覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为，
        // 使网页用WebView打开
        mViewBind.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                overUrl: String
            ): Boolean {
                var goBackOrForward = 0
                if (overUrl.contains("http://")
                    || overUrl.contains("https://")
                ) {
                    goBackOrForward = 0
                } else {
                    goBackOrForward = -1
                }
                // http and https links load in this WebView; other schemes are not followed.
                return goBackOrForward != 0
            }

            // 页面加载完成
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (TextUtils.isEmpty(view.title)) {
                }
            }
        }

        // 辅助WebView处理JavaScript的对话框，
        // 网站图标，网站标题，加载进度等
        mViewBind.webView.webChromeClient = object : WebChromeClient() {
            //更新进度条
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
            }

            // 获取Web页中的标题
            override fun onReceivedTitle(webView: WebView, s: String) {
                super.onReceivedTitle(webView, s)
                if (TextUtils.isEmpty(s)) {
                }
            }
        }
    }
}

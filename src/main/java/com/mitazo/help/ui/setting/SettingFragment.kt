/*
 * Drives the settings screen. initView fills the header from SpSetting and wires the close and
 * logout buttons. initData builds SettingBean rows, each carrying its own tap action, and hands
 * them to SettingAdapter. Tapping the version row calls SettingViewModel.getVersion, and
 * createObserver turns the answer from versionData into an update dialog or a toast. A separate
 * download path runs from conn's onServiceConnected into startDownloadApp, which reads mUpdateApp
 * and opens the finished file through getInstallAppIntent.
 */
package com.mitazo.help.ui.setting

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.mitazo.help.R
import com.mitazo.help.base.App
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentMineBinding
import com.mitazo.help.data.GlobalWatermarkConfig
import com.mitazo.help.ui.check.CheckActivity
import com.mitazo.help.ui.webview.WebViewActivity
import com.mitazo.help.utils.DeviceIdUtil
import com.mitazo.help.utils.download.DownloadService
import com.mitazo.help.utils.download.UpdateAppBean
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.data.storage.Preference
import com.elsaro.baselib.ext.getVersionName
import com.elsaro.baselib.ext.shortToast
import com.elsaro.baselib.util.GlideUtils

import java.io.File

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseFragment<FragmentMineBinding>() {
    companion object {
        fun newInstance() = SettingFragment()
    }

    /**
     * Koin supplies the view model scoped to this fragment, and getViewModel passes this same
     * instance to the base class.
     */
    private val mViewModel by viewModel<SettingViewModel>()

    /**
     * startDownloadApp reads this, so it must be assigned before the download service connects, or
     * the read throws UninitializedPropertyAccessException.
     */
    lateinit var mUpdateApp: UpdateAppBean

    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {}

        // The cast assumes the bound service hands out a DownloadService.DownloadBinder and throws
        // ClassCastException for any other binder.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            startDownloadApp(service as DownloadService.DownloadBinder)
        }
    }


    override fun initView() {
        mViewBind.settingClose.setOnClickListener {
            _mActivity.finish()
            // The transition must be set right after finish to apply to this exit, replacing the
            // default animation with these two.
            _mActivity.overridePendingTransition(
                R.anim.default_anim,
                R.anim.bottom_out_exit
            )
        }
        GlideUtils.loadCircleImage(
            mViewBind.settingIcon,
            _mActivity, SpSetting.icon
        )
        mViewBind.settingTitleTv.text = SpSetting.name
        mViewBind.settingValue.text = SpSetting.email
        mViewBind.exitLogin.setOnClickListener {
            // The preference store and the user's watermark lines are cleared before CheckActivity starts.
            Preference<Any>().clear()
            GlobalWatermarkConfig.lines = emptyList()
            val intent = Intent(_mActivity, CheckActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // pressing back from CheckActivity cannot return to the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            _mActivity.finish()
        }
    }

    override fun initData() {
        val list = mutableListOf<SettingBean>()
        // The order of the adds is the display order, and each row carries its own action, so the
        // click handler needs no index-to-action mapping.
        list.add(
            SettingBean("清除缓存", runnable = object : SettingBean.MethodRunnable {
                override fun run() {
                    Toast.makeText(context, "清除成功", Toast.LENGTH_SHORT).show()
                    GlideUtils.clearDiskCache(context)
                    GlideUtils.clearMemoryCache(context)
                }
            })
        )
        list.add(
            SettingBean("用户服务协议", runnable = object : SettingBean.MethodRunnable {
                override fun run() {
                    val intent = Intent(context, WebViewActivity::class.java)
                    // WebViewActivity receives the page address under the article_id key.
                    intent.putExtra("article_id", "https://app.example/user-protocol.html")
                    startActivity(intent)
                }
            })
        )
        list.add(
            SettingBean("隐私协议", runnable = object : SettingBean.MethodRunnable {
                override fun run() {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("article_id", "https://app.example/privacy.html")
                    startActivity(intent)
                }
            })
        )
        // The value is V plus the installed version name, e.g. 1.4.0 shows as V1.4.0. This title
        // must stay equal to the one SettingAdapter checks for the reminder colour.
        list.add(
            SettingBean("当前版本", "V" + context?.getVersionName(),
                object : SettingBean.MethodRunnable {
                    override fun run() {
                        // This only starts the request; the result arrives later through
                        // versionData in createObserver.
                        mViewModel.getVersion(DeviceIdUtil.getDeviceId(_mActivity))
                    }
                })
        )
        list.add(
            SettingBean("注销账号", runnable = object : SettingBean.MethodRunnable {
                override fun run() {
                    // Reuses the logout button's listener, so this row clears preferences and
                    // restarts at CheckActivity exactly as the button does.
                    mViewBind.exitLogin.callOnClick()
                }
            })
        )

        val adapter = SettingAdapter()
        // The bean is looked up by its adapter position, so the action that runs always belongs to
        // the row that was tapped.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).runnable.run()
        }
        adapter.setNewInstance(list)
        mViewBind.recyclerView.adapter = adapter
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(_mActivity)
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        // With the fragment as owner, results are delivered only while it is started, and the
        // observer is removed when it is destroyed.
        mViewModel.versionData.observe(this) {
            // An upgrade of "0" opens the update dialog; any other value, null included, shows the
            // already-up-to-date toast.
            if (it.upgrade == "0") {
                MaterialDialog(_mActivity).show {
                    title(text = "版本更新")
                    message(text = "检查到有新的版本更新")
                    positiveButton(text = "更新") { materialDialog ->
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        // The update button hands the server URL to whatever app handles
                        // ACTION_VIEW for it, instead of going through the download service.
                        intent.data = Uri.parse(it.url)
                        startActivity(intent)
                    }
                    negativeButton(text = "取消") {

                    }
                }
            } else {
                "当前是最新版本功能，无需更新".shortToast(_mActivity)
            }
        }
    }

    private fun startDownloadApp(binder: DownloadService.DownloadBinder) {
        binder.start(
            App.application.applicationContext,
            mUpdateApp,
            object : DownloadService.DownloadCallback {
                // Each progress report shows the raw fraction as a toast, e.g. 25 of 100 shows
                // 0.25.
                override fun onProgress(progress: Float, totalSize: Float) {
                    (progress / totalSize).toString().shortToast(_mActivity)
                }

                override fun setMax(total: Float) {
                }

                override fun onFinish(file: File): Boolean {
                    return true
                }

                override fun onInstallAppAndAppOnForeground(file: File): Boolean {
                    // Any exception, such as a null intent from getInstallAppIntent or a detached
                    // view, makes this return false instead of propagating.
                    return try {
                        val installAppIntent = getInstallAppIntent(
                            mView!!.context,
                            file
                        )
                        val packageManager =
                            mView!!.context.packageManager
                        val activities =
                            packageManager.queryIntentActivities(installAppIntent!!, 0)
                        // The installer starts only if some activity resolves the intent, yet true
                        // is returned either way.
                        val isIntentAvailable = activities.size > 0
                        if (isIntentAvailable) {
                            mView!!.context.startActivity(installAppIntent)
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }

                override fun onError(msg: String?) {
                }

                override fun onStart() {

                }
            })
    }

    /**
     * 获取安装 apk Intent
     *
     * @param context 上下文
     * @param appFile apk文件
     * @return Intent
     */
    fun getInstallAppIntent(context: Context?, appFile: File?): Intent? {
        return try {
            val intent =
                Intent(Intent.ACTION_VIEW)
            // NEW_TASK lets the intent be started from a context that is not an activity.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK
            // 7.0 及以上需通过 FileProvider 提供 content Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // The authority is the package name plus .apkProvider and must match a declared
                // FileProvider; otherwise getUriForFile throws and the method returns null.
                val contentUri = FileProvider.getUriForFile(
                    _mActivity,
                    App.application.packageName + ".apkProvider",
                    appFile!!
                )
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
            } else {
                // Below API 24 a plain file Uri still works; from API 24 on, exposing one to
                // another app throws FileUriExposedException, hence the FileProvider branch.
                intent.setDataAndType(
                    Uri.fromFile(appFile),
                    "application/vnd.android.package-archive"
                )
            }
            intent
        } catch (e: Exception) {
            // Failures are logged at debug level and reach the caller only as a null Intent.
            Log.d("AppUpdateUtils", e.message.orEmpty())
            null
        }
    }
}

/*
 * Hosts four bottom-tab fragments and runs the in-app update flow. initView creates the fragments
 * or recovers them after a restore. It wires the bottom bar so that selecting a tab shows that
 * tab's fragment and hides the previous one, then starts observing versionData. initData sends
 * device details and requests the version check. When versionData reports upgrade "0", a dialog
 * offers the update. Accepting fills mUpdateApp with the download URL and a target directory, then
 * binds DownloadService, whose connection callback starts the download. The downloaded APK is
 * installed only if its package name and signatures match this app.
 */
package com.mitazo.help.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.mitazo.help.R
import com.mitazo.help.base.App
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.data.response.UpgradeVersionResponseBean
import com.mitazo.help.databinding.ActivityMainBinding
import com.mitazo.help.ui.main.data.DataFragment
import com.mitazo.help.ui.main.msg.MsgFragment
import com.mitazo.help.ui.main.work.WorkFragment
import com.mitazo.help.ui.setting.SettingFragment
import com.mitazo.help.utils.DeviceIdUtil
import com.mitazo.help.utils.download.DownloadService
import com.mitazo.help.utils.download.UpdateAppBean
import com.mitazo.help.view.BottomView
import com.elsaro.baselib.base.fragment.BaseSupportFragment
import com.elsaro.baselib.ext.shortToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * The Koin viewModel delegate is lazy, so the view model is created on first access.
     */
    private val mViewModel by viewModel<MainViewModel>()

    //0：工作台1：数据2：消息3：我的
    private val mFragments = arrayOfNulls<BaseSupportFragment>(5)

    /**
     * These values serve both as indices into mFragments and as the positions reported by the
     * bottom bar.
     */
    companion object {
        private const val BOTTOM_TAB_FIRST = 0
        private const val BOTTOM_TAB_SECOND = 1
        private const val BOTTOM_TAB_THIRD = 2
        private const val BOTTOM_TAB_FOURTH = 3
        private const val BOTTOM_TAB_FIFTH = 4

        /**
         * @param context 上下文
         */
        fun toActivity(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setImmerseLayout()

        // A non-null WorkFragment means the fragment manager restored the tabs, so it is taken as
        // the marker for all four.
        val firstFragment = findFragment(WorkFragment::class.java)
        if (null == firstFragment) {
            mFragments[BOTTOM_TAB_FIRST] = WorkFragment.newInstance()
            mFragments[BOTTOM_TAB_SECOND] = DataFragment.newInstance()
            mFragments[BOTTOM_TAB_THIRD] = MsgFragment.newInstance()
            mFragments[BOTTOM_TAB_FOURTH] = SettingFragment.newInstance()
            // All four fragments are added to content_frame at once, and the fragment at
            // BOTTOM_TAB_FIRST is the one shown.
            loadMultipleRootFragment(
                R.id.content_frame,
                BOTTOM_TAB_FIRST,
                mFragments[BOTTOM_TAB_FIRST],
                mFragments[BOTTOM_TAB_SECOND],
                mFragments[BOTTOM_TAB_THIRD],
                mFragments[BOTTOM_TAB_FOURTH],
            )
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用,也可以通过recreate的方式从堆中获取
            mFragments[BOTTOM_TAB_FIRST] = firstFragment
            mFragments[BOTTOM_TAB_SECOND] = findFragment(DataFragment::class.java)
            mFragments[BOTTOM_TAB_THIRD] = findFragment(MsgFragment::class.java)
            mFragments[BOTTOM_TAB_FOURTH] = findFragment(SettingFragment::class.java)
        }

        // Titles and icons are set on the bar before init is called on it.
        addClickChangeImage()
        mViewBind.bottomBar.setBottomClickListener(object : BottomView.OnBottomClickListener {
            override fun onItemSelected(position: Int, prePosition: Int) {
                // Positions index mFragments directly; for example, tapping position 2 while on 0
                // shows MsgFragment and hides WorkFragment.
                showHideFragment(mFragments[position], mFragments[prePosition])
            }

            //选中了再次点击
            override fun onItemReselected(position: Int) {
            }

            //未选中
            override fun onItemUnselected(position: Int) {
            }
        })
        mViewBind.bottomBar.init()
        createObserver()
    }

    private fun addClickChangeImage() {
        // The selected icons, unselected icons and titles are parallel arrays, so index i in each
        // describes tab i.
        val mOnDrawableIds = intArrayOf(
            R.drawable.ic_work_sel,
            R.drawable.ic_data_sel,
            R.drawable.ic_msg_sel,
            R.drawable.ic_mine_sel
        )
        val mUnDrawableIds = intArrayOf(
            R.drawable.ic_work_nor,
            R.drawable.ic_data_nor,
            R.drawable.ic_msg_nor,
            R.drawable.ic_mine_nor
        )
        val title =
            arrayOf("工作台", "数据", "消息", "我的")
        mViewBind.bottomBar.setTitle(title)
        mViewBind.bottomBar.setDrawableIds(mUnDrawableIds, mOnDrawableIds)
        // Position 0 matches the fragment that loadMultipleRootFragment shows first.
        mViewBind.bottomBar.setCurPosition(0)
    }

    /**
     * Both requests use the same device id from DeviceIdUtil.
     */
    override fun initData() {
        //获取设备信息
        mViewModel.saveDeviceLog(DeviceIdUtil.getDeviceId(this), Build.PRODUCT)
        //版本更新
        mViewModel.getVersion(DeviceIdUtil.getDeviceId(this))
    }

    /**
     * This is assigned in startUpdate before the service is bound, and it is read only in
     * startDownloadApp; reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mUpdateApp: UpdateAppBean

    private val conn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast requires DownloadService to return a DownloadBinder from its binding.
            startDownloadApp(iBinder as DownloadService.DownloadBinder)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {}
    }

    private fun startDownloadApp(downloadBinder: DownloadService.DownloadBinder) {
        downloadBinder.start(
            App.application.applicationContext,
            mUpdateApp,
            object : DownloadService.DownloadCallback {

                override fun onStart() {}
                override fun onProgress(progress: Float, totalSize: Float) {
                    // Shows the raw fraction, for example 512 of 2048 prints "0.25".
                    shortToast((progress / totalSize).toString(), this@MainActivity)
                }

                override fun setMax(total: Float) {}
                override fun onFinish(file: File): Boolean {
                    return true
                }

                // The APK is installed only after it passes isUpdateOfThisApp. Any exception,
                // including a null intent hitting the !! operator, results in false.
                override fun onInstallAppAndAppOnForeground(file: File): Boolean {
                    return try {
                        if (!isUpdateOfThisApp(file)) {
                            return false
                        }
                        val intent = getInstallAppIntent(this@MainActivity, file)
                        val resolveInfos = packageManager.queryIntentActivities(
                            intent!!, 0
                        )
                        // The activity is started only when some activity can handle the intent,
                        // which avoids ActivityNotFoundException.
                        if (resolveInfos.size > 0) {
                            startActivity(intent)
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                }

                override fun onError(msg: String) {}
            })
    }

    @Suppress("DEPRECATION")
    private fun isUpdateOfThisApp(file: File): Boolean {
        // Parses the APK on disk together with its signatures; this returns null when the file
        // cannot be parsed, and the method then returns false.
        val archiveInfo = packageManager.getPackageArchiveInfo(
            file.absolutePath, PackageManager.GET_SIGNATURES
        ) ?: return false
        if (archiveInfo.packageName != packageName) {
            return false
        }
        val installedInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val archiveSignatures = archiveInfo.signatures ?: return false
        val installedSignatures = installedInfo.signatures ?: return false
        if (archiveSignatures.isEmpty()) {
            return false
        }
        // The comparison uses sets, so the order of signatures is ignored, but both sets must
        // contain exactly the same signatures.
        return archiveSignatures.toSet() == installedSignatures.toSet()
    }


    /**
     * From Android N on, the file is exposed through a FileProvider content URI with read
     * permission granted; the authority is the package name plus ".apkProvider" and must match a
     * provider declared for the app. Older versions use a plain file URI. Any exception makes the
     * method return null.
     */
    fun getInstallAppIntent(context: Context, appFile: File?): Intent? {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                val contentUri: Uri =
                    FileProvider.getUriForFile(
                        context,
                        App.application.packageName + ".apkProvider",
                        appFile!!
                    )


                intent.setDataAndType(
                    contentUri,
                    "application/vnd.android.package-archive"
                )
            } else {
                intent.setDataAndType(
                    Uri.fromFile(appFile),
                    "application/vnd.android.package-archive"
                )
            }
            return intent
        } catch (e: Exception) {
            Log.d("AppUpdateUtils", e.message!!)
        }
        return null
    }

    fun createObserver() {
        mViewModel.versionData.observe(this) {
            // The dialog appears only when upgrade equals the string "0"; any other value does
            // nothing.
            if (it.upgrade == "0") {
                val materialDialog = MaterialDialog(this)
                materialDialog.title(text = "版本更新")
                materialDialog.message(text = "检查到有新的版本更新")
                materialDialog.positiveButton(text = "更新") { dialog ->
                    startUpdate(it, this, dialog)
                }
                // Cancel only closes the dialog; no state changes.
                materialDialog.negativeButton(text = "取消") {

                }
                materialDialog.show()
            }
        }
    }

    private fun startUpdate(
        bean: UpgradeVersionResponseBean,
        activity: MainActivity,
        dialog: MaterialDialog
    ) {
        // While DownloadService.isRunning is true, a second tap shows a toast and does not start
        // another download.
        if (DownloadService.isRunning) {
            Toast.makeText(activity, "正在下载中，请稍候....", Toast.LENGTH_SHORT).show()
            return
        }
        activity.mUpdateApp = UpdateAppBean()
        activity.mUpdateApp.setApkFileUrl(bean.url)
        var target: String? = ""

        // The external cache directory is chosen when storage is mounted or not removable. The
        // public Downloads directory is used if that path is null or empty. Otherwise the internal
        // cache directory is used.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) { //优先保存缓存大小
            try {
                target = activity.externalCacheDir?.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(target)) {
                target =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
            }
        } else {
            target = activity.cacheDir.absolutePath
        }
        activity.mUpdateApp.setTargetPath(target)
        // Binding does not start the download itself; it begins in conn.onServiceConnected through
        // startDownloadApp.
        DownloadService.bindService(App.application.applicationContext, activity.conn)
    }


    override fun getLayoutId() = R.layout.activity_main

}

/*
 * Hosts a rich text editor for meeting-minute HTML and lets the user format, add images or dictate
 * speech into it. The text arrives through newInstance and is loaded into the editor in initView.
 * Picked images go to the view model for upload, and createObserver inserts the returned link.
 * Dictation runs through a popup that drives the SpeechRecognizer created in initData, and
 * recognized text is inserted at the cursor. saveData hands the final HTML back to the activity.
 * Images and voice each need runtime permissions, which are routed through the permission-check
 * wrappers generated from the annotations below.
 */
package com.mitazo.help.ui.minute_content

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentMinuteContentBinding
import com.mitazo.help.ui.edit_summary.JsonParser
import com.mitazo.help.utils.GlideEngine
import com.mitazo.help.utils.glide.GlideCacheEngine
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.DensityUtils
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * The PermissionsDispatcher processor generates getEditorPictureWithPermissionCheck,
 * showAotWithPermissionCheck and the two-argument onRequestPermissionsResult from the
 * NeedsPermission methods in this class.
 */
@RuntimePermissions
class MinuteContentFragment : BaseFragment<FragmentMinuteContentBinding>() {

    companion object {
        /**
         * The only place content is set, so the fragment must be built through this factory.
         * Otherwise initView reads an uninitialized lateinit property and throws.
         */
        fun newInstance(content: String) = MinuteContentFragment().also {
            it.content = content
        }
    }

    private lateinit var content: String

    private val mViewModel: MinuteContentViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.fragment_minute_content

    override fun initView() {
        mViewBind.richEditor.setPadding(14, 0, 14, 0)
        // A keyboard height above zero means the soft input is open. The formatting toolbar and
        // voice entry are shown only while it is open. The listener is removed in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(
            _mActivity
        ) { height ->
            if (height > 0) {
                mViewBind.actionEditor.isVisible = true
                mViewBind.voiceView.isVisible = true
            } else {
                mViewBind.actionEditor.isVisible = false
                mViewBind.voiceView.isVisible = false
            }
        }
        mViewBind.richEditor.setPlaceholder("请输入")
        mViewBind.actionUndo.setOnClickListener { mViewBind.richEditor.undo() }
        mViewBind.actionRedo.setOnClickListener { mViewBind.richEditor.redo() }
        mViewBind.actionBold.setOnClickListener { mViewBind.richEditor.setBold() }
        mViewBind.actionItalic.setOnClickListener { mViewBind.richEditor.setItalic() }
        mViewBind.actionSubscript.setOnClickListener { mViewBind.richEditor.setSubscript() }
        mViewBind.actionSuperscript.setOnClickListener { mViewBind.richEditor.setSuperscript() }
        mViewBind.actionStrikethrough.setOnClickListener { mViewBind.richEditor.setStrikeThrough() }
        mViewBind.actionUnderline.setOnClickListener { mViewBind.richEditor.setUnderline() }
        mViewBind.actionHeading1.setOnClickListener { mViewBind.richEditor.setHeading(1) }
        mViewBind.actionHeading2.setOnClickListener { mViewBind.richEditor.setHeading(2) }
        mViewBind.actionHeading3.setOnClickListener { mViewBind.richEditor.setHeading(3) }
        mViewBind.actionHeading4.setOnClickListener { mViewBind.richEditor.setHeading(4) }
        mViewBind.actionHeading5.setOnClickListener { mViewBind.richEditor.setHeading(5) }
        mViewBind.actionHeading6.setOnClickListener { mViewBind.richEditor.setHeading(6) }
        mViewBind.actionIndent.setOnClickListener { mViewBind.richEditor.setIndent() }
        mViewBind.actionOutdent.setOnClickListener { mViewBind.richEditor.setOutdent() }
        mViewBind.actionAlignLeft.setOnClickListener { mViewBind.richEditor.setAlignLeft() }
        mViewBind.actionAlignCenter.setOnClickListener { mViewBind.richEditor.setAlignCenter() }
        mViewBind.actionAlignRight.setOnClickListener { mViewBind.richEditor.setAlignRight() }
        mViewBind.actionBlockquote.setOnClickListener { mViewBind.richEditor.setBlockquote() }
        mViewBind.actionInsertBullets.setOnClickListener { mViewBind.richEditor.setBullets() }
        mViewBind.actionInsertNumbers.setOnClickListener { mViewBind.richEditor.setNumbers() }
        mViewBind.actionInsertImage.setOnClickListener {
            // The explanation dialog appears only when at least one of the three permissions is
            // missing. Agreeing calls the generated wrapper, which requests whatever is still
            // missing and then runs getEditorPicture. Refusing only closes the dialog.
            if (!PermissionUtils.hasSelfPermissions(
                    _mActivity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                )
            ) {
                val dialog = MaterialDialog(_mActivity)
                dialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，允许访问相机以拍摄个人资料照片，是否同意申请")
                dialog.positiveButton(text = "同意") {
                    getEditorPictureWithPermissionCheck()
                    dialog.dismiss()
                }
                dialog.negativeButton(text = "拒绝") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                getEditorPictureWithPermissionCheck()
            }

        }
        mViewBind.actionInsertCheckbox.setOnClickListener { mViewBind.richEditor.insertTodo() }
        // Same flow as the image button, but with audio permission. showAot runs once the
        // permissions are granted.
        mViewBind.actionInsertVoice.setOnClickListener {
            if (!PermissionUtils.hasSelfPermissions(
                    _mActivity,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO"
                )
            ) {
                val dialog = MaterialDialog(_mActivity)
                dialog.message(text = "用于在添加、制作、上传、发布、下载图片和视频以及实名认证等场景中读取和写入相册和文件内容，录制语音消息（仅在您主动点击录音按钮时启用），是否同意申请")
                dialog.positiveButton(text = "同意") {
                    showAotWithPermissionCheck()
                    dialog.dismiss()
                }
                dialog.negativeButton(text = "拒绝") {
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                showAotWithPermissionCheck()
            }
            // Runs right after the permission branch, even while the dialog is still open. The
            // keyboard and toolbar are therefore hidden before the user answers.
            hideSoftInput()
            mViewBind.actionEditor.isVisible = false
            mViewBind.voiceView.isVisible = false
        }
        // Loads the HTML passed to newInstance, after all the toolbar listeners are wired.
        mViewBind.richEditor.html = this.content
    }

    override fun initData() {
        // Created with a null init listener. Every later use goes through a safe call because mIat
        // stays nullable.
        mIat = SpeechRecognizer.createRecognizer(_mActivity, null)
    }

    @NeedsPermission(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )
    /**
     * Single selection mode is set, so only one image comes back even though maxSelectNum allows
     * nine. Upload results return asynchronously through cardState.
     */
    fun getEditorPicture() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .maxSelectNum(9)// 最大图片选择数量 int
            .isWeChatStyle(false)// 是否开启微信图片选择风格
            .isWithVideoImage(true)// 图片和视频是否可以同选,只针对 maxSelectNum为1张图片的模式
            .imageSpanCount(4)// 每行显示个数 int
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
            .isSingleDirectReturn(false)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
            .isPreviewImage(true)// 是否可预览图片
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .isPreviewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .cutOutQuality(90)// 裁剪输出质量 默认100
            .minimumCompressSize(200)// 小于200kb的图片不压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty result uploads nothing. Otherwise only the first item's realPath is
                    // sent.
                    if (result.isNotEmpty()) {
                        val path = result[0].realPath
                        mViewModel.uploadImage(path)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * These views are assigned only when showAot first builds the popup. Code that can run earlier
     * has to check for that, as onVolumeChanged does with voiceBgView.
     */
    private lateinit var voiceInputView: TextView
    private lateinit var voiceBgView: View
    private lateinit var controlView: ImageView
    private lateinit var downIv: ImageView
    private lateinit var animatorSet: AnimatorSet

    /**
     * True while the recognizer is listening. controlView toggles it, and closing the popup resets
     * it to false.
     */
    private var isInput = false

    /**
     * Null means no popup is built. The dismiss listener clears it, so the next showAot inflates
     * fresh views and listeners.
     */
    private var popupWindow: PopupWindow? = null
    @NeedsPermission(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.RECORD_AUDIO"
    )
    fun showAot() {
        if (popupWindow == null) {
            val view = LayoutInflater.from(_mActivity).inflate(R.layout.include_voice_input, null)
            downIv = view.findViewById(R.id.voice_down_iv)
            controlView = view.findViewById(R.id.voice_control_iv)
            voiceBgView = view.findViewById(R.id.voice_bg)
            voiceInputView = view.findViewById(R.id.voice_input)
            animatorSet = AnimatorSet()
            val bgAnimatorX = ObjectAnimator.ofFloat(voiceBgView, "scaleX", 1.0f, 1.5f)
            val bgAnimatorY = ObjectAnimator.ofFloat(voiceBgView, "scaleY", 1.0f, 1.5f)
            animatorSet.duration = 500
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.play(bgAnimatorX).with(bgAnimatorY)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })
            // Closes dictation and returns to keyboard editing, showing the toolbar and voice
            // entry again.
            downIv.setOnClickListener {
                popupWindow?.dismiss()
                popupWindow = null
                isInput = false
                showSoftInput(mViewBind.richEditor)
                mViewBind.actionEditor.isVisible = true
                mViewBind.voiceView.isVisible = true
            }
            // Toggles between listening and paused. Parameters are reapplied through setParam
            // before each new start, and the icon and hint text follow the state.
            controlView.setOnClickListener {
                if (isInput) {
                    mIat?.stopListening()
                    isInput = false
                    voiceBgView.isInvisible = true
                    voiceInputView.text = "已暂停录入，轻触继续"
                    controlView.setImageResource(R.drawable.ic_voice_start)
                } else {
                    setParam()
                    isInput = true
                    voiceInputView.text = "正在识别语音…"
                    voiceBgView.isVisible = true
                    mIat?.startListening(mRecognizerListener)
                    controlView.setImageResource(R.drawable.ic_voice_pause)
                }
            }
            // The height is 147dp converted to pixels. A background drawable is set along with
            // outside touchability, so a tap outside the popup dismisses it.
            popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(147f).toInt()).apply {
                setBackgroundDrawable(ColorDrawable())
                isOutsideTouchable = true
                // Runs however the popup closes, whether by the down arrow or by an outside tap.
                // It also drops editor focus so the keyboard does not pop back.
                setOnDismissListener {
                    popupWindow = null
                    // Closing the popup either way ends dictation, so the next popup starts idle.
                    mIat?.cancel()
                    isInput = false
                    mViewBind.richEditor.clearFocusEditor()
                    mViewBind.richEditor.clearFocus()
                }
            }
        }
        // Repeated calls while the popup is already showing do nothing. The popup is anchored to
        // the bottom of voiceView's window.
        if (!popupWindow!!.isShowing) {
            popupWindow?.showAtLocation(mViewBind.voiceView, Gravity.BOTTOM, 0, 0)
        }
    }

    // 语音配置对象
    private var mIat: SpeechRecognizer? = null

    /**
     * 听写监听器。
     */
    private val mRecognizerListener: RecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
        }

        // When the recognizer detects the end of speech, isInput is still true. The simulated
        // click therefore takes the pause branch, stopping listening and showing the paused hint.
        // controlView is initialized by then, because listening only starts from its own click.
        override fun onEndOfSpeech() {
            controlView.callOnClick()
        }

        // Every result chunk is inserted, partial or last, because isLast is ignored. The format
        // check matches the RESULT_TYPE requested in setParam.
        override fun onResult(results: RecognizerResult?, isLast: Boolean) {
            if (resultType == "json") {
                printResult(results!!)
            }
        }

        // Volume callbacks can arrive while the popup views are unset, so they are guarded. A
        // volume of zero switches the hint to keep-talking text.
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            if (::voiceBgView.isInitialized) {
                if (volume == 0) {
                    voiceInputView.text = "请继续说话，我正在听"
                } else {
                    voiceInputView.text = "正在识别语音…"
                }
                // Scales the background ring with the volume. For example, volume 10 gives 1 +
                // 200/1000 = 1.2, and volume 0 leaves it at 1.0.
                val scale = 1 + volume * 20f / 1000f
                voiceBgView.scaleY = scale
                voiceBgView.scaleX = scale
            }
        }

        override fun onError(error: SpeechError?) {
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }
    }

    private val resultType = "json"
    private fun setParam() {
        // Passing null for PARAMS clears previously set parameters, so each start begins from only
        // the values set below.
        mIat?.setParameter(SpeechConstant.PARAMS, null)
        // 设置听写引擎
        mIat?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        // 设置返回结果格式
        mIat?.setParameter(SpeechConstant.RESULT_TYPE, resultType)
        mIat?.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        val lag = "mandarin"
            mIat?.setParameter(SpeechConstant.ACCENT, lag)

            //设置语言区域
            mIat?.setParameter(SpeechConstant.ACCENT, "hemanese")

            // 设置语音前端点:静音超时时间
            mIat?.setParameter(SpeechConstant.VAD_BOS, "100000")

            // 设置语音后端点:后端点静音检测时间
            mIat?.setParameter(SpeechConstant.VAD_EOS, "10000")

            // 设置标点符号
            mIat?.setParameter(SpeechConstant.ASR_PTT, "1")
    }

    /**
     * Text is extracted from the raw result string by JsonParser.parseIatResult and inserted at
     * the editor's cursor.
     */
    private fun printResult(results: RecognizerResult) {
        val text: String = JsonParser.parseIatResult(results.resultString)
        try {
            val resultJson = JSONObject(results.resultString)
            val sn = resultJson.optString("sn")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mViewBind.richEditor.insertText(text);
    }

    /**
     * Forwards the grant result to the generated handler, which runs the pending NeedsPermission
     * method when all its permissions are granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The recognizer is cancelled before destroy so an active session ends first. The keyboard
     * listener registered in initView is removed by the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mIat != null) {
            mIat!!.cancel()
            mIat!!.destroy()
        }
        KeyboardUtils.unregisterSoftInputChangedListener(_mActivity.window)
    }

    override fun createObserver() {
        // Fires after uploadImage succeeds and inserts the uploaded link at the cursor at a fixed
        // 300 by 300 size, with empty alt text.
        mViewModel.cardState.observe(this) {
            mViewBind.richEditor.insertImage(it.link, "", 300, 300)
        }
    }

    /**
     * Puts the editor HTML into the activity's own intent under "minute_content" and returns it
     * with result code MINUTE_CONTENT_RESPONSE. The caller has to check for that code and key.
     * This also finishes the activity.
     */
    fun saveData(){
        val data = _mActivity.intent
        // The HTML is read at call time, so it includes every edit, image and dictated text so
        // far.
        data.putExtra("minute_content", mViewBind.richEditor.html)
        _mActivity.setResult(MINUTE_CONTENT_RESPONSE, data)
        _mActivity.finish()
    }
}

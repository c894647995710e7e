/*
 * Shows a consent dialog that cannot be cancelled, and reports the user's choice to an
 * OnBottomClick handler. The host must set that handler with setOnBottomClick before any button is
 * tapped. onCreate picks the style, and onCreateView inflates the binding. onViewCreated wires the
 * two buttons, the two agreement links and the back key, and onStart sizes the window once the
 * dialog exists. Each button tells the handler first and then dismisses the dialog, and each link
 * opens WebViewActivity with a page address in the article_id extra.
 */
package com.mitazo.help.ui.splash

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.mitazo.help.R
import com.mitazo.help.databinding.FragmentPrivacyBinding
import com.mitazo.help.ui.webview.WebViewActivity

class PrivacyFragment : DialogFragment() {


    /**
     * Holds the binding created in onCreateView; reading mViewBind while this is null throws.
     */
    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Must be set before either button is tapped, because both listeners dereference it with !!.
     */
    private var mOnBottomClick: OnBottomClick? = null

    fun setOnBottomClick(onBottomClick: OnBottomClick) {
        mOnBottomClick = onBottomClick
    }

    companion object {

        /**
         * Attaches an empty arguments bundle, since the dialog takes no parameters.
         */
        fun newInstance(): PrivacyFragment {
            val bundle = Bundle()
            val dialog = PrivacyFragment()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false) //触摸外部不会消失
        dialog!!.setCancelable(false) //返回键不会消失
        // Sizing happens in onStart because the dialog and its window exist by then; both sizes
        // are derived from the screen width.
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
            val lp = dialogWindow.attributes
            val dm: DisplayMetrics = requireContext().resources.displayMetrics
            lp.width = (dm.widthPixels * 0.7f).toInt() // 宽度
            // Height is 0.96 of the screen width, not of the screen height: a 1080 px wide screen
            // gives a dialog 756 px wide and 1036 px tall.
            lp.height = (dm.widthPixels * 0.8f*1.2).toInt() // 高度
            lp.dimAmount = 0.5f // 灰度
            dialogWindow.attributes = lp
        }
    }

    val mViewBind get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }

    private fun initData() {

        // Each button notifies the handler before dismiss is requested, so the callback runs while
        // this dialog is still showing.
        mViewBind.privacyRefuse.setOnClickListener {
            mOnBottomClick!!.onRefuseClick()

            dismiss()
        }
        mViewBind.privacyAgree.setOnClickListener {
            mOnBottomClick!!.onAgreeClick()
            dismiss()
        }
        // Builds the footer from a plain prefix, a clickable agreement link, a joining word and a
        // clickable privacy link. SPAN_EXCLUSIVE_EXCLUSIVE keeps each span on its own appended
        // text, so text appended after it is not part of the link.
        val spannable = SpannableStringBuilder()
            .append("查看完整版")
            .append("《用户服务协议》", object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    //用户服务协议
                    val intent = Intent(context, WebViewActivity::class.java)
                    // The page address is passed under the article_id extra key.
                    intent.putExtra("article_id", "https://docs.example/user-protocol.html")
                    startActivity(intent)
                }

                // super applies the default link colour and underline, and the next lines replace
                // the colour with the theme colour and remove the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context!!, R.color.text_theme_color)
                    ds.isUnderlineText = false    //去掉下划线
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("及")
            .append("《隐私协议》", object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私协议
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("article_id", "https://docs.example/privacy.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context!!, R.color.text_theme_color)
                    ds.isUnderlineText = false    //去掉下划线
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBind.privacyBottom.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mViewBind.privacyBottom.movementMethod = LinkMovementMethod()

        // Returning true for the back key consumes it, so back presses never close the dialog,
        // while other keys pass through unhandled.
        dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
    }

    /**
     * Skips showing once the manager is destroyed, so no fragment transaction is committed on it.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        //管理器已销毁时不显示
        if (manager.isDestroyed) return
        super.show(manager, tag)
    }
}

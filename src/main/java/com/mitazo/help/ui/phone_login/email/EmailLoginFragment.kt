/*
 * Runs the email-and-password login form. Edits in either field recolor the login button through
 * updateBottom. The click handler checks the email format, a non-empty password and the agreement
 * checkbox before it calls emailLogin on the view model. createObserver reacts to loginState by
 * hiding the keyboard, broadcasting the login and opening MainActivity. Below the form, the
 * agreement sentence is spannable text with two tappable links that open WebViewActivity.
 */
package com.mitazo.help.ui.phone_login.email

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.KeyboardUtils
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentEmailLoginBinding
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.webview.WebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.yes
import com.elsaro.baselib.util.DensityUtils
import com.elsaro.baselib.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailLoginFragment : BaseFragment<FragmentEmailLoginBinding>() {
    private val mViewModel: EmailLoginViewModel by viewModel()

    companion object {
        fun newInstance(): EmailLoginFragment {
            return EmailLoginFragment()
        }
    }

    override fun initView() {
        // Both fields call updateBottom on every edit. The password field uses a full TextWatcher,
        // and the email field uses the afterTextChanged shortcut.
        mViewBind.phoneLoginCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateBottom()
            }

        })

        mViewBind.phoneLoginPhone.addTextChangedListener(afterTextChanged = {
            updateBottom()
        })

        // Builds the agreement sentence from plain text and two ClickableSpans. Each span starts
        // WebViewActivity with a page address under the article_id extra.
        val spannabool = SpannableStringBuilder()
        spannabool.append("登录即代表您已同意")
            .append("《用户服务协议》", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(_mActivity, WebViewActivity::class.java)
                    intent.putExtra("article_id", "https://portal.example/user-protocol.html")
                    startActivity(intent)

                }

                // Draws the link in the theme color with no underline, replacing the default link
                // styling.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
                    ds.isUnderlineText = false
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("及")
            .append("《隐私协议》", object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(_mActivity, WebViewActivity::class.java)
                    intent.putExtra("article_id", "https://portal.example/privacy.html")
                    startActivity(intent)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
                    ds.isUnderlineText = false
                }
            }, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        mViewBind.loginPrivacy.text = spannabool
        // LinkMovementMethod is what lets the spans receive taps. Without it the links are drawn
        // but do nothing.
        mViewBind.loginPrivacy.movementMethod = LinkMovementMethod()
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initData() {
        // Focuses the email field and raises the keyboard as soon as data setup runs.
        mViewBind.phoneLoginPhone.requestFocus()
        showSoftInput(mViewBind.phoneLoginPhone)

        // Empties only the email field and hides the clear button. setText also fires the text
        // watcher, so updateBottom switches the button back to its inactive background.
        mViewBind.phoneLoginClear.setOnClickListener {
            mViewBind.phoneLoginPhone.setText("")
            mViewBind.phoneLoginClear.visibility = View.GONE
        }

        // The checks run in order and stop at the first failure, each with one toast: invalid
        // email, then empty password, then unchecked agreement. Only when all three pass are both
        // texts sent to emailLogin.
        mViewBind.phoneLoginLogin.setOnClickListener {
            if (!RegexUtils.isEmail(mViewBind.phoneLoginPhone.text)) {
                Toast.makeText(_mActivity, "请输入正确的邮箱", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(mViewBind.phoneLoginCode.text)) {
                Toast.makeText(_mActivity, "请输入密码", Toast.LENGTH_SHORT).show()
            } else if (!mViewBind.loginCheck.isChecked) {
                Toast.makeText(_mActivity, "请阅读并同意用户服务协议及隐私协议", Toast.LENGTH_SHORT).show()
            } else {
                mViewModel.emailLogin(mViewBind.phoneLoginPhone.text.toString(),mViewBind.phoneLoginCode.text.toString())
            }
        }
    }

    override fun createObserver() {
        // The yes block hides the keyboard, shows a success toast, posts true on the login_state
        // event channel, opens MainActivity and finishes this activity, in that order.
        mViewModel.loginState.observe(this) {
            it.yes {
                KeyboardUtils.hideSoftInputByToggle(_mActivity)
                Toast.makeText(_mActivity, "登录成功", Toast.LENGTH_SHORT).show()
                LiveEventBus.get("login_state", Boolean::class.java).post(true)
                MainActivity.toActivity(_mActivity)
                _mActivity.finish()
            }
        }
    }

    /**
     * Builds two drawables with 3dp rounded corners on every call. The text_theme_color one is
     * used only when neither field is blank, and whitespace-only text counts as blank. Otherwise
     * the color_e5 one is used. For example, a filled email with an empty password gets the
     * color_e5 background.
     */
    private fun updateBottom() {
        val drawableCreator1 = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(_mActivity, R.color.color_e5))
            .setCornersRadius(DensityUtils.dp2px(3f).toFloat())
            .build()

        val drawableCreator2 = DrawableCreator.Builder()
            .setSolidColor(ContextCompat.getColor(_mActivity, R.color.text_theme_color))
            .setCornersRadius(DensityUtils.dp2px(3f).toFloat())
            .build()

        if (!mViewBind.phoneLoginPhone.text.isBlank() && !mViewBind.phoneLoginCode.text.isBlank()) {
            mViewBind.phoneLoginLogin.background = drawableCreator2
        } else {
            mViewBind.phoneLoginLogin.background = drawableCreator1
        }
    }

}

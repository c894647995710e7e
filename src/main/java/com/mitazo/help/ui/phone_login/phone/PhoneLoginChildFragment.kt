/*
 * Drives a phone-number and SMS-code login screen: two text fields, a code request button with a
 * 60-second resend countdown, an agreement checkbox, and a login button whose color tracks whether
 * both fields have text. Text watchers update the clear buttons and the login button background,
 * click handlers check input before calling PhoneLoginChildViewModel, and observers on its
 * verifyCodeState and loginState react to the results. The timeRunning flag is shared between the
 * code button, the countdown timer and the observers. It is set when a send succeeds and cleared
 * on finish, failure or view destruction, so only one countdown runs at a time.
 */
package com.mitazo.help.ui.phone_login.phone

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPhoneLoginChildBinding
import com.mitazo.help.ui.main.MainActivity
import com.mitazo.help.ui.webview.WebViewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.noober.background.drawable.DrawableCreator
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.ext.BooleanExt
import com.elsaro.baselib.ext.OtherWise
import com.elsaro.baselib.ext.Success
import com.elsaro.baselib.util.DensityUtils
import com.elsaro.baselib.util.RegexUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneLoginChildFragment : BaseFragment<FragmentPhoneLoginChildBinding>() {
    companion object {
        fun newInstance() = PhoneLoginChildFragment()
    }

    /**
     * Resolved through Koin and also handed to the base class by getViewModel.
     */
    private val mViewModel by viewModel<PhoneLoginChildViewModel>()
    /**
     * True while the resend countdown runs; the code button checks it to refuse another request.
     */
    private var timeRunning = false

    override fun initView() {
        // The code field's watcher shows its clear button only while the field has text, then
        // recolors the login button.
        mViewBind.phoneLoginCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mViewBind.phoneCodeClear.visibility = View.VISIBLE
                } else {
                    mViewBind.phoneCodeClear.visibility = View.GONE
                }
                // Runs on every edit, so the button color always matches the current contents of
                // both fields.
                updateBottom()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // This phone watcher only recolors the login button; initData adds a second watcher on the
        // same field for its clear button.
        mViewBind.phoneLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBottom()
            }
        })
        // Builds the agreement sentence with two clickable titles, each opening WebViewActivity
        // with its page address in the "article_id" extra.
        val builder = SpannableStringBuilder()
            .append("登录即代表您已同意")
            .append(
                "《用户服务协议》",
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(_mActivity, WebViewActivity::class.java)
                        intent.putExtra(
                            "article_id",
                            "https://work.helper.example/user-protocol.html"
                        )
                        startActivity(intent)
                    }

                    // Uses the theme color and drops the underline that ClickableSpan draws by
                    // default.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
                        ds.isUnderlineText = false
                    }
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            .append("及")
            .append(
                "《隐私协议》",
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val intent = Intent(_mActivity, WebViewActivity::class.java)
                        intent.putExtra(
                            "article_id",
                            "https://work.helper.example/privacy.html"
                        )
                        startActivity(intent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(_mActivity, R.color.text_theme_color)
                        ds.isUnderlineText = false
                    }
                },
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        mViewBind.loginPrivacy.text = builder
        // Without a LinkMovementMethod, touches on the TextView never reach the ClickableSpans.
        mViewBind.loginPrivacy.movementMethod=LinkMovementMethod()
    }

    /**
     * Rebuilds the login button background with 3dp corners. It uses the theme color only when
     * neither field is blank and color_e5 otherwise, for example phone "138..." with an empty code
     * gives color_e5. This changes only the look; the click handler still checks the input.
     */
    private fun updateBottom() {
        val builder = DrawableCreator.Builder()
            .setCornersRadius(DensityUtils.dp2px(3F))
        if (mViewBind.phoneLoginPhone.text.isBlank()) {
            builder.setSolidColor(ContextCompat.getColor(_mActivity, R.color.color_e5))
        } else {
            if (mViewBind.phoneLoginCode.text.isBlank()) {
                builder.setSolidColor(ContextCompat.getColor(_mActivity, R.color.color_e5))
            } else {
                builder.setSolidColor(ContextCompat.getColor(_mActivity, R.color.text_theme_color))
            }
        }
        mViewBind.phoneLoginLogin.background = builder.build()
    }

    override fun initData() {
        // Focuses the phone field and opens the keyboard so typing can start at once.
        mViewBind.phoneLoginPhone.requestFocus()
        showSoftInput(mViewBind.phoneLoginPhone)
        mViewBind.phoneLoginClear.setOnClickListener {
            // Clearing the text also fires the watchers, so the login button color is updated as
            // well.
            mViewBind.phoneLoginPhone.setText("")
            mViewBind.phoneLoginClear.visibility = View.GONE
        }
        mViewBind.phoneCodeClear.setOnClickListener {
            mViewBind.phoneLoginCode.setText("")
            mViewBind.phoneCodeClear.visibility = View.GONE
        }
        // Checks run in a fixed order: phone format, then a non-empty code, then the agreement
        // checkbox. Only the first failure shows a toast, and the view model is called only when
        // all three pass.
        mViewBind.phoneLoginLogin.setOnClickListener {
            if (!RegexUtils.isMobileExact(mViewBind.phoneLoginPhone.text)) {
                Toast.makeText(_mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(mViewBind.phoneLoginCode.text)) {
                Toast.makeText(_mActivity, "请输入验证码", Toast.LENGTH_SHORT).show()
            } else if (!mViewBind.loginCheck.isChecked) {
                Toast.makeText(_mActivity, "请阅读并同意用户服务协议及隐私协议", Toast.LENGTH_SHORT).show()
            } else {
                mViewModel.phoneLogin(mViewBind.phoneLoginPhone.text.toString(),mViewBind.phoneLoginCode.text.toString())
            }
        }
        // A request needs a valid phone number and no running countdown. The countdown starts only
        // when verifyCodeState reports success, not at this click.
        mViewBind.phoneCodeGet.setOnClickListener {
            if (!RegexUtils.isMobileExact(mViewBind.phoneLoginPhone.text)) {
                Toast.makeText(_mActivity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            } else if (timeRunning) {
                Toast.makeText(_mActivity, "请稍后再试", Toast.LENGTH_SHORT).show()
            } else {
                mViewModel.getPhoneCode(mViewBind.phoneLoginPhone.text.toString())
            }
        }
        // Shows the phone clear button while the field has text; it adds to the watcher set in
        // initView rather than replacing it.
        mViewBind.phoneLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mViewBind.phoneLoginClear.visibility = View.VISIBLE
                } else {
                    mViewBind.phoneLoginClear.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun createObserver() {
        // On true it shows a toast and starts the countdown; on false it shows a failure toast and
        // resets the button through stopCountDownTimer.
        mViewModel.verifyCodeState.observe(this){ state->
            val ext: BooleanExt<Unit> = if (state) {
                Toast.makeText(_mActivity,"发送成功，请注意查收",Toast.LENGTH_SHORT).show()
                startCountDownTimer()
                Success(Unit)
            } else {
                OtherWise
            }
            when (ext) {
                is Success -> ext.data
                OtherWise -> {
                    Toast.makeText(_mActivity,"发送失败，请稍后重试",Toast.LENGTH_SHORT).show()
                    stopCountDownTimer()
                }
            }
        }
        // On success it clears focus and hides the keyboard before leaving. It then posts true on
        // the "login_state" event channel, opens MainActivity and finishes the hosting activity. A
        // false state does nothing.
        mViewModel.loginState.observe(this){state->
            if (state) {
                mViewBind.phoneLoginPhone.clearFocus()
                mViewBind.phoneLoginCode.clearFocus()
                KeyboardUtils.hideSoftInputByToggle(_mActivity)
                Toast.makeText(_mActivity, "登录成功", Toast.LENGTH_SHORT).show()
                LiveEventBus.get("login_state", Boolean::class.java).post(true)
                MainActivity.toActivity(_mActivity)
                _mActivity.finish()
                Success(Unit)
            } else {
                OtherWise
            }
        }
    }
    /**
     * Runs 60000 ms in 1000 ms ticks. Created once with the fragment, so start after cancel reuses
     * the same timer.
     */
    private val countDownTimer = object :CountDownTimer(60000,1000){
        override fun onFinish() {
            // Clearing the flag lets the code button send again, and the label returns to the
            // theme color.
            timeRunning = false
            mViewBind.phoneCodeGet.text="重新获取"
            mViewBind.phoneCodeGet.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_theme_color
                )
            )

        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down by integer division: 45300 ms shows as 45.
            mViewBind.phoneCodeGet.text="${millisUntilFinished/1000}秒后重发"
            mViewBind.phoneCodeGet.setTextColor(
                ContextCompat.getColor(
                    _mActivity,
                    R.color.text_color_9
                )
            )

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops later ticks from writing to views of a destroyed layout. The flag
        // reset means a new view can request a code right away.
        countDownTimer.cancel()
        timeRunning = false
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    private fun startCountDownTimer() {
        // The flag is set before the timer starts so a quick second tap is refused.
        timeRunning = true
        countDownTimer.start()
    }
    /**
     * Used when sending fails: it stops any countdown and restores the idle label and color at
     * once, without waiting for onFinish.
     */
    private fun stopCountDownTimer() {
        countDownTimer.cancel()
        mViewBind.phoneCodeGet.text="重新获取"
        mViewBind.phoneCodeGet.setTextColor(
            ContextCompat.getColor(
                _mActivity,
                R.color.text_theme_color
            )
        )
        timeRunning = false
    }
}

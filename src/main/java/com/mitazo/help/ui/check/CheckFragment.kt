/*
 * Offers two login entry points that both open PhoneLoginActivity, the second passing 1, and shows
 * the launcher icon with rounded corners. It listens on the "login_state" LiveEventBus channel and
 * finishes the host activity when true is posted, so a completed login also closes this screen.
 */
package com.mitazo.help.ui.check

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentCheckBinding
import com.mitazo.help.ui.phone_login.PhoneLoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckFragment : BaseFragment<FragmentCheckBinding>() {
    companion object {
        fun newInstance() = CheckFragment()
    }

    private val mViewModel: CheckViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView() {
        mViewBind.checkPhoneLogin.setOnClickListener {
            PhoneLoginActivity.toActivity(_mActivity)
            // overridePendingTransition applies to the activity start just made, so it must follow
            // toActivity directly.
            _mActivity.overridePendingTransition(R.anim.v_fragment_enter, R.anim.no_anim)
        }

        mViewBind.checkEmailLogin.setOnClickListener {
            PhoneLoginActivity.toActivity(_mActivity, 1)
            _mActivity.overridePendingTransition(R.anim.v_fragment_enter, R.anim.no_anim)
        }

        GlideUtils.loadCornerImage(mViewBind.checkLogo,_mActivity ,R.mipmap.ic_launcher ,3)
    }

    override fun initData() {
    }

    override fun createObserver() {
        // observe(this) binds delivery to this fragment's lifecycle, and false values are ignored.
        LiveEventBus.get("login_state", Boolean::class.java).observe(this) {
            if (it) {
                _mActivity.finish()
            }
        }

    }

}

/*
 * Decides where the app goes after launch. If consent is not recorded, it shows PrivacyFragment
 * and waits for a choice, and refusing closes the activity. Once consent exists, a non-blank
 * stored uid starts the member fetch in SplashViewModel, while a blank uid sends the user to
 * CheckActivity. The observer set up in createObserver moves on to MainActivity when the view
 * model reports back.
 */
package com.mitazo.help.ui.splash

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentSplashBinding
import com.mitazo.help.ui.check.CheckActivity
import com.mitazo.help.ui.main.MainActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    private val mViewModel by viewModel<SplashViewModel>()

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun initData() {
        if (!SpSetting.isAgree) {
            val privacyFragment = PrivacyFragment.newInstance()
            // The dialog is shown on childFragmentManager, so it belongs to this fragment.
            privacyFragment.setOnBottomClick(object : OnBottomClick {
                override fun onRefuseClick() {
                    _mActivity.finish()
                }

                override fun onAgreeClick() {
                    // Consent is stored before routing, so the isAgree check above passes the next
                    // time it runs.
                    SpSetting.isAgree = true
                    if (SpSetting.uid.isNotBlank()) {
                        mViewModel.getMember()
                    } else {
                        CheckActivity.toActivity(_mActivity)
                        _mActivity.finish()
                    }
                }

            })
            privacyFragment.show(childFragmentManager, "privacy")
        } else {
            if (SpSetting.uid.isNotBlank()) {
                mViewModel.getMember()
            } else {
                CheckActivity.toActivity(_mActivity)
                _mActivity.finish()
            }
        }

        GlideUtils.loadCornerImage(mViewBind.splashLogo,_mActivity,R.mipmap.ic_launcher,3)
    }

    override fun initView() {
    }


    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        // Any posted value, true or false, leads to MainActivity, so a failed config load still
        // ends the splash.
        mViewModel.configState.observe(this) {
            MainActivity.toActivity(_mActivity)
            _mActivity.finish()
        }
    }
}

/*
 * Shows two login pages in a ViewPager linked to a sliding tab bar, with the phone page at index 0
 * and the email page at index 1. It opens the page whose index was given to newInstance. The close
 * button finishes the hosting activity.
 */
package com.mitazo.help.ui.phone_login

import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentPhoneLoginBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.phone_login.email.EmailLoginFragment
import com.mitazo.help.ui.phone_login.phone.PhoneLoginChildFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneLoginFragment : BaseFragment<FragmentPhoneLoginBinding>() {

    private var position = 0

    companion object {
        /**
         * Sets position directly on the new instance, and initView reads it when it builds the
         * pager.
         */
        fun newInstance(position: Int): PhoneLoginFragment {
            return PhoneLoginFragment().apply {
                this.position = position
            }
        }
    }

    private val mViewModel:PhoneLoginViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initData() {

    }

    override fun initView() {
        mViewBind.phoneLoginClose.setOnClickListener {
            _mActivity.finish()
        }
        val fragments = arrayListOf<Fragment>()
        fragments.add(PhoneLoginChildFragment.newInstance())
        fragments.add(EmailLoginFragment.newInstance())

        mViewBind.viewPager.adapter = ViewPagerFragmentAdapter(childFragmentManager,fragments)

        val mTitles = arrayListOf("手机登陆","邮箱登陆")
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager,mTitles.toTypedArray())
        // The tab bar, the pager and the page-selected callback all get the same index so the
        // highlighted tab matches the page shown. For example, position 1 opens the email page
        // with its tab selected.
        mViewBind.slidingTabLayout.currentTab = position
        mViewBind.viewPager.currentItem = position
        mViewBind.slidingTabLayout.onPageSelected(position)
    }

    override fun createObserver() {
    }

}

/*
 * A container fragment that loads CompanyChildFragment as its root into content_frame and gives
 * its base class an empty CompanyViewModel.
 */
package com.mitazo.help.ui.company

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentCompanyBinding
import com.mitazo.help.ui.company.child.CompanyChildFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyFragment : BaseFragment<FragmentCompanyBinding>() {

    companion object {
        fun newInstance(): CompanyFragment {
            return CompanyFragment()
        }
    }

    /**
     * Resolved through Koin on first access.
     */
    private val mViewModel by viewModel<CompanyViewModel>()

    override fun initView() {
        loadRootFragment(R.id.content_frame, CompanyChildFragment.newInstance())
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    /**
     * Nothing to observe or load here; the child fragment requests and shows the list.
     */
    override fun createObserver() {}

    override fun initData() {}
}

/*
 * Container fragment with no views or observers of its own: it supplies an empty KaViewModel to
 * the base class and, when data initialization runs, loads AgencyKaFragment as its root child into
 * content_frame.
 */
package com.mitazo.help.ui.ka

import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentKaBinding
import com.mitazo.help.ui.agency.ka.AgencyKaFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class KaFragment : BaseFragment<FragmentKaBinding>() {

    companion object {
        fun newInstance() = KaFragment()
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val mViewModel: KaViewModel by viewModel()


    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {

    }

    override fun initView() {

    }


    override fun initData() {
        loadRootFragment(R.id.content_frame, AgencyKaFragment.newInstance())
    }
}

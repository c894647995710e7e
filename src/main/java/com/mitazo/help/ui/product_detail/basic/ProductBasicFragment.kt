/*
 * Shows a company introduction block. initView inflates it into the binding's agencyBasicContent
 * container, and updateBasicData puts text into its content view. Text that arrives before
 * initView is kept in pendingDesc and shown once the view exists, so callers need not wait for
 * initView.
 */
package com.mitazo.help.ui.product_detail.basic

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.databinding.FragmentProductBasicBinding
import com.mitazo.help.view.ExpandRvTextView
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductBasicFragment : BaseFragment<FragmentProductBasicBinding>() {
    private lateinit var introduceView: View
    private lateinit var introduceTitleTv: TextView
    private lateinit var introduceContentTv: ExpandRvTextView

    companion object {
        fun newInstance() = ProductBasicFragment()
    }

    private val mViewModel: ProductBasicViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun createObserver() {

    }

    override fun initData() {
    }

    override fun initView() {
       getMViewBind().agencyBasicContent.addView(createIntroduceView())
       // Runs only after createIntroduceView has set introduceContentTv, so the stored text goes
       // straight to the view.
       pendingDesc?.let { updateBasicData(it) }
    }

    /** A description that came before initView built its view; initView shows it. */
    private var pendingDesc: String? = null
    private fun createIntroduceView():View {
        // Inflated with a null parent and then added by initView, so the layout's root gets its
        // layout params from agencyBasicContent's addView.
        introduceView = LayoutInflater.from(_mActivity).inflate(R.layout.detail_intraduce_view, null)
        introduceTitleTv = introduceView.findViewById(R.id.detail_header_title)
        introduceTitleTv.text = "公司介绍"
        introduceContentTv = introduceView.findViewById(R.id.detail_introduce_content)
        return introduceView
    }
    /**
     * 更新公司基本数据
     */
    fun updateBasicData(desc: String) {
        // The lateinit check keeps an early call from throwing; the text is held and shown later
        // by initView.
        if (!::introduceContentTv.isInitialized) { pendingDesc = desc; return }
        introduceContentTv.text = desc
    }
}

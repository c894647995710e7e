/*
 * Shows one product, chosen by a ticket held as a fragment argument, as a header with name,
 * description and logo above a tabbed pager of child pages. initView builds the pages and tab
 * titles, initData asks the view model for the product info and the team, and createObserver
 * pushes the results into the header, the basic page and the kaTeamData field. The host activity's
 * header icon calls showBubble, which reads kaTeamData and so shows nothing until a non-empty team
 * has arrived; an empty team makes createObserver hide that icon instead.
 */
package com.mitazo.help.ui.product_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.data.response.GetExecTeamResponseBean
import com.mitazo.help.databinding.FragmentProductDetailBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.product_detail.basic.ProductBasicFragment
import com.mitazo.help.ui.product_detail.news.ProductNewsFragment
import com.mitazo.help.ui.product_detail.week.ProductWeekFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import com.xujiaji.happybubble.BubbleDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailFragment : BaseFragment<FragmentProductDetailBinding>() {

    private val mViewModel: ProductDetailViewModel by viewModel()
    private lateinit var basicFragment: ProductBasicFragment
    private var bubbleDialog: BubbleDialog? = null
    private var kaTeamData: GetExecTeamResponseBean? = null

    /**
     * Backed by the argument delegate; newInstance sets it so that initView and initData can read
     * it later.
     */
    private var ticket: String by argument()

    companion object {
        fun newInstance(ticket: String): ProductDetailFragment {
            return ProductDetailFragment().apply {
                this.ticket = ticket
            }
        }
    }


    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }


    override fun initView() {
        // A page restored with this fragment is the one the pager shows, so it is the one kept.
        basicFragment = childFragmentManager.fragments.filterIsInstance<ProductBasicFragment>().firstOrNull()
            ?: ProductBasicFragment.newInstance()
        val mFragments: MutableList<Fragment> = ArrayList()
        mFragments.add(basicFragment)
        // The weekly report tab is only shown for role "2"
        if (SpSetting.role == "2")
            mFragments.add(ProductWeekFragment.newInstance(ticket))
        mFragments.add(ProductNewsFragment.newInstance(ticket))
        // Titles are added under the same condition as the pages so each index lines up: role "2"
        // gives three tabs, any other role gives two.
        val pageTitles: ArrayList<String> = ArrayList<String>()
        pageTitles.add("公司概要")
        if (SpSetting.role == "2")
            pageTitles.add("项目周报")
        pageTitles.add("公司新闻")
        val mAdapter = ViewPagerFragmentAdapter(childFragmentManager, mFragments)
        mViewBind.viewPager.adapter = mAdapter
        mViewBind.slidingTabLayout.setViewPager(
            mViewBind.viewPager,
            pageTitles.toTypedArray()
        )
        // Starts on the first page, the basic page, in both the tab strip and the pager.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0
        // Keeps every tab's page alive instead of rebuilding it when it scrolls out of view.
        mViewBind.viewPager.offscreenPageLimit = pageTitles.size
        mViewBind.viewPager.setCanSwipe(true)
    }

    /**
     * Both requests start together, and their results come back separately through uiState and
     * teamState.
     */
    override fun initData() {
        mViewModel.getProductInfo(ticket)
        mViewModel.getExecTeam(ticket)
    }

    override fun createObserver() {
        // Each product result fills both the basic page and the header; the description appears in
        // both places, and the logo is loaded with a corner radius of 6.
        mViewModel.uiState.observe(this) {
            basicFragment.updateBasicData(it.desc)
            mViewBind.productTitle.text = it.name
            mViewBind.productContent.text = it.desc
            GlideUtils.loadCornerImage(mViewBind.productLogo, _mActivity, it.icon, 6)
        }
        mViewModel.teamState.observe(this) {
            kaTeamData = it
            // A null or empty team hides the header icon, but only when the host is
            // ProductDetailActivity; the latest result is stored either way for showBubble.
            if (it.isNullOrEmpty() && _mActivity is ProductDetailActivity) (_mActivity as ProductDetailActivity).hideLastIv()
        }
    }

    /**
     * The bubble is built once from kaTeamData on the first click and reused on later clicks.
     */
    fun showBubble(view: View) {
        if (bubbleDialog == null) {
            val contentView =
                LayoutInflater.from(_mActivity).inflate(R.layout.agency_pop_view, null)
            val leaderTv = contentView.findViewById<TextView>(R.id.pop_leader)
            val leaderValueTv = contentView.findViewById<TextView>(R.id.pop_leader_value)
            val memberTv = contentView.findViewById<TextView>(R.id.pop_member)
            val ll = contentView.findViewById<LinearLayout>(R.id.pop_ll)
            val teamData = kaTeamData
            // Returns before building anything when the team is missing or empty, which leaves
            // bubbleDialog null so a later click tries again.
            if (teamData.isNullOrEmpty()) return
            teamData.forEach {
                // A member whose isLeader is "1" sets the leader text, and if several do, the last
                // one wins; every other member gets its own row in pop_ll.
                if (it.isLeader == "1") leaderValueTv.text = it.name
                else {
                    val textView =
                        LayoutInflater.from(_mActivity)
                            .inflate(R.layout.agency_pop_child, null) as TextView
                    textView.text = it.name
                    ll.addView(textView)
                }
            }

            // The leader row is hidden when no member was marked as leader, and below, the member
            // block is hidden when every member was a leader and so no rows were added.
            if (leaderValueTv.text.isBlank()) {
                leaderTv.visibility = View.GONE
                leaderValueTv.visibility = View.GONE
            } else {
                leaderTv.visibility = View.VISIBLE
                leaderValueTv.visibility = View.VISIBLE
            }
            if (ll.childCount == 0) {
                ll.visibility = View.GONE
                memberTv.visibility = View.GONE
            } else {
                ll.visibility = View.VISIBLE
                memberTv.visibility = View.VISIBLE
            }
            // Anchored below the clicked view, 350 wide with wrapped height, and shifted 60 to the
            // left.
            bubbleDialog = BubbleDialog(_mActivity)
                .setClickedView(view)
                .setBubbleContentView(contentView)
                .setLayout(350, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetX(-60)
                .setOffsetY(0)
                .setThroughEvent(false, true)

        }
        // Shows only when not already showing, so repeated clicks do not call show again on an
        // open bubble.
        if (bubbleDialog?.isShowing == false) bubbleDialog?.show()
    }
}

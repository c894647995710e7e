/*
 * Shows one agency's detail page: a header filled from the view model's uiState, and a
 * non-swipeable pager of tab pages, six when isKa is true and four otherwise. initView builds the
 * pages, and initData asks the view model to load the org info and the team list for ticket.
 * createObserver routes the results: org info goes to the header and into the first page, and team
 * data is kept in kaTeamData. showBubble later turns kaTeamData into a popup listing the leader
 * and members, and an empty team makes the hosting AgencyDetailActivity hide its button.
 */
package com.mitazo.help.ui.agency_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.response.GetKaTeamResponseBean
import com.mitazo.help.databinding.FragmentAgencyDetailBinding
import com.mitazo.help.ext.argument
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.agency_detail.basic.AgencyBasicFragment
import com.mitazo.help.ui.agency_detail.follow.AgencyFollowFragment
import com.mitazo.help.ui.agency_detail.invest.AgencyInvestFragment
import com.mitazo.help.ui.agency_detail.member.AgencyMemberFragment
import com.mitazo.help.ui.agency_detail.news.AgencyNewsFragment
import com.mitazo.help.ui.agency_detail.orgation.AgencyOrgationFragment
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import com.elsaro.baselib.util.GlideUtils
import com.xujiaji.happybubble.BubbleDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the agency detail tabs. ticket and isKa are set only through newInstance and kept in the
 * fragment's arguments, so a fragment the system recreates gets them back.
 */
class AgencyDetailFragment :
    BaseFragment<FragmentAgencyDetailBinding>() {

    private val mViewModel: AgencyDetailViewModel by viewModel()
    /**
     * Built on the first showBubble call that finds team data and reused after that, so a later
     * kaTeamState emission does not change an already built popup.
     */
    private var bubbleDialog: BubbleDialog? = null

    //用于气泡显示机构团队信息的弹窗内容
    private var kaTeamData: GetKaTeamResponseBean? = null

    private var ticket: String by argument()

    //用于从企业详情及KA详情进入的判定标识
    private var isKa: Boolean by argument()

    private lateinit var basicFragment: AgencyBasicFragment

    override fun initView() {
        // Kept in a field because createObserver pushes the overview text straight into this page,
        // so it must be assigned before uiState first emits. A page restored with this fragment is
        // the one the pager shows, so it is the one kept.
        basicFragment = childFragmentManager.fragments.filterIsInstance<AgencyBasicFragment>().firstOrNull()
            ?: AgencyBasicFragment.newInstance(ticket);

        // Page order must match the titles list below, index for index. Both branches start with
        // basicFragment, the page that createObserver writes the description into.
        var fragList = ArrayList<Fragment>()

        if (isKa) {
            fragList.add(basicFragment)
            fragList.add(AgencyInvestFragment.newInstance(ticket))
            fragList.add(AgencyMemberFragment.newInstance(ticket))
            fragList.add(AgencyOrgationFragment.newInstance(ticket))
            fragList.add(AgencyFollowFragment.newInstance(ticket))
            fragList.add(AgencyNewsFragment.newInstance(ticket))
        } else {
            fragList.add(basicFragment)
            fragList.add(AgencyInvestFragment.newInstance(ticket))
            fragList.add(AgencyMemberFragment.newInstance(ticket))
            fragList.add(AgencyNewsFragment.newInstance(ticket))
        }


        //标题
        var titles: ArrayList<String>
        if (isKa){
            titles = arrayListOf("机构概要", "投资项目", "投资团队", "组织架构", "跟进情况", "机构动态")
        }else{
            titles = arrayListOf("机构概要", "投资项目", "投资团队", "机构动态")
        }

        val adapter = ViewPagerFragmentAdapter(childFragmentManager, fragList)
        mViewBind.viewPager.adapter = adapter
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, titles.toTypedArray())
        // Both the tab strip and the pager are set to index 0 so the highlighted tab and the shown
        // page agree on start.
        mViewBind.slidingTabLayout.onPageSelected(0)
        mViewBind.slidingTabLayout.currentTab = 0
        mViewBind.viewPager.currentItem = 0
        // A limit equal to the tab count keeps every page alive (six pages when isKa), so
        // switching tabs never destroys a page and reloads its data.
        mViewBind.viewPager.offscreenPageLimit = titles.size
        //禁止左右滑动
        mViewBind.viewPager.setCanSwipe(false)


    }

    /**
     * The two requests are independent, and their results arrive only through uiState and
     * kaTeamState, which createObserver observes.
     */
    override fun initData() {
        //获取机构详情数据
        mViewModel.getOrgInfo(ticket)

        //键团队气泡数据
        mViewModel.getKaTeam(ticket)

    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun createObserver() {
        mViewModel.uiState.observe(this) {
            // The type field holds tags joined by "|", so "a|b" gives ["a", "b"]. An empty type
            // splits into one blank string, which the isNotBlank checks below hide.
            var tags = it.type.split("|")
            //更新机构概要中的描述
            basicFragment.updateBasicData(it.desc, it.round, it.scope)
            mViewBind.productTitle.text = it.name
            mViewBind.productContent.text = it.desc
            GlideUtils.loadCornerImage(mViewBind.productLogo, _mActivity, it.icon, 6)
            // At most three tags are shown: "a|b|c|d" takes the else branch and shows a, b and c.
            // Each branch hides the tag views past the count, so tags from an earlier emission
            // don't linger.
            when (tags.size) {
                0 -> {
                    mViewBind.similarProductTag.visibility = View.GONE
                    mViewBind.similarProductTag2.visibility = View.GONE
                    mViewBind.similarProductTag3.visibility = View.GONE
                }
                1 -> {
                    mViewBind.similarProductTag.text = tags[0]
                    mViewBind.similarProductTag.visibility =
                        if (tags[0].isNotBlank()) View.VISIBLE else View.GONE
                    mViewBind.similarProductTag2.visibility = View.GONE
                    mViewBind.similarProductTag3.visibility = View.GONE
                }
                2 -> {
                    mViewBind.similarProductTag.text = tags[0]
                    mViewBind.similarProductTag.visibility =
                        if (tags[0].isNotBlank()) View.VISIBLE else View.GONE
                    mViewBind.similarProductTag2.text = tags[1]
                    mViewBind.similarProductTag2.visibility =
                        if (tags[1].isNotBlank()) View.VISIBLE else View.GONE
                    mViewBind.similarProductTag3.visibility = View.GONE
                }
                else -> {
                    mViewBind.similarProductTag.text = tags[0]
                    mViewBind.similarProductTag.visibility =
                        if (tags[0].isNotBlank()) View.VISIBLE else View.GONE
                    mViewBind.similarProductTag2.text = tags[1]
                    mViewBind.similarProductTag2.visibility =
                        if (tags[1].isNotBlank()) View.VISIBLE else View.GONE
                    mViewBind.similarProductTag3.text = tags[2]
                    mViewBind.similarProductTag3.visibility =
                        if (tags[2].isNotBlank()) View.VISIBLE else View.GONE
                }
            }

        }

        // This only hides the button. A later non-empty emission does not show it again. The type
        // check keeps the cast from failing when another activity hosts this fragment.
        mViewModel.kaTeamState.observe(this){
            //这里判断是否有键团队的数据，如果没有键团队的数据就隐藏按钮
            kaTeamData = it
            if (kaTeamData == null || kaTeamData!!.isEmpty()) {
                if(_mActivity is AgencyDetailActivity){
                    (_mActivity as AgencyDetailActivity).hideLastIv()
                }
            }
        }

    }

    companion object {
        /**
         * ticket and isKa are argument-delegated properties, so they are written here before the
         * fragment is attached, and initView and initData read them back.
         */
        fun newInstance(ticket: String, isKa: Boolean): AgencyDetailFragment {
            val args = AgencyDetailFragment()
            args.ticket = ticket
            args.isKa = isKa
            return args
        }


    }

    /**
     * With no team data this returns before building the popup, so bubbleDialog stays null and the
     * next call tries again. The view passed on the first successful call stays the anchor on
     * later calls.
     */
    fun showBubble(view: View) {
        if (bubbleDialog == null) {
            var bubbleView =
                LayoutInflater.from(_mActivity).inflate(R.layout.agency_pop_view, null)
            val tvLeader = bubbleView.findViewById<TextView>(R.id.pop_leader)
            val tvLeaderValue = bubbleView.findViewById<TextView>(R.id.pop_leader_value)
            val tvTeam = bubbleView.findViewById<TextView>(R.id.pop_member)
            val llChild = bubbleView.findViewById<LinearLayout>(R.id.pop_ll)


            if (kaTeamData == null || kaTeamData!!.isEmpty()) {
                return
            }
            // Items whose isLeader is "1" fill the leader line, and every other item becomes a
            // member row. If several items are marked "1", the last one's name stays.
            val mapChild = ArrayList<GetKaTeamResponseBean.GetKaTeamResponseBeanItem>()
            var mapList = kaTeamData

            mapList!!.forEach {
                if (it.isLeader == "1") {
                    //是队长
                    tvLeaderValue.text = it.name
                } else {
                    mapChild.add(it)
                }
            }
            //判断填充团队成员的数据
            if (mapChild.isNotEmpty()) {
                // Each member gets its own inflated row in llChild, in list order.
                mapChild.forEach {
                    val mTv = LayoutInflater.from(_mActivity)
                        .inflate(R.layout.agency_pop_child, null) as TextView
                    mTv.text = it.name
                    llChild.addView(mTv)
                }
            }

            //判断是否展示队长
            if (tvLeaderValue.text.isNullOrBlank()) {
                tvLeader.visibility = View.GONE
                tvLeaderValue.visibility = View.GONE
            } else {
                tvLeader.visibility = View.VISIBLE
                tvLeaderValue.visibility = View.VISIBLE
            }

            //判断是否展示团队成员

            if (llChild.childCount == 0) {
                llChild.visibility = View.GONE
                tvTeam.visibility = View.GONE
            } else {
                llChild.visibility = View.VISIBLE
                tvTeam.visibility = View.VISIBLE
            }

            // The popup is placed below the clicked view, and setBubbleContentView takes the
            // bubbleView filled above.
            bubbleDialog = BubbleDialog(_mActivity)
                .setClickedView(view)
                .setBubbleContentView(bubbleView)
                .setLayout(350, ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetX(-60)
                .setOffsetY(0)
                .setThroughEvent(false, true)
        }


        // The check keeps repeated taps from calling show on a popup that is already visible.
        if (!bubbleDialog!!.isShowing()) {
            bubbleDialog!!.show()
        }
    }
}

/*
 * Builds the clue-editing screen as a two-tab pager of fragments, and the launching intent decides
 * how it is set up. The page index in the intent picks the tab shown first. It also picks which
 * fragment is built with the clue id and manager flag, while the other fragment is built without
 * arguments. The tab strip and the pager are then pointed at that same index.
 */
package com.mitazo.help.ui.edit_clue

import android.view.View
import androidx.fragment.app.Fragment
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityEditClueBinding
import com.mitazo.help.ui.adapter.ViewPagerFragmentAdapter
import com.mitazo.help.ui.edit_clue.edit_assets.EditAssetsFragment
import com.mitazo.help.ui.edit_clue.edit_merge.EditMergeFragment
import java.util.ArrayList

/**
 * 编辑线索界面：并购需求 / 并购资产 两个标签页
 */
class EditClueActivity : BaseActivity<ActivityEditClueBinding>() {

    override fun initView() {
        setImmerseLayout()
        // A missing extra defaults to 0, so the first tab opens and receives the clue.
        val clue_page = intent.getIntExtra(CLUE_PAGE, 0);

        mViewBind.includeHeaderBack.setOnClickListener {
            finish()
        }
        mViewBind.includeHeaderLastIv.visibility = View.INVISIBLE
        val clueId = intent.getStringExtra(CLUE_ID)
        val clueManager = intent.getBooleanExtra(CLUE_MANAGER, false)
        val list: MutableList<Fragment> = ArrayList()
        //tab列表
        val tabList = arrayListOf("并购需求", "并购资产");

        // Any nonzero page, for example 1, takes the else branch: the first fragment gets no
        // arguments and the second gets clueId and clueManager.
        if(clue_page == 0) {
            list.add(EditMergeFragment.newInstance(clueId, clueManager))
            list.add(EditAssetsFragment.newInstance())
       } else {
            list.add(EditMergeFragment.newInstance())
            list.add(EditAssetsFragment.newInstance(clueId, clueManager))
        }
        val pagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, list)
        mViewBind.viewPager.adapter = pagerAdapter
        // Titles pair with fragments by index, so tabList order must follow list order.
        mViewBind.slidingTabLayout.setViewPager(mViewBind.viewPager, tabList.toTypedArray())
        // Both the tab strip and the pager are set to clue_page so the highlighted tab and the
        // visible page agree.
        mViewBind.slidingTabLayout.onPageSelected(clue_page)
        mViewBind.slidingTabLayout.currentTab = clue_page
        mViewBind.viewPager.currentItem = clue_page
    }
}

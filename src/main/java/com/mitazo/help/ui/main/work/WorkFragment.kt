/*
 * Builds the work tab: a search bar that opens the search screen and two four-column icon grids
 * whose taps open feature screens. initView fills each grid with a fixed WorkBean list and maps
 * tap positions to activities. initData shows the second, manager grid and its title only when the
 * stored role equals "2", and hides them otherwise. No LiveData is observed.
 */
package com.mitazo.help.ui.main.work

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mitazo.help.R
import com.mitazo.help.base.BaseFragment
import com.mitazo.help.data.SpSetting
import com.mitazo.help.databinding.FragmentWorkBinding
import com.mitazo.help.ui.clue.ClueActivity
import com.mitazo.help.ui.clue.ClueAllActivity
import com.mitazo.help.ui.home.HomeActivity
import com.mitazo.help.ui.home.all.HomeAllActivity
import com.mitazo.help.ui.main.hand_write.HandWriteActivity
import com.mitazo.help.ui.search.SearchActivity
import com.elsaro.baselib.base.viewmodel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkFragment : BaseFragment<FragmentWorkBinding>() {

    private lateinit var mAdapter:WorkAdapter

    private val mViewModel: WorkViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = mViewModel

    companion object {
        fun newInstance() = WorkFragment()
    }


    override fun initView() {
        getMViewBind().homeSearch.homeSearchView.setOnClickListener {
            SearchActivity.toActivity(_mActivity)
        }

        mAdapter = WorkAdapter()
        // Positions follow the order in which entries are added to data below, so reordering or
        // inserting entries changes which activity each cell opens.
        mAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                0-> startActivity(Intent(_mActivity,HomeActivity::class.java))
                1-> startActivity(Intent(_mActivity,ClueActivity::class.java))
                2-> startActivity(Intent(_mActivity,HandWriteActivity::class.java))
            }
        }
        getMViewBind().workRv.layoutManager = GridLayoutManager(_mActivity, 4)
        getMViewBind().workRv.adapter = mAdapter
        val data = arrayListOf<WorkBean>()
        data.add(WorkBean("会议纪要","#EEF2FE",R.drawable.ic_note))
        data.add(WorkBean("并购线索","#EEF2FE",R.drawable.ic_merge))
        data.add(WorkBean("随手记","#EEF2FE",R.drawable.ic_write))
        mAdapter.setList(data)

        val managerAdapter = WorkAdapter()
        // Only positions 0 and 1 are handled. managerData has exactly two entries, so a third
        // entry added later would do nothing when tapped.
        managerAdapter.setOnItemClickListener { _, _, position ->
            when(position){
                0-> startActivity(Intent(_mActivity,HomeAllActivity::class.java))
                1-> startActivity(Intent(_mActivity,ClueAllActivity::class.java))
            }
        }
        getMViewBind().managerRv.layoutManager = GridLayoutManager(_mActivity, 4)
        getMViewBind().managerRv.adapter = managerAdapter
        val managerData = arrayListOf<WorkBean>()
        managerData.add(WorkBean("全部纪要","#E6E5FF",R.drawable.ic_manager_note))
        managerData.add(WorkBean("并购线索","#E6E5FF",R.drawable.ic_manager_merge))
        managerAdapter.setList(managerData)
    }

    /**
     * Nothing is observed here; both grids show only the fixed lists set in initView.
     */
    override fun createObserver() {

    }

    override fun initData() {
        // Any other role value, including an empty one, hides the manager title and grid with GONE
        // so they take no layout space.
        if (SpSetting.role == "2"){
            //经理权限
            getMViewBind().managerTv.visibility = View.VISIBLE
            getMViewBind().managerRv.visibility = View.VISIBLE
        }else{
            getMViewBind().managerTv.visibility = View.GONE
            getMViewBind().managerRv.visibility = View.GONE
        }
    }

}

/*
 * Shows one weekly report. It reads the weekly id and preview flag from the launching intent,
 * titles the header, and wires the back button to finish. It then synchronously places a
 * WeekDetailFragment built from those values into content_frame.
 */
package com.mitazo.help.ui.week_detail

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityWeekDetailBinding

const val WEEKLY_ID="weekly_id"
const val WEEK_PREVIEW="week_preview"
class WeekDetailActivity: BaseActivity<ActivityWeekDetailBinding>(){
    override fun initView() {
        setImmerseLayout()
        val weeklyId=intent.getStringExtra(WEEKLY_ID)
        // Preview defaults to false when the extra is absent.
        val preview=intent.getBooleanExtra(WEEK_PREVIEW,false)
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener{
            finish()
        }
        mViewBind.includeHeader.includeHeaderTitle.text="周报"
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame,WeekDetailFragment.newInstance(weeklyId,preview))
            .commitNow()
    }

    override fun getLayoutId(): Int = R.layout.activity_week_detail
}

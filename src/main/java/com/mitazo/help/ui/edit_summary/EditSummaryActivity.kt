/*
 * Hosts EditSummaryFragment under a back, copy and title header. It reads the SummaryData and flag
 * that toActivity put into the intent and hands them to the fragment. The copy icon calls into the
 * fragment.
 */
package com.mitazo.help.ui.edit_summary

import android.content.Context
import android.content.Intent
import android.view.View
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityEditSummaryBinding

class EditSummaryActivity : BaseActivity<ActivityEditSummaryBinding>() {

    companion object{
        /**
         * Callers must go through this method, because initView expects SUMMARY_DATA to be
         * present; isKa defaults to false.
         */
        fun toActivity(context: Context,data:SummaryData,isKa:Boolean = false){
            val intent = Intent(context,EditSummaryActivity::class.java)
            intent.putExtra(SUMMARY_DATA,data)
            intent.putExtra(IS_KA,isKa)
            context.startActivity(intent)
        }
    }

    lateinit var fragment: EditSummaryFragment

    override fun initView() {
        setImmerseLayout()
        val data = intent.getParcelableExtra<SummaryData>(SUMMARY_DATA)
        val isKa = intent.getBooleanExtra(IS_KA,false)
        // The !! throws if the activity was started without a SummaryData extra.
        fragment = EditSummaryFragment.newInstance(data!!,isKa)
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        // The copy icon is hidden when preview is 0 and shown for any other value.
        mViewBind.includeHeader.includeHeaderLastIv.visibility = if ((data.preview ==0))View.GONE else View.VISIBLE
        mViewBind.includeHeader.includeHeaderLastIv.setImageResource(R.mipmap.ic_copy)
        mViewBind.includeHeader.includeHeaderLastIv.setOnClickListener {
            fragment.onCopyClick()
        }
        mViewBind.includeHeader.includeHeaderTitle.text = "会议"
        // commitNow attaches the fragment at once, so later copy clicks reach an attached
        // fragment.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame,fragment).commitNow()
    }

}

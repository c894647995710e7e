/*
 * Hosts the search screen: initView swaps a new SearchFragment into the content frame, and
 * toActivity starts this activity from any Context.
 */
package com.mitazo.help.ui.search

import android.content.Context
import android.content.Intent

import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    override fun initView() {
        //状态栏透明和间距处理
        setImmerseLayout()
        // commitNow runs the replace at once, so the fragment is attached before initView returns.
        supportFragmentManager.beginTransaction().replace(
            mViewBind.contentFrame.id,SearchFragment.newInstance()).commitNow()
    }

    companion object{
        fun toActivity(context: Context){
            context.startActivity(Intent(context,SearchActivity::class.java))
        }
    }
}

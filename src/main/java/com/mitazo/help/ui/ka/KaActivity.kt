/*
 * Hosts KaFragment in a full-screen activity whose header back button closes it.
 */
package com.mitazo.help.ui.ka

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityKaBinding

class KaActivity : BaseActivity<ActivityKaBinding>() {
    override fun initView() {
        setImmerseLayout()
        mViewBind.includeHeader.includeHeaderBack.setOnClickListener {
            finish()
        }
        // commitNow applies the replace immediately, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, KaFragment.newInstance())
            .commitNow()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ka
    }
}

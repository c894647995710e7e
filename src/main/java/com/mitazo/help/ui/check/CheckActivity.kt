/*
 * Hosts the login-method choice screen. toActivity starts it, and initView applies the immersive
 * layout, then puts a new CheckFragment into R.id.container.
 */
package com.mitazo.help.ui.check

import android.content.Context
import android.content.Intent
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityCheckBinding

class CheckActivity : BaseActivity<ActivityCheckBinding>() {

    companion object {
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, CheckActivity::class.java))
        }
    }


    override fun initView() {
        setImmerseLayout()
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CheckFragment.newInstance())
            .commitNow()
    }


}

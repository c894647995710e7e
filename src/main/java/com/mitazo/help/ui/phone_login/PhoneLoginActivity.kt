/*
 * Hosts the login screen: it reads which tab to open from the launching intent and puts a
 * PhoneLoginFragment for that tab into the content frame. On finish it plays a custom exit
 * animation and hides the keyboard.
 */
package com.mitazo.help.ui.phone_login

import android.content.Context
import android.content.Intent
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivityPhoneLoginBinding

/**
 * Intent extra key for the tab index. toActivity writes it, and initView reads it back, defaulting
 * to 0.
 */
const val LOGIN_POSITION = "login_position"

class PhoneLoginActivity : BaseActivity<ActivityPhoneLoginBinding>() {

    override fun initView() {
        setImmerseLayout()

        val position = intent.getIntExtra(LOGIN_POSITION,0)
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.content_frame,PhoneLoginFragment.newInstance(position))
            .commitNow()
    }

    override fun finish() {
        super.finish()
        //关闭页面的动画
        overridePendingTransition(R.anim.no_anim, R.anim.v_fragment_exit)
        hideInput(mViewBind.contentFrame)
    }

    companion object {
        fun toActivity(context: Context,position : Int = 0) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra(LOGIN_POSITION, position)
            context.startActivity(intent)
        }
    }

}

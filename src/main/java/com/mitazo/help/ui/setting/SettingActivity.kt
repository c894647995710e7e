/*
 * Hosts the settings screen: toActivity opens this activity from any context, and initView turns
 * on the immersive layout and then synchronously places a new SettingFragment in the container
 * view.
 */
package com.mitazo.help.ui.setting

import android.content.Context
import android.content.Intent

import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivitySettingBinding

class SettingActivity  : BaseActivity<ActivitySettingBinding>() {
    companion object {
        fun toActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun initView() {
        setImmerseLayout()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SettingFragment.newInstance())
            .commitNow()
    }
}

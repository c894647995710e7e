/*
 * Hosts the splash screen by painting a white window background and then placing SplashFragment
 * into the container view.
 */
package com.mitazo.help.ui.splash

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.mitazo.help.R
import com.mitazo.help.base.BaseActivity
import com.mitazo.help.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the white background is set before the base class sets up
        // the content.
        window.decorView.background = null
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        setImmerseLayout()

        // commitNow attaches the fragment right away instead of queuing the transaction.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SplashFragment.newInstance())
            .commitNow()
    }
}

package com.mitazo.help.base

import com.elsaro.baselib.base.BaseApplication
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitazo.help.di.networkModule
import com.mitazo.help.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : BaseApplication() {

    companion object {
        lateinit var application: App
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        // Without a header SmartRefreshLayout's autoRefresh never reaches onRefresh, so no list would load.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        // A no-op in a real process; lets test runners create the Application more than once.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(viewModelModule, networkModule)
        }
    }
}

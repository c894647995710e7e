/*
 * Stores the running application in a static field during onCreate, exposes it through getContext,
 * and also hands it to setMApplication.
 */
package com.elsaro.baselib.base

import android.content.ContextWrapper
import androidx.multidex.MultiDexApplication

open class BaseApplication : MultiDexApplication() {

    companion object{
        private lateinit var context: BaseApplication

        /**
         * Throws UninitializedPropertyAccessException if called before this application's onCreate
         * has run.
         */
        fun getContext() : BaseApplication {
            return context
        }
    }

    /**
     * 创建Application Context包装对象
     * Create Application Context wrapper object
     */
    object AppContext : ContextWrapper(getMApplication())


    override fun onCreate() {
        super.onCreate()
        context = this
        setMApplication(this)

    }

}

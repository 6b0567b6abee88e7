/*
 * Application entry that stores itself before initialising SystemKit and InitBasekit, so
 * App.context already works during those calls; reading App.context before onCreate throws through
 * !!.
 */
package com.md.newenergy

import android.app.Application
import android.content.Context

import com.valleno.basekit.viewkit.util.InitBasekit
import com.eltara.mhdsystemkit.sytemUtil.SystemKit

open class App : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        SystemKit.init(this)
        InitBasekit.init(this)
    }

    companion object {
        val context: Context get() = application!!.applicationContext
        private var application: App? = null
    }
}

/*
 * Provides shared click helpers: a replaceable function that opens the web view activity with
 * title and url extras, and two functions that attach one listener to many views. The second
 * function wraps the listener so each tap first passes the login check in ProxyClickToLogin.
 */
package com.md.me.zone.meaction

import android.app.Activity
import android.view.View
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity

var agreementWebViewSkip: (activity: Activity, title: String, url: String) -> Unit = { activity, title, url
     ->
     IntentToActivity.skipActivity(
          activity, MHDWebViewActivity::class.java, arrayOf(
               arrayOf<Any>("title", title),
               arrayOf<Any>("url", url)
          )
     )
}

/**
 * 注册多个view设置点击
 * [views]view的集合
 */

fun viewClick(onClick: View.OnClickListener, vararg views: View) {
     views.forEach {
          it.setOnClickListener(onClick)
     }
}


/**viewProxyClick
 * 注册多个view设置点击
 * [views]view的集合
 */

fun viewProxyClick(onClick: View.OnClickListener, vararg views: View) {
     views.forEach {
          // Each view gets its own wrapper around the same listener.
          it.setOnClickListener(ProxyClickToLogin(onClick))
     }
}

/*
 * Splash screen that restores a saved login from MMKV into Common, starts location tracking
 * through MLocationManager, and after one second closes itself and opens MainActivity. The delayed
 * hand-off lives in a Handler runnable that onDestroy cancels.
 */
package com.md.newenergy

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils

import com.example.amapservice.MLocationManager
import com.google.gson.Gson
import com.md.newenergy.databinding.ActivitySplashBinding
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.util.Common
import com.valleno.basekit.viewkit.view.BaseDBActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil

class SplashActivity : BaseDBActivity<ActivitySplashBinding?>() {
    override fun initConfig() {}
    override fun initDBView() {
        val userStr = MMKVUtil.getString("user_data", "")
        if (!TextUtils.isEmpty(userStr)) {
            Common.setUser(Gson().fromJson(userStr, LoginDto::class.java))
        }
        handler.postDelayed(runnable, 1000)
    }

    override fun initDB() {
        MLocationManager.start(this)
    }

    /**
     * Handler() binds to this thread's looper; the pending runnable is removed in onDestroy, so it
     * does not fire if the splash closes early.
     */
    private val handler = Handler()
    private val runnable = Runnable {
        // finish() only schedules closing, so the following start still runs with this activity as
        // context.
        finish()
        IntentToActivity.skipActivity(this@SplashActivity, MainActivity::class.java)
    }

    override fun onDestroy() {
        // Removing the runnable first stops a late hand-off to MainActivity once the splash is
        // gone.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun getLayoutDBId(): Int {
        return R.layout.activity_splash
    }

    override fun replaceDBLoad() {}
    override fun initMvp(savedInstanceState: Bundle?) {}
}

/*
 * Clicks on the two tab rows go through onClick to changeTab. changeTab runs one fragment
 * transaction over both tags, then repaints the tab icons and label colors for the chosen tab. The
 * activity registers with EventBusManager in initDB and unregisters in onDestroy. While
 * registered, it answers event type 1000006 by asking for the fine location permission and posting
 * the outcome as a String event.
 */
package com.md.newenergy

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.example.muheda.functionkit.perssionkit.OnPermissionListener
import com.example.muheda.functionkit.perssionkit.PerssionUtil
import com.md.me.contract.view.fragment.MeFragment
import com.md.newenergy.databinding.ActivityMainBinding
import com.md.recommend.contract.view.fragment.HomeFragment
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.view.BaseDBActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The app's shell: two tabs (首页 = HomeFragment, 我的 = MeFragment) shown and hidden in fl_main_container,
 * and the handler of event 1000006 (ask for the location permission again).
 */
class MainActivity : BaseDBActivity<ActivityMainBinding>(), View.OnClickListener {

    override fun initConfig() {}

    override fun initDBView() {
        mBinding.llMainHome.setOnClickListener(this)
        mBinding.llMainMe.setOnClickListener(this)
        // changeTab sets the tab icons and colors as well as the fragments, so calling it here
        // also gives the bar its initial look.
        changeTab(TAB_HOME)
    }

    override fun initDB() {
        // The 1000006 handler can only fire between this call and the unregister in onDestroy.
        EventBusManager.register(this)
    }

    override fun getLayoutDBId(): Int = R.layout.activity_main

    override fun replaceDBLoad() {}

    override fun initMvp(savedInstanceState: Bundle?) {}

    override fun onClick(v: View?) {
        // A null view or any other id falls through and is ignored.
        when (v?.id) {
            R.id.ll_main_home -> changeTab(TAB_HOME)
            R.id.ll_main_me -> changeTab(TAB_ME)
        }
    }

    /**
     * Shows the tab's fragment (added on first use, found by its tag afterwards, also after a restore)
     * and hides the other one.
     */
    private fun changeTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Example: choosing index 1 while only tab_home exists adds a new MeFragment under tab_me
        // and hides the home fragment in the same transaction.
        TAGS.forEachIndexed { i, tag ->
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (i == index) {
                if (fragment == null) transaction.add(R.id.fl_main_container, newTab(i), tag) else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // commitNow finishes the transaction before returning, so a quick second tap finds the
        // fragment that was just added by its tag and does not add a duplicate.
        transaction.commitNow()
        // With only two tabs, any index other than TAB_HOME paints the me tab as selected.
        val home = index == TAB_HOME
        mBinding.ivMainHome.setImageResource(if (home) R.mipmap.main_tab_home_on else R.mipmap.main_tab_home_off)
        mBinding.ivMainMe.setImageResource(if (home) R.mipmap.main_tab_me_off else R.mipmap.main_tab_me_on)
        mBinding.tvMainHome.setTextColor(resources.getColor(if (home) R.color.me_tab_on else R.color.me_tab_off))
        mBinding.tvMainMe.setTextColor(resources.getColor(if (home) R.color.me_tab_off else R.color.me_tab_on))
    }

    /**
     * Index 0 builds HomeFragment; every other index builds MeFragment.
     */
    private fun newTab(index: Int): Fragment = if (index == TAB_HOME) HomeFragment() else MeFragment()

    /**
     * RecommendPresenterImpl.checkPermission posts 1000006; the answer goes back as the String events
     * RecommendFragment follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        // Any other event type arriving on this subscriber is ignored.
        if (datas.type == 1000006) {
            PerssionUtil.perssionRequest(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                object : OnPermissionListener {
                    override fun onPremission() {
                        // Every String subscriber receives this post; MeFragment's handler gets it
                        // too but only reacts to login and loginout.
                        EventBusManager.post("has_permission")
                    }

                    override fun unPremission() {
                        EventBusManager.post("no_permission")
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    companion object {
        const val TAB_HOME = 0
        const val TAB_ME = 1
        /**
         * The tag order must match TAB_HOME and TAB_ME, because changeTab compares each array
         * index with the chosen tab.
         */
        private val TAGS = arrayOf("tab_home", "tab_me")
    }
}

/*
 * Pairs a settings view that shows text messages with a presenter that logs out.
 */
package com.md.me.contract.icontract

import com.valleno.basekit.config.IBaseView

/**
 *  描述：设置
 */
interface IMeSettingContract {
    interface View : IBaseView<Any> {
        fun onMessage(message: String)
    }

    interface Presenter {
        fun logout()
    }
}

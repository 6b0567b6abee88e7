/*
 * Declares personal-center view and presenter interfaces that add no members.
 */
package com.md.me.contract.icontract

import com.valleno.basekit.config.IBaseView

/**
 *  描述：个人中心
 */
interface IMeContract {
    interface View: IBaseView<Any>

    interface Presenter
}

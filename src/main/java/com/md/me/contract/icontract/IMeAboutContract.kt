/*
 * Declares about-screen view and presenter interfaces that add no members.
 */
package com.md.me.contract.icontract

import com.valleno.basekit.config.IBaseView

/**
 *  描述：关于
 */
interface IMeAboutContract {

    interface View: IBaseView<Any>

    interface Presenter

}

/*
 * Empty view and presenter pair whose view takes untyped Any data.
 */
package com.md.recommend.contract.icontract

import com.valleno.basekit.config.IBaseView

interface ICommonContract {
    interface View:IBaseView<Any>{
    }
    interface Presenter {
    }

}

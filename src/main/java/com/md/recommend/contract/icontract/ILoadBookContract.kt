/*
 * Declares an empty view and presenter pair whose view is an IBaseView of Any.
 */
package com.md.recommend.contract.icontract

import com.valleno.basekit.config.IBaseView

interface ILoadBookContract {
    interface View:IBaseView<Any>{
    }
    interface Presenter {
    }

}

/*
 * A presenter for ICommonContract that makes no requests; destroy only runs the base class
 * cleanup.
 */
package com.md.recommend.contract.presenter

import com.md.recommend.contract.icontract.ICommonContract
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

class CommonPresenterImpl : BasePresenter<ICommonContract.View>(),ICommonContract.Presenter{
    override fun onMvpDestory() {
        super.onMvpDestory()
    }
}

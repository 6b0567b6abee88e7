/*
 * Binds the ILoadBookContract view to BasePresenter and adds no behaviour of its own.
 */
package com.md.recommend.contract.presenter

import com.md.recommend.contract.icontract.ILoadBookContract
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

class LoadBookPresenterImpl:BasePresenter<ILoadBookContract.View>(),ILoadBookContract.Presenter {
}

package com.md.me.contract.presenter

import com.md.me.contract.icontract.IMeAboutContract
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

/**
 *  描述：关于
 */
class MeAboutPresenterImpl: BasePresenter<IMeAboutContract.View>(), IMeAboutContract.Presenter {

}

package com.md.me.contract.presenter

import com.md.me.contract.icontract.IMeContract
import com.valleno.basekit.viewkit.mvp.presenter.BasePresenter

/**
 *  描述：个人中心
 */
class MePresenterImpl:  BasePresenter<IMeContract.View>(),IMeContract.Presenter {

}

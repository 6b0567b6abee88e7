/*
 * Pairs a login view, whose callbacks take the SMS result, the LoginDto from login and plain
 * messages, with a presenter that sends an SMS code and logs in.
 */
package com.md.me.contract.icontract

import com.valleno.basekit.config.IBaseView
import com.valleno.basekit.model.Login.LoginDto

/**
 *  描述：登录
 */
interface ILoginContract {

    interface View: IBaseView<Any> {

        //短信验证返回信息
        fun onMsgResult()

        //登录返回信息
        fun onLoginResult(loginDto:LoginDto)

        fun onMessage(message:String)
    }

    interface Presenter {

        /**
         * 发送短信
         */
        fun sendSms(mobile: String)

        /**
         * 登录
         */
        fun login(mobile: String, code: String)
    }

}

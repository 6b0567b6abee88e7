/*
 * Pairs a feedback view, told of success or failure by a nullable message, with a presenter that
 * uploads feedback text with one file or several.
 */
package com.md.me.contract.icontract

import com.valleno.basekit.config.IBaseView

import java.io.File

/**
 *  描述：意见反馈
 */
interface IMeIdeaContract {

    interface View : IBaseView<Any> {
        fun infoSuccess(message: String?)

        fun infoError(message: String?)
    }

    interface Presenter {
        //上传意见信息
        fun upIdeaInfo(message: String, files: File)

        //上传意见信息
        fun upIdeaInfoList(message: String, files: List<File>)
    }


}

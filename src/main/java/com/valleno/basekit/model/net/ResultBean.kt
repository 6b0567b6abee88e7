/*
 * Generic payload holder with an Int retcode defaulting to 0 and a nullable retmsg.
 */
package com.valleno.basekit.model.net

class ResultBean<T> {
    var data: T? = null

    var retcode: Int = 0

    var retmsg: String? = null
}

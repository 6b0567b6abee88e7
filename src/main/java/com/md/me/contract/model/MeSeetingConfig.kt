/*
 * A settings config whose makeConfig override has an empty body.
 */
package com.md.me.contract.model

import com.valleno.basekit.config.BaseConfig

/**
 *  描述：设置
 */
class MeSeetingConfig: BaseConfig() {
    override fun makeConfig() {
    }
}

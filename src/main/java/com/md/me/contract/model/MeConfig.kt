/*
 * A personal-center config whose makeConfig override has an empty body.
 */
package com.md.me.contract.model

import com.valleno.basekit.config.BaseConfig

/**
 *  描述：我的
 */
class MeConfig: BaseConfig() {
    override fun makeConfig() {
    }
}

/*
 * A feedback config whose makeConfig override has an empty body.
 */
package com.md.me.contract.model

import com.valleno.basekit.config.BaseConfig

/**
 *  描述：意见反馈
 */
class MeIdeaConfig: BaseConfig() {
    override fun makeConfig() {
    }
}

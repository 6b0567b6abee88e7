/*
 * Extends BaseConfig with an empty makeConfig, so it adds no configuration of its own.
 */
package com.md.recommend.contract.model

import com.valleno.basekit.config.BaseConfig

class ChargeCostConfig : BaseConfig() {

    override fun makeConfig() {
    }

}

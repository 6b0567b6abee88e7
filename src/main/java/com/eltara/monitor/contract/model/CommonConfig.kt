/*
 * Subclasses BaseConfig with an empty makeConfig override, adding nothing itself.
 */
package com.eltara.monitor.contract.model

import com.valleno.basekit.config.BaseConfig

class CommonConfig : BaseConfig() {
    override fun makeConfig() {

    }

}

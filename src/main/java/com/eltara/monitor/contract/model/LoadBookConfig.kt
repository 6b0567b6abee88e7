/*
 * Subclasses BaseConfig; its makeConfig override has an empty body.
 */
package com.eltara.monitor.contract.model

import com.valleno.basekit.config.BaseConfig

class LoadBookConfig: BaseConfig() {
    override fun makeConfig() {
    }

}

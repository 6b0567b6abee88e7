/*
 * An about-screen config whose makeConfig override has an empty body.
 */
package com.md.me.contract.model

import com.valleno.basekit.config.BaseConfig

class MeAboutConfig: BaseConfig() {
    override fun makeConfig() {

    }
}

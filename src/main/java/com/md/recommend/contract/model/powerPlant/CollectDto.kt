/*
 * Wraps the single collectId returned in data, which stays 0 until set.
 */
package com.md.recommend.contract.model.powerPlant

import com.example.muheda.functionkit.netkit.model.ModelDto

class CollectDto : ModelDto() {

    /**
     * data : {"collectId":5}
     */
    var data: DataBean? = null

    /**
     * Always returns null and ignores its input.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {
        /**
         * collectId : 5
         */
        var collectId: Int = 0
    }
}

/*
 * ModelDto subclass whose toJsonDto ignores the JSON string and always returns null.
 */
package com.md.recommend.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

class CommonDto : ModelDto() {
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}

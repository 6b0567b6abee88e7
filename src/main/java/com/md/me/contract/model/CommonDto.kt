/*
 * A generic response model whose toJsonDto override returns null for any input.
 */
package com.md.me.contract.model

import com.example.muheda.functionkit.netkit.model.ModelDto

/**
 * describe: 公共model
 */
class CommonDto: ModelDto(){
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }
}

/*
 * Models a time-of-use price table: a list of rows, each giving a start and end time and the
 * electricity, service and total fee for that span as text.
 */
package com.md.recommend.contract.model.powerPlant

import com.example.muheda.functionkit.netkit.model.ModelDto

/**
 * data starts null and stays null until assigned, so an absent list is distinct from an empty one.
 */
class ChargingDto : ModelDto() {

    /**
     * data : [{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"},{"startTime":"00:00","endTime":"03:00","electricFee":"0.31515","serviceFee":"0.4","totalFee":"0.71515"}]
     */

    var data: ArrayList<DataBean>? = null

    /**
     * Ignores jsonString and always returns null.
     */
    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    /**
     * A data class, so equals, hashCode, toString and copy come from these five fields; identical
     * rows, like those in the sample, compare equal, which matters if rows go into a set. All five
     * are non-null Strings and the fees stay text, so any sum needs parsing: in the sample,
     * totalFee 0.71515 equals electricFee 0.31515 plus serviceFee 0.4, but nothing here computes
     * or checks that.
     */
    data class DataBean(
            var startTime: String,
            var endTime: String,
            var electricFee: String,
            var serviceFee: String,
            var totalFee: String
    )
}

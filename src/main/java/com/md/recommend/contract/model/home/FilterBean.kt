/*
 * Holds the station filter groups parsed from the server, flattens them into one list and copies
 * the user's picks into a HomeParame. initList builds list from whichever groups in data are
 * present. clear empties the picks and resets the power range. initParam writes each group's picks
 * as a comma-joined string, plus the three power bounds.
 */
package com.md.recommend.contract.model.home

import android.text.TextUtils
import com.example.muheda.functionkit.netkit.model.ModelDto
import com.google.gson.annotations.SerializedName

class FilterBean : ModelDto() {
    var data: DataBeanX? = null
    var type = -1
    /**
     * Filled by initList with FilterItem subclasses, a WpServiceCmbBean and a PowerEnumBean, so
     * items are typed Any and told apart with is checks.
     */
    var list = ArrayList<Any>()
    /**
     * Adds each non-null group of data in a fixed order: type, status, charging mode, parking
     * cost, power, construction, service, facility. This order differs from the field order in
     * DataBeanX. Entries are added after whatever list already holds.
     */
    fun initList() {
        if (data != null) {
            if (data!!.stationInfoTypeEnum != null) {
                list.add(data!!.stationInfoTypeEnum!!)
            }
            if (data!!.stationInfoStatusEnum != null) {
                list.add(data!!.stationInfoStatusEnum!!)
            }
            if (data!!.stationInfoChargingModeEnum != null) {
                list.add(data!!.stationInfoChargingModeEnum!!)
            }
            if (data!!.parkingCostEnum != null) {
                list.add(data!!.parkingCostEnum!!)
            }
            if (data!!.powerEnum != null) {
                list.add(data!!.powerEnum!!)
            }
            if (data!!.stationInfoConstructionEnum != null) {
                list.add(data!!.stationInfoConstructionEnum!!)
            }
            if (data!!.wpServiceCmb != null) {
                list.add(data!!.wpServiceCmb!!)
            }
            if (data!!.supportFacilityEnum != null) {
                list.add(data!!.supportFacilityEnum!!)
            }
        }
        // Power bounds default to 0 when created, so resetting them to null makes initParam copy
        // null rather than 0 until the user sets a value.
        if (data?.powerEnum != null) {
            data!!.powerEnum!!.minPower = null
            data!!.powerEnum!!.maxPower = null
            data!!.powerEnum!!.moreMaxPower = null
            data!!.powerEnum!!.isMaxSelected = false
        }
    }

    /**
     * Only list entries lose their picks here; power has no selectedList, so its bounds are reset
     * below, as in initList.
     */
    fun clear() {
        for (o in list) {
            if (o is FilterItem) {
                o.selectedList.clear()
            } else if (o is DataBeanX.WpServiceCmbBean) {
                o.selectedList.clear()
            }
        }
        // Needs data to be non-null, unlike initList, which checks it first.
        if (data!!.powerEnum != null) {
            data!!.powerEnum!!.minPower = null
            data!!.powerEnum!!.maxPower = null
            data!!.powerEnum!!.moreMaxPower = null
            data!!.powerEnum!!.isMaxSelected = false
        }
    }

    /**
     * Reads the groups straight from data, not from list, so it works whether or not initList ran;
     * data must be non-null. A missing group leaves its HomeParame field unchanged, and a group
     * with no picks sets it to null through getStr.
     */
    fun initParam(homeParame: HomeParame) {
        if (data!!.stationInfoTypeEnum != null) {
            homeParame.stationType =
                getStr(data!!.stationInfoTypeEnum!!.selectedList)
        }
        if (data!!.stationInfoStatusEnum != null) {
            homeParame.stationStatus =
                getStr(data!!.stationInfoStatusEnum!!.selectedList)
        }
        if (data!!.stationInfoChargingModeEnum != null) {
            homeParame.chargingMode =
                getStr(data!!.stationInfoChargingModeEnum!!.selectedList)
        }
        if (data!!.parkingCostEnum != null) {
            homeParame.parkFee = getStr(data!!.parkingCostEnum!!.selectedList)
        }
        if (data!!.powerEnum != null) {
            homeParame.minPower = data!!.powerEnum!!.minPower
            homeParame.maxPower = data!!.powerEnum!!.maxPower
            homeParame.moreMaxPower = data!!.powerEnum!!.moreMaxPower
        }
        if (data!!.stationInfoConstructionEnum != null) {
            homeParame.construction =
                getStr(data!!.stationInfoConstructionEnum!!.selectedList)
        }
        if (data!!.wpServiceCmb != null) {
            homeParame.serviceIds = getStr(data!!.wpServiceCmb!!.selectedList)
        }
        if (data!!.supportFacilityEnum != null) {
            homeParame.supportFacility =
                getStr(data!!.supportFacilityEnum!!.selectedList)
        }
    }

    // Joins the selected values with commas; null when nothing is selected
    private fun getStr(selectedList: ArrayList<String>): String? {
        // The last item gets no trailing comma, e.g. ["1","3"] gives "1,3".
        val count = selectedList.size
        var str = ""
        for (i in 0 until count) {
            str += if (i == count - 1) {
                selectedList[i]
            } else {
                selectedList[i] + ","
            }
        }
        return if (TextUtils.isEmpty(str)) {
            null
        } else str
    }

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBeanX {
        var stationInfoTypeEnum: StationInfoTypeEnumBean? = null
        var stationInfoStatusEnum: StationInfoStatusEnumBean? = null
        var stationInfoConstructionEnum: StationInfoConstructionEnumBean? = null
        var stationInfoChargingModeEnum: StationInfoChargingModeEnumBean? = null
        var parkingCostEnum: ParkingCostEnumBean? = null
        var wpServiceCmb: WpServiceCmbBean? = null
        var supportFacilityEnum: SupportFacilityEnumBean? = null
        var powerEnum: PowerEnumBean? = null
        class StationInfoTypeEnumBean : FilterItem()
        class StationInfoStatusEnumBean : FilterItem()
        class SupportFacilityEnumBean : FilterItem()
        class StationInfoConstructionEnumBean : FilterItem()
        class StationInfoChargingModeEnumBean : FilterItem()
        class ParkingCostEnumBean : FilterItem()
        /**
         * Kept apart from FilterItem because its options are id/name pairs; initList and clear
         * handle it as its own case, and its selectedList is joined into serviceIds.
         */
        class WpServiceCmbBean {
            var name: String? = null
            var data: List<DataBean>? = null
            var selectedList = ArrayList<String>()

            class DataBean {
                var id = 0
                var name: String? = null
            }
        }

        /**
         * Has no selectedList: the chosen range lives in minPower, maxPower and moreMaxPower,
         * which initParam copies as they are.
         */
        class PowerEnumBean {
            var name: String? = null

            /**
             * Reads the JSON key "default" into defaultX.
             */
            @SerializedName("default")
            var defaultX = 0
            var minPower: Int? = 0 //最小值
            var maxPower: Int? = 0//最大值
            var moreMaxPower: Int? = 0
            var moreMaxPowerName: String? = null
            var isMaxSelected = false//选中了大于多少得
        }
    }
}

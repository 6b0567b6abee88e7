/*
 * Models a station's pile list, with name, type, power and status text for each pile. A shared
 * companion table maps status text to a drawable id. The table is filled once when the companion
 * initializes, and getPhoto reads it.
 */
package com.md.recommend.contract.model.powerPlant

import com.example.muheda.functionkit.netkit.model.ModelDto
import com.md.recommend.R

class PileDetailDto : ModelDto() {

    /**
     * data : {"pileList":[{"name":"0001","type":"DC","power":450,"status":"占用"},{"name":"0002","type":"AC","power":404,"status":"空闲"},{"name":"0003","type":"DC","power":450,"status":"空闲"},{"name":"0004","type":"AC","power":404,"status":"离网"},{"name":"0002","type":"AC","power":404,"status":"空闲"},{"name":"0003","type":"DC","power":450,"status":"空闲"},{"name":"0004","type":"AC","power":404,"status":"离网"},{"name":"0002","type":"AC","power":404,"status":"空闲"},{"name":"0003","type":"DC","power":450,"status":"空闲"},{"name":"0004","type":"AC","power":404,"status":"离网"},{"name":"0002","type":"AC","power":404,"status":"空闲"},{"name":"0003","type":"DC","power":450,"status":"故障"},{"name":"0004","type":"AC","power":404,"status":"离网"}]}
     */
    var data: DataBean? = null

    override fun toJsonDto(jsonString: String): ModelDto? {
        return null
    }

    class DataBean {
        var pileList: List<PileListBean>? = null

        class PileListBean {
            /**
             * name : 0001
             * type : DC
             * power : 450.0
             * status : 占用
             */
            var name: String? = null
            var type: String? = null
            /**
             * A Double, so an integer power such as 450 in the sample reads as 450.0.
             */
            var power: Double = 0.toDouble()
            var status: String? = null

        }
    }

    companion object {
        val TYPE_ONE = 0
        /**
         * TYPE_TWO and TYPE_THREE can be reassigned only inside this companion, while TYPE_ONE is
         * fixed; they start at 0, 1 and 2.
         */
        var TYPE_TWO = 1
            private set
        var TYPE_THREE = 2
            private set
        var appFree = R.mipmap.app_free
        var appFault = R.mipmap.app_fault
        var appOccupy = R.mipmap.app_occupy
        var appNetwork = R.mipmap.app_off_network

        // 桩状态 -> 状态图标
        var map: HashMap<String, Int> = HashMap()

        /**
         * Reads the icon ids declared above, so it must stay after their declarations.
         */
        init {
            map.put("故障", appFault)
            map.put("占用", appOccupy)
            map.put("离网", appNetwork)
            map.put("空闲", appFree)
        }

        /**
         * Returns the icon id for an exact status string, or 0 when the key is absent; for
         * example, "占用" gives appOccupy and unknown text gives 0.
         */
        fun getPhoto(key: String): Int {
            return if (map.containsKey(key)) map[key]!! else 0
        }
    }
}

/*
 * Turns a route's total distance and duration into display strings. Time is rounded up to whole
 * minutes and shown as hours plus minutes from 60 minutes on. Distance stays in metres below 1000
 * and becomes one-decimal kilometres above that.
 */
package com.md.recommend.contract.model.map

import kotlin.math.roundToInt

//1000009
class PatnInfo {

    fun getmTotalTime(): String {
        // 61 s gives 1.02 + 1, truncated to 2 minutes, while 120 s gives exactly 2.
        val miniter = (totalTime / 60 + if (totalTime % 60 == 0f) 0 else 1).toInt()
        val outTime: String
        if (miniter < 60) {
            outTime = "$miniter" + "分钟"
        } else {
            val hour = miniter / 60
            val timee = miniter % 60
            outTime = if (timee == 0) {
                "$hour" + "小时"
            } else {
                "$hour" + "小时" + "$timee" + "分"
            }
        }
        return outTime
    }
    fun getmTotalTime(totalMileages: Double): String {
        // Multiplies seconds per kilometre by totalMileages: 600 s over 5000 m is 120 s/km, so 2.5
        // gives 300 s, shown as 5 minutes.
        val time = (totalTime/(totalMileage/1000)*totalMileages).toFloat()
        val miniter = (time / 60 + if (time % 60 == 0f) 0 else 1).toInt()
        val outTime: String
        if (miniter < 60) {
            outTime = "$miniter" + "分钟"
        } else {
            val hour = miniter / 60
            val timee = miniter % 60
            outTime = if (timee == 0) {
                "$hour" + "小时"
            } else {
                "$hour" + "小时" + "$timee" + "分"
            }
        }
        return outTime
    }

    fun getmTotalMileage(): String {
        if (totalMileage < 1000) {
            return "${totalMileage}米"
        } else {
            // 12345 m gives 123.45, rounded to 123, then divided back to 12.3.
            val Km = (totalMileage/1000*10).roundToInt()/10.0
            return "${Km}公里"
        }
    }

    fun getKmTotalMileage(): String {
        if (totalMileage < 1000) {
            return "${totalMileage}米"
        } else {
            val Km = (totalMileage/1000*10).roundToInt()/10.0
            return "${Km}km"
        }
    }

//总路程
    var totalMileage: Double = 0.toDouble()
    //总时间
    var totalTime: Float = 0.toFloat()
    var params:ArrayList<PointListItem>  =  ArrayList()
}

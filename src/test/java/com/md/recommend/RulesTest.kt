package com.md.recommend

import com.md.recommend.contract.model.map.PatnInfo
import com.md.recommend.contract.model.powerPlant.PileDetailDto
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {
    private fun route(metres: Double, seconds: Float) = PatnInfo().apply { totalMileage = metres; totalTime = seconds }

    @Test
    fun routeTimeRoundsUpToMinutesAndSplitsHours() {
        assertEquals("2分钟", route(1000.0, 61f).getmTotalTime())
        assertEquals("1分钟", route(1000.0, 60f).getmTotalTime())
        assertEquals("1小时", route(1000.0, 3600f).getmTotalTime())
        assertEquals("1小时1分", route(1000.0, 3601f).getmTotalTime())
        assertEquals("2小时5分", route(1000.0, 7500f).getmTotalTime())
        // a way-point 5 km along a 10 km, 20 min route
        assertEquals("10分钟", route(10000.0, 1200f).getmTotalTime(5.0))
        assertEquals("1小时30分", route(10000.0, 1200f).getmTotalTime(45.0))
    }

    @Test
    fun routeMileageInMetresOrKilometresToOneDecimal() {
        assertEquals("999.0米", route(999.0, 0f).getmTotalMileage())
        assertEquals("1.0公里", route(1000.0, 0f).getmTotalMileage())
        assertEquals("12.3公里", route(12345.0, 0f).getmTotalMileage())
        assertEquals("12.4km", route(12380.0, 0f).getKmTotalMileage())
    }

    @Test
    fun pileStatusIcons() {
        assertEquals(R.mipmap.app_free, PileDetailDto.getPhoto("空闲"))
        assertEquals(R.mipmap.app_occupy, PileDetailDto.getPhoto("占用"))
        assertEquals(R.mipmap.app_fault, PileDetailDto.getPhoto("故障"))
        assertEquals(R.mipmap.app_off_network, PileDetailDto.getPhoto("离网"))
        assertEquals(0, PileDetailDto.getPhoto("维护"))
    }
}

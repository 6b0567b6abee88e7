/*
 * Carries the query parameters for a paged station search: paging, name text, coordinates, sort
 * type and distance, plus optional filter fields that stay null when unset.
 */
package com.md.recommend.contract.model.home

/**
 * Every field is mutable and has a default, so a new instance already describes a first-page
 * request of 10 rows; pageNo starts at 1, not 0, and the lng and lat defaults stay in effect until
 * a caller overwrites them.
 */
class HomeParame {

    /**
     * 当前的页码
     */
    var pageNo: Int = 1

    /**
     * 每页多少条数据
     */
    var pageSize: Int = 10

    /**
     * 站点名称
     */
    var stationName: String = ""

    /**
     * 经度
     */
    var lng: Double = 116.553611

    /**
     * 纬度
     */
    var lat: Double = 40.016118

    /**
     * 搜索类型
     */
    var searchType = 1

    /**
     * 排序类型
     */
    var sortType: Int = 1

    /**
     * 查询距离
     */
    var distance: Int = 2

    /**
     * 电站状态
     */
    var stationStatus: String? = null

    /**
     * 电站类型
     */
    var stationType: String? = null

    /**
     * 支持的设备类型
     */
    var supportFacility: String? = null

    /**
     * 停车费
     */
    var parkFee: String? = null

    /**
     * 服务类型（可多选）
     */
    var serviceIds: String? = null

    /**
     * 优惠类型
     */
    var chargingMode: String? = null

    /**
     * 建设方
     */
    var construction: String? = null

    /**
     * 最小功率
     */
    var minPower: Int? = null

    /**
     * 最大功率
     */
    var maxPower: Int? = null

    /**
     * 更大功率
     */
    var moreMaxPower: Int? = null
}

/*
 * Holds one home-list request state: the query parameters, chosen filters, last response, current
 * page and whether location permission was granted.
 */
package com.md.recommend.contract.model.home

class HomeBean {

    /**
     * 网络请求的参数
     */
    var homeParame: HomeParame? = null

    /**
     * 筛选实体bean
     */
    var filterBean: FilterBean? = null

    /**
     * 动态数据
     */
    var data: StationListDto? = null

    /**
     * 当前的页码
     */
    var pageNum: Int = 1

    /**
     * 是否有定位权限
     */
    var isHasLocation = false

}

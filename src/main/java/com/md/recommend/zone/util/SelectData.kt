/*
 * Builds a fixed set of two option groups on construction: a four-item sort group tagged
 * SELECT_MAP_ONE, then a five-item distance filter tagged SELECT_MAP_TWO. Only each group's first
 * item starts with its flag true.
 */
package com.md.recommend.zone.util

import com.md.recommend.contract.model.Select
import com.md.recommend.contract.model.SelectBean
import com.md.recommend.contract.model.SelectItemBean

class SelectData {
    /**
     * Filled once in init: index 0 is the sort group, index 1 the filter group.
     */
    var selectBeans:ArrayList<SelectBean> = ArrayList()
    init {
        var selectList :ArrayList<SelectItemBean> = ArrayList()
        selectList.add(SelectItemBean("智能推荐",1,true))
        selectList.add(SelectItemBean("距离最近",2,false))
        selectList.add(SelectItemBean("空闲最多",3,false))
        selectList.add(SelectItemBean("价格最低",4,false))
        selectBeans.add(SelectBean(selectList ,Select.SELECT_MAP_ONE))

        var filterList :ArrayList<SelectItemBean> = ArrayList()
        // Each item's number equals the km in its label, e.g. 5 for 5km.
        filterList.add(SelectItemBean("距离2km",2,true))
        filterList.add(SelectItemBean("距离5km",5,false))
        filterList.add(SelectItemBean("距离10km",10,false))
        filterList.add(SelectItemBean("距离20km",20,false))
        filterList.add(SelectItemBean("距离50km",50,false))
        selectBeans.add(SelectBean(filterList,Select.SELECT_MAP_TWO))
    }
}

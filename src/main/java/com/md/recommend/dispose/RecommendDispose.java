/*
 * Lists the server endpoints used by the home, station, pile, collect and search screens. Each
 * constant pairs a relative request path with the class its response is read into. Every constant
 * also carries shared defaults: isAuto true, mRules NengYuanResultDto.class, and null
 * requestJsonParams and baseParams. The fields are package-visible and not final, and enum
 * constants are single instances, so a change to a field through one constant is seen by every
 * caller of that constant.
 */
package com.md.recommend.dispose;

import com.example.muheda.functionkit.netkit.params.BaseParams;
import com.md.recommend.contract.model.CommonDto;
import com.md.recommend.contract.model.home.FilterBean;
import com.md.recommend.contract.model.home.StationListDto;
import com.md.recommend.contract.model.map.PointPathDto;
import com.md.recommend.contract.model.map.SearchDto;
import com.md.recommend.contract.model.powerPlant.ChargingDto;
import com.md.recommend.contract.model.powerPlant.CollectDto;
import com.md.recommend.contract.model.powerPlant.PileDetailDto;
import com.md.recommend.contract.model.powerPlant.StationDetailDto;
import com.valleno.basekit.model.net.NengYuanResultDto;

/**
 * 首页
 */
public enum RecommendDispose {

    RECOMMEND_FILTER("app/common/query/filter", FilterBean.class),//'首页筛选条件查询'
    RECOMMEND_STATION_DETAIL("app/station/detail", StationDetailDto.class),
    RECOMMEND_PILE_DETAIL("app/station/pile/detail", PileDetailDto.class),
    RECOMMEND_COLLECT_ADD("app/collect/add", CollectDto.class),
    RECOMMEND_COLLECT_DELETE("app/collect/delete", CommonDto.class),
    RECOMMEND_SEARCH_BY_NAM("app/station/searchByName", SearchDto.class),
    /**
     * This reuses RECOMMEND_SEARCH_BY_NAM's path with a null model class, as
     * RECOMMEND_COLLECT_LITTLE_LIST and LOAD_BOOK do, so code that reads modelClass must handle
     * null.
     */
    SEARCH_BY_NAM("app/station/searchByName", null),
    RECOMMEND_LIST("app/station/list", StationListDto.class),// 获取充电站列表.
    RECOMMEND_COLLECT_LIST("app/collect/list", StationListDto.class),// 获取收藏充电桩信息列表.
    RECOMMEND_STATION_SEARCH("app/station/search", PointPathDto.class),// 径点搜索.
    RECOMMEND_CHARGING_LIST("app/station/charging/list", ChargingDto.class),// 获取充电信息列表.
    RECOMMEND_COLLECT_LITTLE_LIST("app/collect/list", null),
    LOAD_BOOK("app/station/detail", null)
    ;


    /**
     * Field initializers run before constructor bodies, so the two-argument constructor used by
     * every constant leaves isAuto true; only the other constructors overwrite it.
     */
    boolean isAuto = true;
    Class mRules = NengYuanResultDto.class;
    Object requestJsonParams = null;


    String url;

    Class modelClass;

    BaseParams baseParams;


    RecommendDispose(String url, Class modelClass, BaseParams baseParams, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.baseParams = baseParams;
        this.isAuto = isAuto;
    }

    RecommendDispose(String url, Class modelClass, boolean isAuto) {
        this.url = url;
        this.modelClass = modelClass;
        this.isAuto = isAuto;
    }

    RecommendDispose(String url, Class modelClass) {
        this.url = url;
        this.modelClass = modelClass;
    }

}

package com.md.recommend.zone.util;

/**
 * 地图Fragment的帮助类
 */
public class AMapFragmentAssist {

}

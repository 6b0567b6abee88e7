/*
 * Builds a new handler object for each known view id on every call; any other id yields null.
 */
package com.md.me.zone.meclick

import com.md.me.R

fun getClickType(viewId: Int)= when(viewId){
        R.id.ll_me_collect-> CollectClickImpl()//点击我的收藏

        R.id.ll_me_idea -> IdeaClickImpl()//建议反馈

        R.id.ll_me_customer -> CustomerClickImpl()//客服

        R.id.ll_me_seeting -> SeetingClickImpl()//设置

        R.id.ll_me_loadregis -> LoadClickImpl()
        else -> null
}

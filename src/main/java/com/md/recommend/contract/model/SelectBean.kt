/*
 * Groups a list of selectable items with an integer type code.
 */
package com.md.recommend.contract.model

import java.util.ArrayList

data class SelectBean(val selectItemBeanList: ArrayList<SelectItemBean>, var type: Int){

}

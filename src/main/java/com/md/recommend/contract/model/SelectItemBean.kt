/*
 * One selectable item, with a display name, a numeric id and a mutable selection flag.
 */
package com.md.recommend.contract.model

data class SelectItemBean(var name: String, var id: Int, var isSelected: Boolean){

}

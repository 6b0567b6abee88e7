/*
 * Pairs one chosen SelectItemBean with an integer type code.
 */
package com.md.recommend.contract.model

data class SelectedItemBean(var select: SelectItemBean,  var type: Int) {

}

/*
 * Holds one compile-time string constant, MAIN_FLAG, equal to "1".
 */
package com.eltara.monitor.zone

object Constant {
    const val MAIN_FLAG = "1"
}

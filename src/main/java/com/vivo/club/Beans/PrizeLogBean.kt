/*
 * Wraps a list of prize log entries, any of which may be null, with an Int total.
 */
package com.vivo.club.Beans

data class PrizeLogBean(
    val list: List<PrizeLogItemData?>,
    val total: Int
)

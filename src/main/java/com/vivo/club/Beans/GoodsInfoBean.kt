/*
 * Pairs a list of GoodsInfoData with a total count that is stored separately, not derived from the
 * list size.
 */
package com.vivo.club.Beans

data class GoodsInfoBean(
    val list: List<GoodsInfoData>,
    val total: Int
)

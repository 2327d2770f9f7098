/*
 * Describes one goods item; coupon is nullable, so readers must handle its absence.
 */
package com.vivo.club.Beans

data class GoodsInfo(
    val coupon: CouPonInfo?,
    val goodsCover: Int,
    val goodsId: Int,
    val goodsName: String,
    val goodsNote: String,
    val goodsScore: Int,
    val goodsType: Int
)

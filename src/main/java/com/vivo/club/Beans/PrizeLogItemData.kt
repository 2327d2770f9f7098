/*
 * Describes one immutable prize log entry; only coupon, logisticsInfo and receivingInfo may be
 * null, and every other field is required.
 */
package com.vivo.club.Beans

/**
 * sendAt is typed Any, so callers must check its runtime type before using it.
 */
data class PrizeLogItemData(
    val addressId: Int,
    val appReceivingInfo: AppReceivingInfo,
    val coupon: CouPonInfo?,
    val coupon_id: Int,
    val created_at: String,
    val goodsInfo: GoodsInfo,
    val id: Int,
    val logisticsInfo: LogisticsInfoData?,
    val order_id: Int,
    val order_no: String,
    val prize_id: Int,
    val prize_name: String,
    val prize_pic: String,
    val prize_type: Int,
    val receivingInfo: ReceivingInfo?,
    val sendAt: Any
)

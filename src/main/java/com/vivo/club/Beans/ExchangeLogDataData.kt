/*
 * Holds one exchange log record as an immutable value; app_form_info, logistics_info and
 * receiving_info are nullable and need null checks, unlike goods and goods_info.
 */
package com.vivo.club.Beans

import com.vivo.dramevia.bean.LogisticInfo

data class ExchangeLogDataData(
    val address_id: Int,
    val app_form_info: AppFormInfo?,
    val audit_status : Int,
    val created_at: String,
    val goods: Goods,
    val goodsCover: String,
    val goods_id: Int,
    val goods_info: GoodsInfo,
    val goods_type: Int,
    val id: Int,
    val is_lottery: Boolean,
    val is_refund: Int,
    val logistics_info: LogisticInfo?,
    val lottery_status: Int,
    val order_no: String,
    val order_source: Int,
    val receiving_info: LogReceivingInfo?,
    val send_user_id: Int,
    val status: Int
)

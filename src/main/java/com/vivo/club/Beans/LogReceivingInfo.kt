package com.vivo.club.Beans

/**
 * Description: 地址信息
 */

data class LogReceivingInfo(
    val relationIds: String,
    val area: String,
    val city: String,
    val detailAddress: String,
    val phone: Long,
    val province: String,
    val trueName: String
)

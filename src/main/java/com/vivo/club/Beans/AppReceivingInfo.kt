/*
 * Holds a recipient's name, phone, full address, and relation ids.
 */
package com.vivo.club.Beans

data class AppReceivingInfo(
    val area: String,
    val city: String,
    val detailAddress: String,
    val phone: Long,
    val province: String,
    val relationIds: String,
    val trueName: String
)

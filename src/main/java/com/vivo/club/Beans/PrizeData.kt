/*
 * Holds one prize record in a mutable data class whose fields, apart from the nested
 * ReceivingInfo, are all Strings.
 */
package com.vivo.club.Beans

data class PrizeData(
    var id: String,
    var isHaveAddress: String,
    var orderId: String,
    var prize_id: String,
    var prize_name: String,
    var score: String,
    var prizeType: String,
    var belong: String,
    var prize_num: String,
    var prize_type: String,
    var prizeCover: String,
    var prize_typemsg: String,
    var appReceivingInfo: ReceivingInfo

)

package com.vivo.club.Beans

/**
 * Description: 奖品明细
 */

data class LuckyDraw(
        var id: String,
        var belong: Int,
        var prize_name: String,
        var prize_num: String,
        var prize_type: String,
        var prize_pic: String,
        var prize_typemsg: String,
        var isHaveAddress: String,
        var receivingInfo: ReceivingInfo
)

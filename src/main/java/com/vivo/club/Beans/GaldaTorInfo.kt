package com.vivo.club.Beans

/**
 * date stays a raw string; its format is not checked or parsed here.
 */
data class GaldaTorInfo(
        var date: String,//签到的日期
        var serial_day: Int,//签到的天数
        var score: Int//获得的积分
)

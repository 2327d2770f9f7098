package com.vivo.club.Beans

/**
 * 本地签到时插入的签到数据
 */
data class GaldaTorLocalInfo(
        var date: String,
        var isSign: Boolean,
        var score: Int
)

package com.vivo.club.Beans

import java.util.ArrayList

/**
 * Description: 抽奖奖品列表
 */

data class LuckyDrawData(
        var list: ArrayList<LuckyDraw>,
        var count: String,
        var ruleDesc: String,
        var useScore: Int
)

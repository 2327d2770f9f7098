/*
 * Carries sign-in rules and today's state; only todaySignInStatus can change after construction.
 */
package com.vivo.club.Beans

data class SignRuleBean(
    val fullCount: String,
    val day: Int,//连续签到天数
    val serialDays: Int,//每月总签到天数
    val ruleDesc: String,
    var todaySignInStatus:Boolean,//今日是否已签到
    val todayCanGetScores:Int,//今天可以得到的积分
    val list: List<SignRuleList>,//首页奖励周期
)

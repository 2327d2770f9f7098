/*
 * One reward-cycle entry; all three values, even the day, are strings.
 */
package com.vivo.club.Beans

data class SignRuleList(
    val get_score: String,
    val day: String,//天
    val flag: String,//数量
)

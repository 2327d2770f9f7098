/*
 * Groups newbie and per-day task lists; threadId is nullable, defaulting to 0.
 */
package com.vivo.club.Beans

data class TaskBean(
    val newbieData: List<NewbieData>,
    val perDayData: List<PerDayDataInfo>,
    val threadId: Int? = 0,
)

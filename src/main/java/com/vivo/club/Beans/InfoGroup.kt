/*
 * Holds a group's name, level, color, amount, remaining time and permission flags.
 */
package com.vivo.club.Beans

/**
 * expirationTime is typed Any, so readers must check its runtime type.
 */
data class InfoGroup(
    val amount: Int,
    val color: String,
    val description: String,
    val expirationTime: Any,
    val groupId: Int,
    val groupName: String,
    val hasPayGroup: Boolean,
    val isChatAllowed: Boolean,
    val isTop: Boolean,
    val level: Int,
    val pid: Int,
    val remainDays: Int,
    val remainTime: Int,
    val typeTime: Int
)

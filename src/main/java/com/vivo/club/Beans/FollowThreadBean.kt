/*
 * Wraps a list of ThreadInfoData items in one immutable, value-compared data object.
 */
package com.vivo.club.Beans

data class FollowThreadBean(
    val data: List<ThreadInfoData>
)

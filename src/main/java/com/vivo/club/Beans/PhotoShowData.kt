/*
 * One photo show entry; contest defaults to null when omitted.
 */
package com.vivo.club.Beans

data class PhotoShowData(
    val cover: String,
    val createdAt: String,
    val id: Int,
    val name: String,
    val contest: ContestData? = null
)

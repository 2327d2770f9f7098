/*
 * Holds one entry's fields as an immutable value, with exhibition defaulting to null when not
 * supplied.
 */
package com.vivo.club.Beans

data class EntranceData(
    val cover: String,
    val createdAt: String,
    val endAt: String,
    val id: Int,
    val name: String,
    val startAt: String,
    val status: Int,
    val updatedAt: String,
    val voteCount: Int,
    val workCount: Int,
    val exhibition: ExhibitionData? = null
)

/*
 * Holds photography detail fields; only remainingVotes and firstVoteCount are var, so those two
 * can be updated in place, and exhibition defaults to null.
 */
package com.vivo.club.Beans

data class PhotographyDetailBean(
    val checkExifEnabled: Boolean,
    val cover: String,
    val createdAt: String,
    val dailyVoteLimit: Int,
    val endAt: String,
    val id: Int,
    val isRankingEnabled: Boolean,
    val name: String,
    var remainingVotes: Int,
    val rules: String,
    val startAt: String,
    val status: Int,
    val updatedAt: String,
    val exhibition: ExhibitionData? = null,
    var firstVoteCount: Int,
)

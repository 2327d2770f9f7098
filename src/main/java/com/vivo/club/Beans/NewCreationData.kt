/*
 * Holds one creation entry with image size, status, ranking and votes; isVoted and voteCount are
 * var, so a vote can update them in place, and user may be null.
 */
package com.vivo.club.Beans

data class NewCreationData(
    val aigcStatus: Int,
    val createdAt: String,
    val height: Int,
    val id: Int,
    val image: String,
    var isVoted: Boolean,
    val name: String,
    val number: Int,
    val progress: Int,
    val ranking: Int,
    val status: Int,
    val type: String,
    val updatedAt: String,
    val user: User?,
    var voteCount: Int,
    val width: Int
)

/*
 * Describes one votable work: image, size, votes and optional user.
 */
package com.vivo.club.Beans

/**
 * Only openBannerBg can change after construction; it and user are the sole optional arguments.
 */
data class Work(
        val aigcStatus: Int,
        val createdAt: String,
        val height: Int,
        val id: Int,
        val image: String,
        val isVoted: Boolean,
        val name: String,
        val number: Int,
        val status: Int,
        val type: String,
        val updatedAt: String,
        val voteCount: Int,
        val width: Int,
        val user: User? = null,
        var openBannerBg: Boolean = false,
)

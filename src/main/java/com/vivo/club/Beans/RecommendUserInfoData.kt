/*
 * Carries one user's profile fields, such as nickname, avatar, level and title.
 */
package com.vivo.club.Beans

/**
 * isFollow is typed Any, so callers must check its runtime type before using it.
 */
data class RecommendUserInfoData(
        val nickname: String,
        val avatar: String,
        val id: Int,
        val signature: String,
        val level: String,
        val title: String,
        val titleName: String,
        val titleMark: Int,
        var isFollow: Any,
        val code: String
)

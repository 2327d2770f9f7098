/*
 * Holds one user's profile fields; only isFollow is var, so it alone can change after
 * construction.
 */
package com.vivo.club.Beans

data class User(
    val avatar: String,
    val group: Group,
    val id: Int,
    val code: String,
    val isOnline: Boolean,
    val level: Int,
    val levelName: String,
    val nickname: String,
    val titleName: String,
    val username: String,
    var isFollow: Boolean,
    val titleMark: Int
)

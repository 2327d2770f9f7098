/*
 * Pairs a likableType and likableId with an optional thread, post or activity.
 */
package com.vivo.club.Beans

/**
 * Those three related objects default to null.
 */
data class ZanTypeBean(
    val id: Int,
    val toUser: Int,
    val likableType: String,
    val likableId: Int,
    val created_at: String,
    val thread: ThreadInfoData? = null,
    val post: PostDataBean? = null,
    val activity: WelfareActivityItemData? = null
)

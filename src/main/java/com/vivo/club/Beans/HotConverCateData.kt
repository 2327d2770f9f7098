/*
 * Holds one topic entry with text, counts and flags; only isFollowed is mutable, so follow state
 * can change in place.
 */
package com.vivo.club.Beans

/**
 * lastThread defaults to null when absent; likeCount and shareCount are strings here, not
 * integers.
 */
data class HotConverCateData(
    val alias: String,
    val associatedAlias: String,
    val avatar: String,
    val background: String,
    val description: String,
    val followCount: Int,
    val id: Int,
    var isFollowed: Boolean,
    val isHot: Boolean,
    val isRecommended: Boolean,
    val isNew: Boolean,
    val likeCount: String,
    val name: String,
    val postCount: Int,
    val shareCount: String,
    val threadCount: Int,
    val viewCount: Int,
    val discussionCount:Int,
    val lastThread: ThreadInfoData? = null
)

/*
 * Holds a detailed topic record that nests two HotConverCateData lists, associatedTopics and
 * relatedTopics, alongside its own counts and flags.
 */
package com.vivo.club.Beans

/**
 * Only isFollowed is var; unlike HotConverCateData, likeCount and shareCount are Int.
 */
data class HotConverDetailBean(
    val alias: String,
    val associatedTopics: List<HotConverCateData>,
    val avatar: String,
    val background: String,
    val description: String,
    val followCount: Int,
    val id: Int,
    var isFollowed: Boolean,
    val isHot: Boolean,
    val isRecommended: Boolean,
    val isNew: Boolean,
    val likeCount: Int,
    val name: String,
    val postCount: Int,
    val relatedTopics: List<HotConverCateData>,
    val shareCount: Int,
    val threadCount: Int,
    val discussionCount: Int,
    val viewCount: Int
)

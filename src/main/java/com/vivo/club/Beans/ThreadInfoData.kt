/*
 * Carries the fields of one thread record in a single Kotlin data class, with defaults that let a
 * caller leave most of them out. Only `images` has no default, so every construction must pass
 * that list. Five properties are `var`: favoriteCount, isFavorite, isLiked, likeCount and
 * RecommendUserList. They can be changed in place after the object is built, while all other
 * fields stay fixed.
 */
package com.vivo.club.Beans

/**
 * `equals`, `hashCode` and `copy` are generated from every constructor property, the `var` ones
 * included. Changing likeCount or isLiked on an instance held in a hash-based set or map changes
 * its hash. isApproved and isSticky are Int, not Boolean. Some timestamps default to an empty
 * string and others to null.
 */
data class ThreadInfoData(
    val curatedHeadViewData: CureatedHeadViewData?= null,
    val coverUrl: String? = null ,
    val cover: ImageInfoData? = null,
    val createdAt: String= "",
    val deletedAt: String? = null,
    var favoriteCount: Int= 0,
    val hasForm: Boolean= false,
    val hasImage : Boolean = false,
    val hasVideo : Boolean = false,
    val hasVote : Boolean = false,
    val id: Int= 0,
    val isAigc: Boolean = false,
    val isApproved: Int= 0,
    val isBoom: Boolean = false,
    val isDisplay: Boolean= false,
    val isDraft : Boolean = false,
    val isEssence: Boolean = false,
    var isFavorite: Boolean= false,
    val isHidden: Boolean= false,
    val isHot: Boolean= false,
    var isLiked :Boolean = false,
    val isPrivate: Boolean= false,
    val isProhibited: Boolean = false,
    val isRecommend: Boolean= false,
    val isReward: Boolean = false ,
    val isSink: Boolean= false,
    val isSticky: Int= 0,
    var likeCount: Int= 0,
    val postCount: Int= 0,
    val postedAt: String = "",
    val rewardedCount: Int= 0,
    val shareCount: Int= 0,
    val source: String =  "",
    val summary: String =  "",
    val title: String =  "",
    val topics: List<Topic>? = null,
    val type: Int= 0,
    val updatedAt: String =  "",
    val fixedAt: String? = null,
    val user: User?= null,
    val video: VideoInfoBean?= null,
    val viewCount: Int= 0,
    val images :  ArrayList<ImageInfoData>,
    val stickyPost : LastPostBean? = null,
    var RecommendUserList : ArrayList<RecommendUserInfoData> ?= null
)

/*
 * Wraps a list of RecommendUserInfoData entries as one immutable value.
 */
package com.vivo.club.Beans

data class FollowEmptyRecommendUser(
    val data: List<RecommendUserInfoData>
)

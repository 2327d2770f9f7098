/*
 * Carries one page of RecommendUserInfoData together with the total item and page counts.
 */
package com.vivo.club.Beans

data class UserListBean(val pageData: List<RecommendUserInfoData>,val totalCount: Int,val totalPage: Int) {
}

/*
 * Three nullable lists, so a missing list (null) stays distinct from an empty one.
 */
package com.vivo.club.Beans

data class CuratedBean(
        val banner: List<BannerInfoData>?,
        val navigation: List<NavigationInfoBean>?,
        val search_keyword: List<SearchWordsBean>?
)

/*
 * Mutable fields defaulting to null, so an instance can be created empty and filled later.
 */
package com.vivo.club.Beans

data class CureatedHeadViewData(
        var banner: List<BannerInfoData>? = null,
        var navigation: ArrayList<NavigationInfoBean>? = null,
        var hotWordList: ArrayList<HotConverCateData>? = null)

/*
 * Groups three medal lists, each nullable, so any one may be absent on its own.
 */
package com.vivo.club.Beans

data class UserMedalBean(
    val userMedal:List<MedalItemData>?,
    val userGotMedal:List<MedalItemData>?,
    val medalList:List<MedalInfoBean>?
)

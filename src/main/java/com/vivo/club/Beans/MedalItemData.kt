/*
 * Pairs a medal id with its MedalInfoBean details in one immutable record.
 */
package com.vivo.club.Beans

data class MedalItemData(
    val medals_id: Int,
    val medals: MedalInfoBean,
)

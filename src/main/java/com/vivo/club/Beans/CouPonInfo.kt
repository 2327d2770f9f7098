/*
 * Immutable coupon record: an integer id plus five string fields, compared by value.
 */
package com.vivo.club.Beans

data class CouPonInfo(
    val id :Int,
    val coupon_name:String,
    val coupon_no:String,
    val coupon_secret:String,
    val coupon_due_date:String,
    val coupon_note:String,
)

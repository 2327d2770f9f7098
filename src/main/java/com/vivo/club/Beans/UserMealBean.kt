/*
 * Pairs a medal id with an isShow flag that may be null.
 */
package com.vivo.club.Beans

data class UserMealBean(
    val medalId: Int,
    val isShow: Boolean?
) {
}

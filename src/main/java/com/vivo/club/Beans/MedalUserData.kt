/*
 * Holds one medal entry for a user; only is_show can be changed after construction.
 */
package com.vivo.club.Beans

data class MedalUserData(
    val id: Int,
    val medals_id: Int,
    var is_show: Boolean,
    val is_valid: Boolean,
    val getTime: String
)

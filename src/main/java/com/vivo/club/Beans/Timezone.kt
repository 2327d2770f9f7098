/*
 * Pairs a timezone name with an integer timezone_type code.
 */
package com.vivo.club.Beans

data class Timezone(
    val timezone: String,//时区名
    val timezone_type: Int
)

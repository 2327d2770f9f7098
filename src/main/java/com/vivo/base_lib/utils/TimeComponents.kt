/*
 * Holds one point in time split into numeric fields, each paired with a text form except year.
 */
package com.vivo.base_lib.utils

data class TimeComponents(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val monthString: String,
    val dayString: String,
    val hourString: String,
    val minuteString: String,
    val secondString: String
)

/*
 * Carries the device IMEI as a single immutable form value.
 */
package com.vivo.club.Beans

data class AppFormInfo(
    val imei: String
)

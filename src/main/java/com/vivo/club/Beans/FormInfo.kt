/*
 * Holds a single imei string as an immutable, value-compared data object.
 */
package com.vivo.club.Beans

data class FormInfo(
    val imei: String
)

/*
 * Holds a post's id, summary text and associated User.
 */
package com.vivo.club.Beans

import androidx.annotation.Keep

@Keep
data class LastPostBean(
    val id: Int,
    val summary: String,
    val user: User
)

/*
 * Read-only value holding an integer type, an id and a title.
 */
package com.vivo.club.Beans

data class PostAbleData(
    val type: Int,
    val id: Int,
    val title: String
)

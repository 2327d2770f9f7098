/*
 * Describes one newbie task entry; progress is a String while score is an Int, and image and title
 * may be omitted.
 */
package com.vivo.club.Beans

data class NewbieData(
    val action: String,
    val id: String,
    val isFinal: Boolean,
    val name: String,
    val progress: String,
    val score: Int,
    val image: String = "",
    val title: String = ""
)

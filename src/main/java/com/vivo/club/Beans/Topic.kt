/*
 * Identifies a topic by numeric id and name.
 */
package com.vivo.club.Beans

data class Topic(
    val id: Int,
    val name: String
)

/*
 * Immutable exhibition value with id, name, cover, description and string timestamps.
 */
package com.vivo.club.Beans

data class ExhibitionData(
    val id: Int,
    val name: String,
    val cover: String,
    val description: String,
    val createdAt: String,
    val updatedAt: String
)

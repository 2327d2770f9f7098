/*
 * Read-only record for one exhibition, holding its descriptive text fields, its timestamps as
 * strings and its list of categories.
 */
package com.vivo.club.Beans

data class PhotographyFilmExhibitionDetailBean(
    val categories: List<Category>,
    val cover: String,
    val createdAt: String,
    val description: String,
    val id: Int,
    val name: String,
    val updatedAt: String
)

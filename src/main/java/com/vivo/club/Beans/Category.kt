/*
 * Holds a named, sortable category together with its list of works.
 */
package com.vivo.club.Beans

data class Category(
    val id: Int,
    val name: String,
    val sort: Int,
    val works: List<Work>
)

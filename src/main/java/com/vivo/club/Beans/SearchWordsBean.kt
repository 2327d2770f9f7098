/*
 * Holds one search keyword with its id and an integer sort value.
 */
package com.vivo.club.Beans

data class SearchWordsBean(
        val id: Int,
        val keyword: String,
        val sort: Int
)

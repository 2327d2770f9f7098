/*
 * Holds paging state: a hasMore flag plus integer number and size, all read-only.
 */
package com.vivo.club.Beans

data class Page(
    val hasMore: Boolean,
    val number: Int,
    val size: Int
)

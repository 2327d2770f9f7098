/*
 * Wraps a list of Work items as one immutable value.
 */
package com.vivo.club.Beans

data class FilmxhTypeBean(
    val list: List<Work>
)

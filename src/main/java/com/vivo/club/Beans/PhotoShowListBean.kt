/*
 * Pairs a list of photo show entries with a Page value.
 */
package com.vivo.club.Beans

data class PhotoShowListBean(
    val data: List<PhotoShowData>,
    val page: Page
)

/*
 * Holds a sortable banner entry: an image, timestamps, target links, and a category.
 */
package com.vivo.club.Beans

data class BannerInfoData(
    val id: Int,
    val types: String,
    val title: String = "",
    val sort: Int,
    val img_url: String,
    val created_at: String,
    val updated_at: String,
    val targeUrl: List<TagerUrlData>,
    val category: Int
)

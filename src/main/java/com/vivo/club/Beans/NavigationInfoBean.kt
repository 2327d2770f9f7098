/*
 * Describes one navigation entry with its icon, title, target url, category fields and an integer
 * sort value, all read-only.
 */
package com.vivo.club.Beans

data class NavigationInfoBean(
    val id: Int,
    val icon: String,
    val title: String,
    val type: Int,
    val category: Int,
    val categories_id: Int,
    val sort: Int,
    val url: String,
    val categoryname: String)

/*
 * Pairs a list of LeftCateData items with one PageData value.
 */
package com.vivo.club.Beans

data class HotConversigonBean(
    val data: List<LeftCateData>,
    val page: PageData
)

package com.vivo.club.Beans

//分页对象
data class PageData(
    val hasMore: Boolean,
    val number: Int,
    val size: Int,
    val total: Int
)

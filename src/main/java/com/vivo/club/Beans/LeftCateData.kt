package com.vivo.club.Beans

import androidx.annotation.Keep

/*
* 左侧分类数据
* */
@Keep
data class LeftCateData(
    val id: Int,
    val name: String
)

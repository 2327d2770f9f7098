package com.vivo.club.Beans

//客服信息
data class KfInfoData(
    val code: String,
    val nickname: String
)

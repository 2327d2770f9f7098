package com.vivo.club.Beans

// 根实体类
data class HomeJoinData(
    val embed: EmbedData? = null
)

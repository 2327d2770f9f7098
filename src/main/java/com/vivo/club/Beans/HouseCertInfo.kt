package com.vivo.club.Beans

//房屋认证信息
data class HouseCertInfo(
    val isIssued: Boolean,
    val building: String,
    val unit: String,
    val floor: String,
    val room: String
)

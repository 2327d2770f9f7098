/*
 * Describes one video attachment with its file name, path, size, type, pixel dimensions, approval
 * value, order, video and cover URLs, and type identifiers.
 */
package com.vivo.club.Beans

data class VideoInfoBean(
    val attachment: String,
    val extension: String,
    val fileHeight: Int,
    val fileName: String,
    val filePath: String,
    val fileSize: Int,
    val fileType: String,
    val fileWidth: Int,
    val id: Int,
    val isApproved: Int,
    val order: Int,
    val ossVideoUrl: String,
    val videoCoverUrl: String,
    val type: Int,
    val typeId: Int,
    val url: String
)

/*
 * Holds one attachment's file metadata: name, path, size, type, pixel dimensions and url.
 */
package com.vivo.club.Beans

import androidx.annotation.Keep

/**
 * Keeps the class and its members from being renamed by code shrinking.
 */
@Keep
data class ImageInfoData(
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
    val type: Int,
    val typeId: Int,
    val url: String
)

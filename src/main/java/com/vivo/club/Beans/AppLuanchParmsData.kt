/*
 * Holds launch-ad settings: the media, its timings, and an optional channel.
 */
package com.vivo.club.Beans

data class AppLuanchParmsData(
    val attachmentId: Int,
    val url: String,
    val isImage: Boolean,
    val showDuration: String,
    val skippableDuration: String,
    val attachmentUrl: String,
    val channel: ChancelData?
)

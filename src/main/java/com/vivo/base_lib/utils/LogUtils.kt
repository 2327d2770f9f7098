package com.vivo.base_lib.utils

import android.util.Log

/** Debug and info logging under the app's tag; messages past 3072 chars are written in pieces. */
object LogUtils {
    const val TAG = "VivoClub"
    private const val CHUNK = 3072

    @JvmStatic
    fun d(message: String?) = write(Log.DEBUG, message)

    @JvmStatic
    fun i(message: String?) = write(Log.INFO, message)

    private fun write(priority: Int, message: String?) {
        val text = message ?: "null"
        var start = 0
        do {
            Log.println(priority, TAG, text.substring(start, minOf(text.length, start + CHUNK)))
            start += CHUNK
        } while (start < text.length)
    }
}

/** Logs this text at info level under the app's tag. */
fun String.logi() = LogUtils.i(this)

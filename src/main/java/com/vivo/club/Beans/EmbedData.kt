/*
 * Immutable record with id, title, two string paths and isLogin and isShow flags.
 */
package com.vivo.club.Beans

data class EmbedData(
        val id:Int,
        val title:String,
        val webViewUrl:String,
        val isLogin:Boolean,
        val isShow :Boolean,
        val fullPath:String)

/*
 * Recognizes, normalizes and takes apart web addresses. completeUrlScheme adds an https prefix to
 * bare input. parseUrl lets through only input that isValidUrl accepts, then reads each part from
 * Android's Uri into a UrlInfo. extractUrls and hasUrl scan free text with Patterns.WEB_URL, and
 * isValidUrlEnhanced adds a regex check after isValidUrl. The object keeps no mutable state, so
 * its methods can be called in any order.
 */
package com.vivo.base_lib.utils

import android.net.Uri
import android.util.Log
import android.util.Patterns

import java.util.regex.Pattern

object UrlParser {
    private const val TAG = "UrlParser"

    /**
     * 完成网址的协议部分
     * 如果不包含http或https头则默认https头
     */
    fun completeUrlScheme(url: String): String{
        var cacheUrl=url.trim()
        return if (!cacheUrl.startsWith("http://")
            && !cacheUrl.startsWith("https://")
        ){
            "https://$cacheUrl"
        }else{
            cacheUrl
        }
    }

    // 解析结果数据类
    data class UrlInfo(
        val originalUrl: String,        // 原始URL
        val scheme: String,             // 协议
        val host: String,               // 主机
        val port: Int,                  // 端口
        val baseUrl: String,            // 基础URL（scheme://host:port）
        val path: String,               // 路径
        val pathSegments: List<String>, // 路径分段列表
        val query: String,              // 完整查询参数
        val queryParams: Map<String, String> // 查询参数键值对
    )

    /**
     * 解析URL的核心方法
     * @param url 待解析的URL字符串
     * @return 解析结果，解析失败返回null
     */
    fun parseUrl(url: String): UrlInfo? {
        if (!isValidUrl(url)) {
            "有内容，但不是URL=   $url".logi()
            return null
        }
        // 使用Android原生Uri进行解析
        val uri = Uri.parse(url)

        // 提取各部分信息
        val scheme = uri.scheme ?: "未知协议"
        val host = uri.host ?: "未知主机"
        // 端口：-1表示默认端口，此时https返回443，其他返回80
        val port = if (uri.port != -1) uri.port else if (scheme.lowercase() == "https") 443 else 80
        val path = uri.path ?: "无路径"
        val pathSegments = uri.pathSegments
        val query = uri.query ?: "无查询参数"

        // 解析查询参数键值对
        val queryParams = mutableMapOf<String, String>().apply {
            // Each key gets one entry, and getQueryParameter gives the first value of a repeated
            // key.
            uri.queryParameterNames.forEach { key ->
                uri.getQueryParameter(key)?.let { value ->
                    put(key, value)
                }
            }
        }

        // 构建基础URL（不含路径、查询参数和锚点）
        val baseUrl = "$scheme://$host${if (port != 80 && port != 443) ":$port" else ""}"

        return UrlInfo(
            originalUrl = url,
            scheme = scheme,
            host = host,
            port = port,
            baseUrl = baseUrl,
            path = path,
            pathSegments = pathSegments,
            query = query,
            queryParams = queryParams
        )
    }


    fun extractUrls(text: String): List<String> {
        val urls = ArrayList<String>()
        // Blank text returns an empty list without running the matcher.
        if (text.isBlank()) return urls
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            if (!matcher.group().isNullOrBlank()) {
                // Keeps only the first copy of each match, in order of appearance.
                if (!urls.contains(matcher.group())) {
                    urls.add(matcher.group())
                }
            }
        }
        return urls
    }

    fun hasUrl(text: String):Boolean {
        // Returns true on the first match found anywhere in the text.
        return Patterns.WEB_URL.matcher(text).find()
    }

    //检测是否是有效URL
    fun isValidUrl(url: String?, onlyHttpOrHttps: Boolean = true): Boolean {
        if (url.isNullOrEmpty()) return false
        // Parsing uses the trimmed string, so spaces around the input do not make it fail.
        val uri = Uri.parse(url.trim())
        val hasScheme = uri.scheme != null
        val hasHost = uri.host != null
        if (!hasScheme || !hasHost) return false
        return if (onlyHttpOrHttps) {
            val scheme = uri.scheme?.lowercase()
            scheme == "http" || scheme == "https"
        } else {
            true
        }
    }

    private val URL_REGEX = Pattern.compile(
        "^((https?|ftp|file)://)?([a-zA-Z0-9.-]+)(:[0-9]+)?(/.*)?$",
        Pattern.CASE_INSENSITIVE
    )

    fun isValidUrlEnhanced(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // Both checks must pass, so ftp and file addresses fail here even though the regex allows
        // them.
        if (!isValidUrl(url)) return false
        return URL_REGEX.matcher(url.trim()).matches()

    }

    /**
     * 打印解析结果到控制台
     */
    fun printUrlInfo(urlInfo: UrlInfo) {
        Log.d(TAG, "===== URL 解析结果 =====")
        Log.d(TAG, "原始 URL: ${urlInfo.originalUrl}")
        Log.d(TAG, "协议 (scheme): ${urlInfo.scheme}")
        Log.d(TAG, "主机 (host): ${urlInfo.host}")
        Log.d(TAG, "端口 (port): ${urlInfo.port}")
        Log.d(TAG, "基础 URL: ${urlInfo.baseUrl}")
        Log.d(TAG, "路径 (path): ${urlInfo.path}")
        // For example, path "/a/b" prints as "a -> b".
        Log.d(TAG, "路径分段: ${urlInfo.pathSegments.joinToString(" -> ")}")
        Log.d(TAG, "完整查询参数: ${urlInfo.query}")
        Log.d(TAG, "查询参数键值对:")
        urlInfo.queryParams.forEach { (key, value) ->
            Log.d(TAG, "  - $key: $value")
        }
        Log.d(TAG, "========================")
    }

}

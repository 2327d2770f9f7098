/*
 * Generic server response envelope holding a message, a code, an optional payload and meta; the
 * IBaseResponse accessors return these fields directly.
 */
package com.vivo.net_lib.response

/**
 * BaseResult 是服务器返回的总的数据结构体
 */
data class BaseResult<T>(var Message: String,
                         var Code: Int,
                         var Data: T? = null,
                         var Meta: MetaDateInfo? = null
) :
    IBaseResponse<T> {
    override fun code() = Code
    override fun msg() = Message
    override fun data() = Data

    override fun MetaData()=Meta
}

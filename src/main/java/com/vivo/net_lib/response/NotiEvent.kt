/*
 * Carries a mutable notification count, which defaults to zero.
 */
package com.vivo.net_lib.response

data class NotiEvent(
    var notiNum: Int = 0
)

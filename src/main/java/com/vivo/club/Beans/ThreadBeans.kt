/*
 * One page of threads; data defaults to null, while page is required.
 */
package com.vivo.club.Beans

data class ThreadBeans (
    val data:List<ThreadInfoData>?=null,
    val page: PageData
        )

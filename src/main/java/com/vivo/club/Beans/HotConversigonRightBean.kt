/*
 * Pairs a list of HotConverCateData items with paging data.
 */
package com.vivo.club.Beans

import androidx.annotation.Keep

@Keep
data class HotConversigonRightBean(val data: List<HotConverCateData>,
                                   val page: PageData)

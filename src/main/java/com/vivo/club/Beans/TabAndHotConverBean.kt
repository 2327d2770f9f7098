/*
 * Pairs one page of PinedConverData items with its PageData paging info.
 */
package com.vivo.club.Beans

data class TabAndHotConverBean(
    val data:List<PinedConverData>,
    val page: PageData
)

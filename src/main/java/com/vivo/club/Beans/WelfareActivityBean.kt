/*
 * Pairs one list of welfare activity items with its paging data.
 */
package com.vivo.club.Beans

data class WelfareActivityBean(val data:List<WelfareActivityItemData>,
                               val page:PageData
)

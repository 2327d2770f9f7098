/*
 * Holds a goods id, lottery flags and the id and type of a linked thread.
 */
package com.vivo.club.Beans

data class Goods(
    val id: Int,
    val is_lottery: Boolean,
    val is_need_address: Int,
    val lottery_thread_id: Int,
    val lottery_thread_type: Int
)

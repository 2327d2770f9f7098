/*
 * Groups start and end times as strings, an integer status code and two integer prices.
 */
package com.vivo.club.Beans

data class GoodaActionData(
    val start_at: String,
    val status: Int,
    val end_at: String,
    val first_price: Int,
    val auction_price: Int
)

/*
 * Describes one goods listing, with its times kept as strings, its images as a list of strings,
 * and stock, score, order, sale status and several flags.
 */
package com.vivo.club.Beans

/**
 * Only auction has a default, null, so it may be left out when constructing; every other field
 * must be given.
 */
data class GoodsInfoData(
    val auction: GoodaActionData? = null,
    val created_at: String,
    val delist_at: String,
    val goods_images: List<String>,
    val goods_name: String,
    val goods_no: String,
    val goods_order: Int,
    val goods_sale_status: Int,
    val goods_score: Int,
    val goods_stock: Int,
    val goods_type: Int,
    val id: Int,
    val isRegular: Boolean,
    val is_auction: Boolean,
    val is_lottery: Boolean,
    val launch_at: String,
    val list_at: String,
    val sell_out_count: Int
)

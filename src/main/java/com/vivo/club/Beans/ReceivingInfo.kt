/*
 * Bundles a recipient's name and phone with an address split into province, city, area and detail.
 */
package com.vivo.club.Beans

data class ReceivingInfo(
        var area: String,
        var city: String,
        var detailAddress: String,
        var province: String,
        var trueName: String,
        var phone: String,
        val relationIds: String
)

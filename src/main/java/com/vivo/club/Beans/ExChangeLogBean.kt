/*
 * Wraps a list of ExchangeLogDataData records as one immutable value.
 */
package com.vivo.club.Beans

data class ExChangeLogBean(
    val data: List<ExchangeLogDataData>
)

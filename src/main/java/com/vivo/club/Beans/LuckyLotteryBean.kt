/*
 * Wraps a single read-only integer count in a data class.
 */
package com.vivo.club.Beans

/**
 * Equality, hashCode and copy all depend only on count.
 */
data class LuckyLotteryBean(val count:Int)

/*
 * Carries a single Boolean flag, isImage, compared by value with equals.
 */
package com.vivo.club.Beans

data class ChancelData (
val isImage: Boolean
)

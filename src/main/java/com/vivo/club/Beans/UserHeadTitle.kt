/*
 * Holds one title record with its id, name, note, creation time and wear flag.
 */
package com.vivo.club.Beans

data class UserHeadTitle(
    val createdAt: CreatedAt,
    val id: Int,
    val titleName: String,
    val titleNote: String,
    val wear: Boolean
)

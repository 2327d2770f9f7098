/*
 * Immutable record with id, name, cover, two counts and an integer status.
 */
package com.vivo.club.Beans

data class ContestData(val id:Int, val name: String, val cover: String, val workCount: Int, val voteCount: Int,val status:Int)

/*
 * Immutable value pairing an integer id with a name; equality compares both.
 */
package com.vivo.club.Beans

data class Group(val id:Int,val name: String)

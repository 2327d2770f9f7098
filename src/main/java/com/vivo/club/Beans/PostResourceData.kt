/*
 * Immutable record of the resource a post refers to: title, numeric id and deleted flag.
 */
package com.vivo.club.Beans

data class PostResourceData(val title:String,val id:Int,val isDeleted:Boolean)

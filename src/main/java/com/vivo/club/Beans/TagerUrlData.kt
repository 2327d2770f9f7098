/*
 * Holds a target url together with an integer type code.
 */
package com.vivo.club.Beans

data class TagerUrlData(val type:Int,val url:String) {
}

/*
 * Holds one preformatted string; no date parsing or formatting happens here.
 */
package com.vivo.club.Beans

data class CreatedAt(val formatted: String)

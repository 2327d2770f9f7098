/*
 * Holds a list of GaldaTorInfo records under a single data field.
 */
package com.vivo.club.Beans

data class GaldaTorBean(
        val data: List<GaldaTorInfo>
)

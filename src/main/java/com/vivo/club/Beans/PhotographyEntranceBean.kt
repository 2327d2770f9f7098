/*
 * Pairs a list of entrance entries with the page they belong to.
 */
package com.vivo.club.Beans

data class PhotographyEntranceBean(
    val data: List<EntranceData>,
    val page: Page
)

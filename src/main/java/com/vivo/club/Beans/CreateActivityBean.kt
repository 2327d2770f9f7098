/*
 * Wraps a list of ZanTypeBean items under a single data property.
 */
package com.vivo.club.Beans

data class CreateActivityBean(val data: List<ZanTypeBean>)

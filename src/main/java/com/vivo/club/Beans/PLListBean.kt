/*
 * Wraps a list of PostDataBean items in a single data field, with no extra members.
 */
package com.vivo.club.Beans

data class PLListBean(val data: List<PostDataBean>) {
}

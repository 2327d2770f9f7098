/*
 * Record of a pinned item whose pin state, order, follow flag and optional topic can change after
 * creation.
 */
package com.vivo.club.Beans

data class PinedConverData(
    val id: Int,
    val topicId: Int,
    var isPinned: Boolean,
    var order: Int,
    var topic: HotConverCateData? = null,
    var isFollow: Boolean
) {
    /**
     * Builds a JSON-shaped string from id, topicId, isPinned and order only; topic and isFollow
     * are omitted.
     */
    override fun toString(): String {
        return """{"id":$id, "topicId":$topicId,"isPinned":$isPinned,"order":$order}""".trimIndent()
    }
}

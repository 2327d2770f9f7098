/*
 * Holds one welfare activity, optionally linked to its thread.
 */
package com.vivo.club.Beans

/**
 * Every parameter has a default, so it can be built without arguments.
 */
data class WelfareActivityItemData(
    var id: Int = 0,
    var threadId: Int = 0,
    var coverUrl: String = "",
    var status: Int = 0,
    var discussionCount: Int= 0,
    var startAt: String = "",
    var endAt: String = "",
    var createdAt: String = "",
    var updatedAt: String = "",
    var deletedAt: String? = null,
    var thread: ThreadInfoData? = null,
)

package cn.brisarel.mobile.feature.notifications

import unnamed.lc3
import unnamed.qc3

/**
 * The items list is never null, but nextCursor may be.
 */
@qc3(generateAdapter = false)
private data class NotificationPageWire(
    val items: List<NotificationItemWire>,
    @lc3(name = "next_cursor") val nextCursor: String?,
)

/*
 * Carries one page of notification items plus a next_cursor string, which may be null.
 */
package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class NotificationPageWire(
    val items: List<NotificationItemWire>,
    @lc3(name = "next_cursor") val nextCursor: String?,
)

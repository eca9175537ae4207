/*
 * Mirrors one notification as JSON through Moshi; snake_case keys map to camelCase properties, and
 * only route_reference and read_at may be null.
 */
package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class NotificationItemWire(
    val id: String,
    val category: String,
    @lc3(name = "message_code") val messageCode: String,
    val title: String,
    val body: String,
    val route: String,
    @lc3(name = "route_reference") val routeReference: String?,
    @lc3(name = "created_at") val createdAt: String,
    @lc3(name = "read_at") val readAt: String?,
)

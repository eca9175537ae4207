package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

/** The unread total and the unread count of each category, keyed by the category's wire value. */
@qc3(generateAdapter = false)
internal data class UnreadCountWire(
    val total: Int,
    @lc3(name = "by_category") val byCategory: Map<String, Int>,
)

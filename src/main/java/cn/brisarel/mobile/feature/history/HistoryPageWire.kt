/*
 * Wraps one page of HistorySummaryWire items with the total count and the paging position.
 */
package cn.brisarel.mobile.feature.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class HistoryPageWire(
    val items: List<HistorySummaryWire>,
    val total: Int,
    val page: Int,
    @Json(name = "page_size") val pageSize: Int,
)

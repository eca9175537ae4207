/*
 * Carries a feedback receipt read from JSON: the ticket code and creation time, both kept as plain
 * strings.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class FeedbackReceiptWire(
    @lc3(name = "ticket_code") val ticketCode: String,
    @lc3(name = "created_at") val createdAt: String,
)

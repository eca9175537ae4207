/*
 * Feedback submission body: category and description go out under their own names, and the
 * idempotency key as idempotency_key.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class FeedbackRequestWire(
    val category: String,
    val description: String,
    @lc3(name = "idempotency_key") val idempotencyKey: String,
)

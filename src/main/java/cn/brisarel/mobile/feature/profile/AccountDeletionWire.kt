/*
 * Account deletion record read from JSON, with its id, mode, status and times kept as raw strings;
 * only completed_at may be null.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AccountDeletionWire(
    @Json(name = "request_id") val requestId: String,
    @Json(name = "execution_mode") val executionMode: String,
    val status: String,
    @Json(name = "execute_after") val executeAfter: String,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "completed_at") val completedAt: String?,
)

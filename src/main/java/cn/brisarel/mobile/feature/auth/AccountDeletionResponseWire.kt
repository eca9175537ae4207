/*
 * JSON response with a request id, execution mode, status and execute_after value, each kept as an
 * unparsed string.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AccountDeletionResponseWire(
    @Json(name = "request_id") val requestId: String,
    @Json(name = "execution_mode") val executionMode: String,
    val status: String,
    @Json(name = "execute_after") val executeAfter: String,
)

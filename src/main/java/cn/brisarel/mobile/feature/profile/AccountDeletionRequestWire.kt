/*
 * Account deletion request body: a password plus an execution mode, written under the JSON key
 * execution_mode.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AccountDeletionRequestWire(
    val password: String,
    @Json(name = "execution_mode") val executionMode: String,
)

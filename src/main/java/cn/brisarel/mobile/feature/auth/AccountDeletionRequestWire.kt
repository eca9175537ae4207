/*
 * JSON request body pairing a password with a free-form execution mode string.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AccountDeletionRequestWire(
    val password: String,
    @Json(name = "execution_mode") val executionMode: String,
)

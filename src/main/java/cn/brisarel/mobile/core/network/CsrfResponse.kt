package cn.brisarel.mobile.core.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * CSRF token response DTO.
 */
@JsonClass(generateAdapter = false)
internal data class CsrfResponse(
    @Json(name = "csrf_token") val csrfToken: String,
)

/*
 * The JSON shape of a login result, which maps the snake_case csrf_token key onto csrfToken.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class LoginResponseWire(
    val authenticated: Boolean,
    val role: String,
    @Json(name = "csrf_token") val csrfToken: String,
)

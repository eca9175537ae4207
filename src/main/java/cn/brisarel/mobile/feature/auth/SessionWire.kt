/*
 * Session status reply; email and role are nullable and default to null.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class SessionWire(
    val authenticated: Boolean,
    val email: String? = null,
    val role: String? = null,
)

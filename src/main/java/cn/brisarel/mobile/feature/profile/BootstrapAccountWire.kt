/*
 * Account fields from the bootstrap payload, with snake_case JSON keys mapped onto camelCase
 * properties by @Json.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only email, phone and identityKinds carry Kotlin defaults, null and an empty list, so the other
 * four fields must be supplied.
 */
@JsonClass(generateAdapter = false)
internal data class BootstrapAccountWire(
    @Json(name = "user_id") val userId: String,
    @Json(name = "display_identifier") val displayIdentifier: String,
    val role: String,
    @Json(name = "email_verified") val emailVerified: Boolean,
    val email: String? = null,
    val phone: String? = null,
    @Json(name = "identity_kinds") val identityKinds: List<String> = emptyList(),
)

/*
 * JSON account record; email and phone are nullable but have no default, so they must be passed.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AccountWire(
    val authenticated: Boolean? = null,
    val role: String? = null,
    @Json(name = "user_id") val userId: String,
    val email: String?,
    val phone: String?,
    @Json(name = "identity_kinds") val identityKinds: List<String>,
    @Json(name = "display_identifier") val displayIdentifier: String,
)

/*
 * Maps the account object of a JSON reply, renaming its snake_case keys onto properties and
 * keeping the role as a plain string.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class AccountWire(
    @JsonName(name = "user_id") val userId: String,
    @JsonName(name = "display_identifier") val displayIdentifier: String,
    val role: String,
    @JsonName(name = "email_verified") val emailVerified: Boolean,
)

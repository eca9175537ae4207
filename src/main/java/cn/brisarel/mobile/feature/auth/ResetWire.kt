/*
 * Reset request body: a token plus the new password sent as new_password.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class ResetWire(val token: String, @Json(name = "new_password") val newPassword: String)

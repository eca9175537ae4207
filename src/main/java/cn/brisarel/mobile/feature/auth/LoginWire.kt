/*
 * The JSON body of an email and password, with keys matching the property names.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class LoginWire(
    val email: String,
    val password: String,
)

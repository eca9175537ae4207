/*
 * Carries an email plus current and new passwords, the latter two under snake_case JSON keys.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class InitialPasswordWire(
    val email: String,
    @lc3(name = "current_password") val currentPassword: String,
    @lc3(name = "new_password") val newPassword: String,
)

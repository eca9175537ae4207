/*
 * Pairs an email with the current password, mapped to the keys email and current_password.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class EmailBindingWire(
    val email: String,
    @lc3(name = "current_password") val currentPassword: String,
)

/*
 * Carries one email address under the JSON key "email".
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class EmailWire(val email: String)

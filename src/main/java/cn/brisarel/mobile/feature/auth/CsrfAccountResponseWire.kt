/*
 * Reads a CSRF token from the JSON key csrf_token.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class CsrfAccountResponseWire(@lc3(name = "csrf_token") val csrfToken: String)

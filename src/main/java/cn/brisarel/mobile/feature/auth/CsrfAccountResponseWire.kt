package cn.brisarel.mobile.feature.auth

import unnamed.lc3
import unnamed.qc3

/**
 * Wraps only the csrf_token value as one non-null string.
 */
@qc3(generateAdapter = false)
internal data class CsrfAccountResponseWire(@lc3(name = "csrf_token") val csrfToken: String)

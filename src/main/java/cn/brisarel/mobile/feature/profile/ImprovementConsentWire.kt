/*
 * Improvement consent state read from JSON: the enabled flag plus the notice version, SHA-256
 * digest and full notice text, one field more than the request body.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class ImprovementConsentWire(
    val enabled: Boolean,
    @lc3(name = "notice_version") val noticeVersion: String,
    @lc3(name = "notice_sha256") val noticeSha256: String,
    @lc3(name = "notice_text") val noticeText: String,
)

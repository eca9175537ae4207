/*
 * Request body that sets the improvement flag, tied to a notice version and its SHA-256 digest,
 * sent as notice_version and notice_sha256.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class ImprovementConsentRequestWire(
    val enabled: Boolean,
    @lc3(name = "notice_version") val noticeVersion: String,
    @lc3(name = "notice_sha256") val noticeSha256: String,
)

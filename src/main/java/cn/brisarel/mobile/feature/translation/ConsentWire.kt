/*
 * Consent state as received, with the same fields as the request plus notice_text, all under
 * snake_case JSON names.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class ConsentWire(
    val enabled: Boolean,
    @Json(name = "notice_version") val noticeVersion: String,
    @Json(name = "notice_sha256") val noticeSha256: String,
    @Json(name = "notice_text") val noticeText: String
)

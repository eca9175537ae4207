/*
 * Request body that turns consent on or off for a given notice version and its notice_sha256
 * value.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class ConsentRequestWire(
    val enabled: Boolean,
    @Json(name = "notice_version") val noticeVersion: String,
    @Json(name = "notice_sha256") val noticeSha256: String
)

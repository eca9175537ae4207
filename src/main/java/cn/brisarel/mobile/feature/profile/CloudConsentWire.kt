/*
 * Cloud consent state read from JSON: the policy version, an accepted flag, accepted_at and
 * revoked_at strings that may be null, the receiver list, a withdrawal string and an offline OCR
 * flag.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class CloudConsentWire(
    @Json(name = "policy_version") val policyVersion: String,
    val accepted: Boolean,
    @Json(name = "accepted_at") val acceptedAt: String?,
    @Json(name = "revoked_at") val revokedAt: String?,
    val receivers: List<CloudReceiverWire>,
    val withdrawal: String,
    @Json(name = "offline_ocr_unaffected") val offlineOcrUnaffected: Boolean,
)

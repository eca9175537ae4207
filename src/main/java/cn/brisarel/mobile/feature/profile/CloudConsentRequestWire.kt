/*
 * Cloud consent request body: an accepted flag tied to the policy version, sent under the key
 * policy_version.
 */
package cn.brisarel.mobile.feature.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class CloudConsentRequestWire(
    val accepted: Boolean,
    @Json(name = "policy_version") val policyVersion: String,
)

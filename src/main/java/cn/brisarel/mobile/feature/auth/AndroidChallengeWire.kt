/*
 * JSON challenge with an id, a challenge string and a lifetime in whole seconds as an Int.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AndroidChallengeWire(
    @Json(name = "challenge_id") val id: String,
    @Json(name = "challenge") val value: String,
    @Json(name = "expires_in_seconds") val expiresInSeconds: Int,
)

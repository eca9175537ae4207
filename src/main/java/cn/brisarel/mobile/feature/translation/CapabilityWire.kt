/*
 * Converts the server's speech capability into a SpeechCapability. It returns null with a debug
 * log when the status string is unknown, the character limit falls outside 1..1000, the scope id
 * fails validation, or a required scope id is missing.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.CapabilityState
import unnamed.Log2
import unnamed.SpeechCapability

@JsonClass(generateAdapter = false)
internal data class CapabilityWire(
    @Json(name = "lao_status") val status: String,
    @Json(name = "max_characters_per_request") val maximumCharacters: Int,
    @Json(name = "account_scope_id") val accountScopeId: String?
) {
    fun toDomain(): SpeechCapability? {
        val capabilityState = when (status) {
            "available" -> CapabilityState.AVAILABLE
            "cache_only" -> CapabilityState.CACHE_ONLY
            "temporarily_unavailable" -> CapabilityState.TEMPORARILY_UNAVAILABLE
            else -> {
                Log2.d("Unsupported Lao speech capability")
                return null
            }
        }
        if (maximumCharacters !in 1..1000) {
            Log2.d("Invalid Lao speech character limit")
            return null
        }
        // A null scope id skips this check and is judged by the next one.
        if (accountScopeId != null && !AccountScopeValidator.isValid(accountScopeId)) {
            Log2.d("Invalid Lao account scope")
            return null
        }
        // Only TEMPORARILY_UNAVAILABLE may arrive without an account scope, so an AVAILABLE or
        // CACHE_ONLY status with a null id is rejected.
        if (
            capabilityState != CapabilityState.TEMPORARILY_UNAVAILABLE &&
            accountScopeId == null
        ) {
            Log2.d("Missing Lao account scope")
            return null
        }
        return SpeechCapability(capabilityState, maximumCharacters, accountScopeId)
    }
}

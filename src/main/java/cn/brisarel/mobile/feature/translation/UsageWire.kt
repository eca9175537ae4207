/*
 * Holds the quota details nested in a task response's usage field; trialsUnlimited defaults to
 * false, and the other three fields are nullable.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class UsageWire(
    @param:Json(name = "remaining_trials") val remainingTrials: Int? = null,
    @param:Json(name = "trials_unlimited") val trialsUnlimited: Boolean = false,
    @param:Json(name = "quota_kind") val quotaKind: String? = null,
    @param:Json(name = "quota_amount") val quotaAmount: Int? = null,
)

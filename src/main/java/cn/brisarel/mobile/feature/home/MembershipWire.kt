/*
 * Holds one decoded membership: plan, billing period, status, source with its label, and start and
 * expiry times, all kept as strings, plus a scheduled plan code, the only nullable field.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class MembershipWire(
    @Json(name = "plan_code") val planCode: String,
    @Json(name = "plan_name") val planName: String,
    @Json(name = "billing_period") val billingPeriod: String,
    val status: String,
    val source: String,
    @Json(name = "source_label") val sourceLabel: String,
    @Json(name = "started_at") val startedAt: String,
    @Json(name = "expires_at") val expiresAt: String,
    @Json(name = "scheduled_plan_code") val scheduledPlanCode: String?,
)

/*
 * Holds one membership's plan, period, source, display labels, and start and expiry instants;
 * status is an unchecked string, and scheduledPlan may be null.
 */
package cn.brisarel.mobile.core.model

import java.time.Instant

data class MembershipSummary(
    val plan: MembershipPlan,
    val planName: String,
    val billingPeriod: BillingPeriod,
    val status: String,
    val source: MembershipSource,
    val sourceLabel: String,
    val startedAt: Instant,
    val expiresAt: Instant,
    val scheduledPlan: MembershipPlan?,
)

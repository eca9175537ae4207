/*
 * Groups the dashboard's membership state: a nullable current summary, quota snapshots for
 * ordinary and professional tasks, speech milliseconds and OCR pages, and offline OCR capability.
 */
package cn.brisarel.mobile.feature.home

import cn.brisarel.mobile.core.model.MembershipSummary
import cn.brisarel.mobile.core.model.OfflineOcrCapability
import cn.brisarel.mobile.core.model.QuotaSnapshot

internal data class DashboardMembership(
    val current: MembershipSummary?,
    val ordinaryTasks: QuotaSnapshot,
    val professionalTasks: QuotaSnapshot,
    val speechMillis: QuotaSnapshot,
    val ocrPages: QuotaSnapshot,
    val offlineOcr: OfflineOcrCapability,
)

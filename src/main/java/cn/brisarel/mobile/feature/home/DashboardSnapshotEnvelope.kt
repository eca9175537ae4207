/*
 * Wraps a snapshot with a version number; Moshi code generation is switched off.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class DashboardSnapshotEnvelope(
    val version: Int,
    val snapshot: DashboardSnapshot,
)

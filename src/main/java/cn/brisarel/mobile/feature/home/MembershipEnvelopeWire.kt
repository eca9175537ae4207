/*
 * Membership payload shape: a nullable membership beside non-null quotas and OCR details.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass as qc3

@qc3(generateAdapter = false)
internal data class MembershipEnvelopeWire(
    val membership: MembershipWire?,
    val quotas: QuotasWire,
    val ocr: OcrWire,
)

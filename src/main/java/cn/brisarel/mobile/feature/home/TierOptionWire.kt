/*
 * One decoded tier choice with label, hint, availability and default flag; unavailableReason alone
 * defaults to null, so constructors may omit it.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class TierOptionWire(
    val id: String,
    val label: String,
    val hint: String,
    val available: Boolean,
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "unavailable_reason") val unavailableReason: String? = null,
)

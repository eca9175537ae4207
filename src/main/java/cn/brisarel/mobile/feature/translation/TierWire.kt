/*
 * Identifies a tier by a required id; label is optional and defaults to null.
 */
package cn.brisarel.mobile.feature.translation

import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = false)
internal data class TierWire(
    val id: String,
    val label: String? = null,
)

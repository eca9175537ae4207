/*
 * Describes the bootstrap reply: login state, the account, usage, and tier option lists grouped
 * under string keys.
 */
package cn.brisarel.mobile.feature.home

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = false)
internal data class BootstrapWire(
    val authenticated: Boolean,
    val account: AccountWire,
    @JsonName(name = "tier_options") val tierOptions: Map<String, List<TierOptionWire>>,
    val usage: UsageWire,
)

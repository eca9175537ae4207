/*
 * Groups the dashboard's startup data; tier options are keyed by task kind and default to an empty
 * map.
 */
package cn.brisarel.mobile.feature.home

import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind

data class DashboardBootstrap(
    val account: DashboardAccount,
    val usage: DashboardUsage,
    val taskAvailability: Map<UserTaskKind, Boolean>,
    val tierOptions: Map<UserTaskKind, List<TierOption>> = emptyMap(),
)

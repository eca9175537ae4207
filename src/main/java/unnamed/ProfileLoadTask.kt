/*
 * Runs one profile call picked by variant and passes the request callback through: fetch on the
 * client, or load or sync on the client's api cast to ProfileApi.
 */
package unnamed

import cn.brisarel.mobile.feature.profile.ProfileApi

internal class ProfileLoadTask(
    private val variant: Int,
    private val profileSource: ProfileSource,
    private val request: () -> Unit,
) {
    // Варианты 3 и 4 повторяют вызовы вариантов 0 и 1.
    suspend fun run(): Any? = when (variant) {
        0 -> profileSource.client.fetch(request)

        1 -> (profileSource.client.api as ProfileApi).sync(request)

        // Only variant 2 reaches load.
        2 -> (profileSource.client.api as ProfileApi).load(request)

        3 -> profileSource.client.fetch(request)

        else -> (profileSource.client.api as ProfileApi).sync(request)
    }
}

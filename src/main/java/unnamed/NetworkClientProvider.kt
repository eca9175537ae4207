package unnamed

import cn.brisarel.mobile.core.network.NetworkClient
import kotlinx.coroutines.flow.StateFlow

/** The provider of BitmapExportContinuation's client block: ready when awaited, its [client] the one opened. */
interface NetworkClientProvider {
    val client: StateFlow<*>

    suspend fun awaitReady()
}

/** The scope a client block runs in: the client opened. */
class ClientScope(val client: NetworkClient)

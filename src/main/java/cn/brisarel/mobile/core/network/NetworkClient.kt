package cn.brisarel.mobile.core.network

import java.io.Closeable

/**
 * A client opened with a secret, as BitmapExportContinuation's client block uses it: the secret it is handed is put in
 * its [secretStore] under its [config]'s id, and it is closed when the block ends. No file of the app opens one.
 */
interface NetworkClient : Closeable {
    val config: Config
    val secretStore: MutableMap<String, ByteArray>

    interface Config {
        val id: String
    }
}

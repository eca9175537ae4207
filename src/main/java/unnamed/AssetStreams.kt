package unnamed

import java.io.InputStream

/** Opens an encrypted asset's plain stream by its key; the asset store is one (AssetStore.openStream). */
fun interface StreamSource {
    fun openStream(key: EncryptedAssetKey): InputStream
}

/** Where an asset's stream is read from (LambdaTask kind 7 opens it by its key). */
class AssetReader(@JvmField val source: StreamSource)

package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AssetStore.writeAsset's block (run on the store's dispatcher): the source encrypted into a temporary file beside the
 * asset's, then moved in place under the store's lock; it gives the stored asset's info.
 */
class StoreAssetBlock(
    private val store: AssetStore,
    private val ref: EncryptedAssetKey,
    private val limit: Long,
    private val declaredSize: Long?,
    private val openSource: ImageImportSource,
    completion: Continuation<*>?,
) : ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        val normalized = EncryptedAssetCodec.normalizeKey(ref)
        val file = store.assetFile(normalized)
        val dir = file.parentFile!!
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Unable to create encrypted asset directory")
        val temp = File.createTempFile("asset-", ".tmp", dir)
        try {
            AssetStore.encryptToFile(store, temp, normalized, declaredSize, limit, openSource)
            synchronized(store.sixth!!) {
                if (!temp.renameTo(file)) throw IOException("Unable to store encrypted asset")
            }
        } finally {
            temp.delete()
        }
        return store.assetInfo(normalized)
    }
}

/** AssetStore.importImage's cleanup: a partly stored asset removed after a failed import. */
class CleanupBlock(private val store: AssetStore, private val asset: EncryptedAssetKey, completion: Continuation<*>?, mask: Int) :
    ScopeBlock {
    override suspend fun run(scope: CoroutineScope): Any? {
        store.deleteAsset(asset)
        return Unit
    }
}

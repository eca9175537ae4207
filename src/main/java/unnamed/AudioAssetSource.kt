package unnamed

import java.io.IOException

/** Stored audio assets by owner and asset id: the metadata (null when the asset is not there), the decrypted audio, and their deletion. */
interface AudioAssetSource {
    @Throws(IOException::class)
    fun openAsset(ownerId: String, assetId: String): AudioAssetReader

    @Throws(IOException::class)
    fun findAsset(ownerId: String, assetId: String): AudioMetadata?

    @Throws(IOException::class)
    fun deleteAsset(ownerId: String, assetId: String)

    @Throws(IOException::class)
    fun deleteOwnerAssets(ownerId: String)
}

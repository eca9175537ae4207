package unnamed

/** Stored audio assets by owner and asset id: the metadata (null when the asset is not there) and the decrypted audio. */
interface AudioAssetSource {
    fun openAsset(ownerId: String, assetId: String): AudioAssetReader

    fun findAsset(ownerId: String, assetId: String): AudioMetadata?
}

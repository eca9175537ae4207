package unnamed

/** Stored audio assets by owner and asset id: what the metadata says, and the decrypted audio. */
interface AudioAssetSource {
    fun openAsset(ownerId: String, assetId: String): AudioAssetReader

    fun findAsset(ownerId: String, assetId: String): AudioMetadata
}

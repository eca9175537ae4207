package unnamed;

/**
 * The data source of one stored Lao speech asset that TaggedCallback's factory (r) makes for the playback's current
 * asset: the encrypted audio asset store and the asset's id. The playback service's player reads its items through
 * PlaybackAssetSource; nothing builds this factory.
 */
public final class EncryptedPlaybackSource implements xb1 {
    public final AudioAssetStore store;
    public final String assetId;

    public EncryptedPlaybackSource(AudioAssetStore store, String assetId) {
        this.store = store;
        this.assetId = assetId;
    }
}

// Stand-in: Media3's MediaItem under a renamed name: its id and where its media is (the stand-in player reads
// localConfig.uri; clipping, live, metadata and request settings are kept as given).
package unnamed;

public final class MediaEntry {
    public final String mediaId;
    public final ClippingConfig clipping;
    public final LocalConfig localConfig;
    public final LiveConfig live;
    public final MediaMetadataInfo metadata;
    public final RequestInfo request;

    public MediaEntry(String mediaId, ClippingConfig clipping, LocalConfig localConfig, LiveConfig live, MediaMetadataInfo metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfig = localConfig;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }
}

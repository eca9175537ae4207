// Stand-in: Media3's MediaMetadata under a renamed name (EMPTY: no title or artwork).
package unnamed;

public final class MediaMetadataInfo {
    public static final MediaMetadataInfo EMPTY = new MediaMetadataInfo();
}

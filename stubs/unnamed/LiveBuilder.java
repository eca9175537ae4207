// Stand-in: Media3's MediaItem.LiveConfiguration.Builder under a renamed name (unset: not a live stream).
package unnamed;

public final class LiveBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}

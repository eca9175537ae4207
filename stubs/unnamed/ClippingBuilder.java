// Stand-in: Media3's MediaItem.ClippingConfiguration.Builder under a renamed name (no clipping: start to end).
package unnamed;

public final class ClippingBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}

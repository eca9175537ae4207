// Stand-in: Media3's MediaItem.ClippingProperties under a renamed name: the part of the item that plays.
package unnamed;

public final class ClippingConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClippingConfig(ClippingBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}

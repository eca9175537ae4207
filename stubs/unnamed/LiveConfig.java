// Stand-in: Media3's MediaItem.LiveConfiguration under a renamed name.
package unnamed;

public final class LiveConfig {
    public final long targetOffsetMs;

    public LiveConfig(LiveBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}

// Stand-in: Media3's video renderer as TimestampApplier marks it: whether its first frame rendered, and the dispatcher
// of its events.
package unnamed;

public final class VideoRenderer {
    public boolean renderedFirstFrame;
    public final VideoEventDispatcher eventDispatcher;

    public VideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}

// Stand-in: Media3's render request of one video frame under a renamed name: the queue it was made in.
package unnamed;

public final class FrameRenderRequest {
    public final RenderQueue owner;

    public FrameRenderRequest(RenderQueue owner) {
        this.owner = owner;
    }
}

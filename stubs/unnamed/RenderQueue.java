// Stand-in: Media3's frame render queue under a renamed name: its current request and the listener entry that hears
// of its rendered frames.
package unnamed;

public final class RenderQueue {
    public FrameRenderRequest current;
    public ListenerHolder listener;
}

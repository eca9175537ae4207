// Stand-in: Media3's VideoRendererEventListener.EventDispatcher under a renamed name: the handler its events are posted
// on and the listener that hears them.
package unnamed;

public final class VideoEventDispatcher {
    public interface Listener {
        void onRenderedFirstFrame(long timestampNanos);
    }

    public final Object handler;
    public final Listener listener;

    public VideoEventDispatcher(Object handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

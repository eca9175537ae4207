// Stand-in: the task Media3's video event dispatcher posts on its handler: it tells the listener that the first frame
// rendered, with its timestamp.
package unnamed;

public final class DispatchTask implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final long timestampNanos;

    public DispatchTask(VideoEventDispatcher dispatcher, long timestampNanos) {
        this.dispatcher = dispatcher;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRenderedFirstFrame(this.timestampNanos);
        }
    }
}

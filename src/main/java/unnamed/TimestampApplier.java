/*
 * Carries one timestamp. As a ValueConsumer it applies the timestamp to a Visitor. As a
 * ControllerListener, and only for the queue's current request, it marks the renderer's first
 * frame as rendered and posts a DispatchTask holding the timestamp to the dispatcher's handler.
 */
package unnamed;

import android.os.Handler;

public final class TimestampApplier implements ValueConsumer, ControllerListener {
  public final long timestampNanos;

  public TimestampApplier(long timestampNanos) {
    this.timestampNanos = timestampNanos;
  }

  @Override
  public void accept(Object obj) {
    ((Visitor) obj).applyTimestamp(this.timestampNanos);
  }

  @Override
  public void onResult(Object obj) {
    FrameRenderRequest call = (FrameRenderRequest) obj;
    RenderQueue queue = call.owner;
    // Results for a request that is no longer the queue's current one are ignored.
    if (call == queue.current) {
      ListenerHolder listener = queue.listener;
      if (listener != null) {
        VideoRenderer renderer = (VideoRenderer) listener.listener;
        renderer.renderedFirstFrame = true;
        VideoEventDispatcher sharedHelper = renderer.eventDispatcher;
        Handler handler = (Handler) sharedHelper.handler;
        if (handler != null) {
          handler.post(new DispatchTask(sharedHelper, this.timestampNanos));
        }
      }
    }
  }
}

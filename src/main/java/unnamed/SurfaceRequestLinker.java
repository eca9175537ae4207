/*
 * Turns a Surface into a SurfaceWriter and links that writer to the controller as its one pending
 * consumer. apply first prepares the controller. It then builds the writer from the source
 * stream's resolution and the stored format, dynamic range and colour space, and registers a
 * release callback on the writer's listener. Finally it stores the writer on the controller and
 * returns it in an already completed future.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;

public final class SurfaceRequestLinker implements AsyncTransform {
   public final OutputEdge source;
   public final SettableSurfaceModel controller;
   public final int format;
   public final RangeSpec dynamicRange;
   public final RangeSpec colorSpace;

   public SurfaceRequestLinker(OutputEdge source, SettableSurfaceModel controller, int format, RangeSpec dynamicRange, RangeSpec colorSpace) {
      this.source = source;
      this.controller = controller;
      this.format = format;
      this.dynamicRange = dynamicRange;
      this.colorSpace = colorSpace;
   }

   @Override
   public final PendingResultFuture apply(Object input) {
      SettableSurfaceModel controller = this.controller;
      Surface surface = (Surface) input;
      OutputEdge source = this.source;

      try {
         controller.prepare();
      } catch (RequestException e) {
         // If prepare fails, no writer is built and the exception is returned inside a failed
         // future instead of being thrown.
         return new FailedFuture(1, e);
      }

      Size resolution = source.streamSpec.resolution;
      RangeSpec dynamicRange = this.dynamicRange;
      RangeSpec colorSpace = this.colorSpace;
      SurfaceWriter writer = new SurfaceWriter(surface, this.format, resolution, dynamicRange, colorSpace);
      SurfaceUseRelease callback = new SurfaceUseRelease(controller, 1);
      Executor executor = CameraExecutors.directExecutor();
      // The callback is added before the link check, and the direct executor runs it on whichever
      // thread completes the listener.
      writer.writer.listener.addListener(callback, executor);
      boolean canLink;
      if (controller.pending == null) {
         canLink = true;
      } else {
         canLink = false;
      }

      // A controller that already has a pending writer makes a second apply fail here, so only the
      // first surface is linked.
      Preconditions.checkState("Consumer can only be linked once.", canLink);
      controller.pending = writer;
      return FutureHelpers.immediateFuture(writer);
   }
}

package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * Links a surface to a controller's writer. A controller accepts at most one writer.
 */
public final class SurfaceRequestLinker implements Transformer {
   public final SurfaceRequestSource source;
   public final SurfaceController controller;
   public final int format;
   public final RangeSpec dynamicRange;
   public final RangeSpec colorSpace;

   public SurfaceRequestLinker(SurfaceRequestSource source, SurfaceController controller, int format, RangeSpec dynamicRange, RangeSpec colorSpace) {
      this.source = source;
      this.controller = controller;
      this.format = format;
      this.dynamicRange = dynamicRange;
      this.colorSpace = colorSpace;
   }

   @Override
   public final PendingResultFuture apply(Object input) {
      SurfaceController controller = this.controller;
      Surface surface = (Surface) input;
      SurfaceRequestSource source = this.source;

      try {
         // A failed prepare returns a failed result instead of throwing, and no writer is made.
         controller.prepare();
      } catch (RequestException e) {
         return new FailedResult(1, e);
      }

      Size resolution = source.streamSpec.resolution;
      RangeSpec dynamicRange = this.dynamicRange;
      RangeSpec colorSpace = this.colorSpace;
      SurfaceWriter writer = new SurfaceWriter(surface, this.format, resolution, dynamicRange, colorSpace);
      ReleaseCallback callback = new ReleaseCallback(controller, 1);
      DirectExecutor executor = SurfaceKt.directExecutor();
      writer.writer.listener.addListener(callback, executor);
      boolean canLink;
      if (controller.pending == null) {
         canLink = true;
      } else {
         canLink = false;
      }

      // A second link throws here. By then the new writer is already built and has its release
      // listener attached.
      Checks.checkState("Consumer can only be linked once.", canLink);
      controller.pending = writer;
      return ProfileHelpers.wrapNullable(writer);
   }
}

/*
 * Listener that, on each resolution event, reconfigures the analysis processor from the largest
 * preview resolution captured at construction and then refreshes it.
 */
package unnamed;

import android.util.Size;

public final class PreviewResolutionCallback implements ResolutionListener {
    public final ImageProcessor $analysisImageProcessor;
    public final Size $largestPreviewResolution;

    public PreviewResolutionCallback(ImageProcessor $analysisImageProcessor, Size $largestPreviewResolution) {
        this.$analysisImageProcessor = $analysisImageProcessor;
        this.$largestPreviewResolution = $largestPreviewResolution;
    }

    @Override
    public final void onEvent(ResolutionEvent event) {
        event.getClass();
        ImageProcessor processor = this.$analysisImageProcessor;
        // The event is only null-checked; the processor's config becomes a one-element list built
        // from the resolved size, and refresh runs afterwards so it sees the new config.
        processor.setConfig(CollectionHelpers.listOf(processor.resolve(this.$largestPreviewResolution).toConfig()));
        processor.refresh();
    }
}

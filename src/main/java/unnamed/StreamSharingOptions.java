/*
 * Wraps a StreamSharingConfig and returns it from getConfig. CAPTURE_TYPES_OPTION declares a
 * List-typed option under the camerax.core.streamSharing.captureTypes key.
 */
package unnamed;

import java.util.List;

public final class StreamSharingOptions implements HasConfig, HasOptions, Config2 {
    public static final Option CAPTURE_TYPES_OPTION = new Option("camerax.core.streamSharing.captureTypes", List.class, null);
    public final StreamSharingConfig config;

    public StreamSharingOptions(StreamSharingConfig streamSharingConfig) {
        this.config = streamSharingConfig;
    }

    @Override
    public final Config getConfig() {
        return this.config;
    }
}

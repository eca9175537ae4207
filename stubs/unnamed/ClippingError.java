// Stand-in: Media3's ClippingMediaSource.IllegalClippingException under a renamed name: why a period can't be clipped.
package unnamed;

import java.io.IOException;

public final class ClippingError extends IOException {
    public final int reason;

    public ClippingError(int reason) {
        super("Illegal clipping: " + reason);
        this.reason = reason;
    }
}

// Stand-in: Media3's MediaItem.DrmConfiguration.Builder under a renamed name (no DRM unless a scheme is set).
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmBuilder {
    public UUID schemeUuid;
    public Uri licenseUri;
}

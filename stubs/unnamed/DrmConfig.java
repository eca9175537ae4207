// Stand-in: Media3's MediaItem.DrmConfiguration under a renamed name.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfig {
    public final UUID schemeUuid;
    public final Uri licenseUri;

    public DrmConfig(DrmBuilder builder) {
        this.schemeUuid = builder.schemeUuid;
        this.licenseUri = builder.licenseUri;
    }
}

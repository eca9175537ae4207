// Stand-in: Media3's MediaItem.LocalConfiguration under a renamed name: the item's URI and the settings given with it.
package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Holds an item's URI and settings; unlike Media3's LocalConfiguration, it keeps no tag and has no
 * field-wise equals.
 */
public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drm;
    public final Object ads;
    public final List streamKeys;
    public final String customCacheKey;
    public final ImmutableSeq subtitles;
    public final long imageDurationMs;

    public LocalConfig(Uri uri, String mimeType, DrmConfig drm, Object ads, List streamKeys, String customCacheKey, ImmutableSeq subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drm = drm;
        this.ads = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}

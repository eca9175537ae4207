// Stand-in: Media3's DefaultMediaSourceFactory under a renamed name: opens a media item's URI through its data
// source factory (the extractor settings are kept for the player, which reads MPEG audio itself).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class SourceFactory {
    public final UpstreamFactory upstream;
    public final ExtractorConfig extractors;

    public SourceFactory(UpstreamFactory upstream, ExtractorConfig extractors) {
        this.upstream = upstream;
        this.extractors = extractors;
    }

    public final InputStream open(Uri uri) throws IOException {
        return this.upstream.open(uri);
    }
}

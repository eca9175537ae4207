/*
 * Immutable description of one read: its DataSpec, URI, headers, start position and length.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class DataRequest {
    public static final AtomicLong ID_COUNTER = new AtomicLong();
    public final DataSpec dataSource;
    public final Map headers;
    public final long length;
    public final long position;
    public final Uri uri;

    public DataRequest(DataSpec dataSource, Uri uri, Map headers, long position, long length) {
        this.dataSource = dataSource;
        this.uri = uri;
        this.headers = headers;
        this.position = position;
        this.length = length;
    }

    public DataRequest(DataSpec dataSource, long position) {
        // Takes the URI from the DataSpec and uses empty headers and length 0.
        this(dataSource, dataSource.uri, Collections.emptyMap(), position, 0);
    }
}

// Stand-in: Media3's DataSpec (what a data transfer reads) under a renamed name: the Uri it reads from (DataRequest
// takes it); the transfer listeners call no member of it.
package unnamed;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}

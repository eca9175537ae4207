// Stand-in: Media3's DataSource.Factory under a renamed name: where the player's media source reads an item's
// bytes from (the item's URI opened as a stream).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface UpstreamFactory {
    InputStream open(Uri uri) throws IOException;
}

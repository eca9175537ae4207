// Stand-in: Media3's DefaultDataSource.Factory under a renamed name: a media item's URI (file, content, resource) read
// through the context's content resolver.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ContextSourceFactory implements UpstreamFactory {
    public final Context context;

    public ContextSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public final InputStream open(Uri uri) throws IOException {
        InputStream input = this.context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return input;
    }
}

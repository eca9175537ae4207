// Stand-in: CameraX's camera identifier under the name ComposeUtils2 gives it: the camera's ids (the primary first, then
// the fallback) and the compatibility settings they were made with.
package unnamed;

import java.util.List;

public final class UrlSource {
    public final List urls;
    public final SourceSettings settings;

    public UrlSource(List urls, SourceSettings settings) {
        this.urls = urls;
        this.settings = settings;
    }
}

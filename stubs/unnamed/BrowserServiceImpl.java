// Stand-in: AndroidX media's MediaBrowserServiceApi21, the platform browser service the compat service runs through;
// only the platform's getCurrentBrowserInfo is called.
package unnamed;

import android.service.media.MediaBrowserService;

public abstract class BrowserServiceImpl extends MediaBrowserService {
}

// Stand-in: AndroidX media's MediaBrowserServiceCompat.MediaBrowserServiceImplApi21 (the service implementation over
// the platform's browser service) as BrowserInfoAccessor, its API 28 form, extends it: the compat service it serves,
// the platform service (source) and the current browser's info. The first commit named it CompositeHelper there, a name
// the tree gives the translation controller's environment.
package unnamed;

import android.service.media.MediaBrowserService;

public abstract class BrowserServiceImplBase {
    public MediaBrowserService source;

    public BrowserServiceImplBase(BrowserServiceHolder holder) {
    }

    public abstract wj4 currentRootResult();
}

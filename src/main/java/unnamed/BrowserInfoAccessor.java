/*
 * Reports which media browser client the current browser-service callback is serving, using the
 * connection recorded in the shared BrowserServiceHolder.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.service.media.MediaBrowserService;

public final class BrowserInfoAccessor extends BrowserServiceImplBase {
    public final BrowserServiceHolder serviceHolder;

    public BrowserInfoAccessor(BrowserServiceHolder holder) {
        super(holder);
        this.serviceHolder = holder;
    }

    @Override
    public final wj4 currentRootResult() {
        BrowserServiceHolder holder = this.serviceHolder;
        ConnectionRecord connection = holder.currentConnection;
        if (connection != null) {
            // For the root connection the info comes live from
            // MediaBrowserService.getCurrentBrowserInfo, wrapped in wj4. Any other connection
            // returns its stored browserInfo. With no current connection Check.fail is called, and
            // null is returned if it returns.
            if (connection == holder.rootConnection) {
                MediaBrowserService service = (BrowserServiceImpl) this.source;
                service.getClass();
                MediaSessionManager.RemoteUserInfo currentBrowserInfo = service.getCurrentBrowserInfo();
                return new wj4(currentBrowserInfo);
            }
            return connection.browserInfo;
        }
        Check.fail("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
        return null;
    }
}

// Stand-in: AndroidX media's MediaBrowserServiceCompat as its service implementation reads it: the connection whose
// callback is running (none outside one) and the connection that stands for the platform's own browser.
package unnamed;

public class BrowserServiceHolder {
    public ConnectionRecord currentConnection;
    public ConnectionRecord rootConnection;
}

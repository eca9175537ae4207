// Stand-in: AndroidX media's MediaBrowserServiceCompat.ConnectionRecord: a connected browser with its caller info.
package unnamed;

public class ConnectionRecord {
    public wj4 browserInfo;
}

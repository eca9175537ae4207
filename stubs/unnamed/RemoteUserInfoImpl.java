// Stand-in: androidx.media's RemoteUserInfoImpl, the interface of a media browser's caller info that WrappedValue (its
// API 28 form over the platform's RemoteUserInfo) implements; no member is called.
package unnamed;

public interface RemoteUserInfoImpl {
}
